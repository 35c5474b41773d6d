package net.fenberen.android.lib_core.module.event.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * Base of the events posted on the database bus (EventManager.postDBEvent).
 */
public abstract class DBEvent extends BaseEvent {
}
