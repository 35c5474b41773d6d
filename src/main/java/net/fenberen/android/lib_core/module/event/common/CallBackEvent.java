/*
 * Event carrying a class reference. It is valid exactly when that reference is non-null, whatever
 * class it names.
 */
package net.fenberen.android.lib_core.module.event.common;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class CallBackEvent extends BaseEvent {

    public Class pageClass;

    public CallBackEvent(Class pageClass) {
        this.pageClass = pageClass;
    }

    @Override
    public boolean isValid() {
        return pageClass != null;
    }
}
