/*
 * Event wrapping a payload that decides its own validity. Here the name Object refers to the type
 * parameter, not java.lang.Object, and object must be assigned before isValid, which dereferences
 * it.
 */
package net.fenberen.android.lib_core.module.event.common;

import net.fenberen.android.lib_core.module.event.IEventModel;
import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * @param <Object> extend IEventModel
 */
public class RefreshEvent<Object extends IEventModel> extends BaseEvent {

    public Object object;

    @Override
    public boolean isValid() {
        return object.isValidEvent();
    }
}
