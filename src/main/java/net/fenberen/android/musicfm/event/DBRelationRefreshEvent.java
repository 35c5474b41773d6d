/*
 * Database-change event that carries an action plus two related models. The validity check looks
 * only at the first model, so an event whose second model is null still passes.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.lib_core.module.event.event.DBEvent;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

public class DBRelationRefreshEvent<Model1, Model2> extends DBEvent {

    public DBActionEna dbAction;
    public Model1 model1;
    public Model2 model2;

    public DBRelationRefreshEvent(DBActionEna action, Model1 model1, Model2 model2) {
        this.dbAction = action;
        this.model1 = model1;
        this.model2 = model2;
    }

    @Override
    public boolean isValid() {
        return model1 != null;
    }
}
