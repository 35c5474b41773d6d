package net.fenberen.android.lib_core.module.event.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * Base of the events posted on the YouTube player bus (EventManager.postYtPlayerEvent).
 */
public abstract class YtPlayerEvent extends BaseEvent {
}
