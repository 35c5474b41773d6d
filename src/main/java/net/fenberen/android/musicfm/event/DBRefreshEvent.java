/*
 * Base for database-change events that carry an action and one model of the subclass's type; an
 * event is valid only when its model is non-null.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.lib_core.module.event.event.DBEvent;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

abstract class DBRefreshEvent<Model1> extends DBEvent {

    public DBActionEna dbAction;
    public Model1 model1;

    public DBRefreshEvent(DBActionEna action, Model1 model1) {
        this.dbAction = action;
        this.model1 = model1;
    }

    @Override
    public boolean isValid() {
        return this.model1 != null;
    }
}
