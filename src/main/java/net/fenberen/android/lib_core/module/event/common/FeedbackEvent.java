/*
 * Event naming one of three feedback actions. It is valid only when an action is set, so a null
 * action fails isValid.
 */
package net.fenberen.android.lib_core.module.event.common;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class FeedbackEvent extends BaseEvent {

    public enum Action {SEND_MESSAGE, GET_MESSAGE, HAS_UNREAD}

    public Action action;

    public FeedbackEvent(Action action) {
        this.action = action;
    }

    @Override
    public boolean isValid() {
        return action != null;
    }
}
