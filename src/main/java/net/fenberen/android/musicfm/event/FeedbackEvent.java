/*
 * Event that carries a feedback action, set at construction, and an optional object that the
 * constructor leaves null for callers to assign afterwards; it is always valid.
 */
package net.fenberen.android.musicfm.event;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;
import net.fenberen.android.musicfm.constant.ena.FeedbackActionEna;

public class FeedbackEvent extends BaseEvent {

    @NonNull
    public FeedbackActionEna action;
    @Nullable public Object object;

    public FeedbackEvent(@NonNull FeedbackActionEna action) {
        this.action = action;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
