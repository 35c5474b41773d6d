/*
 * Carries one connectivity flag as an event, and isValid returns true for every instance whatever
 * that flag holds.
 */
package net.fenberen.android.lib_core.module.event.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * Posted by NetworkReceiver on every connectivity change.
 */
public class NetworkEvent extends BaseEvent {

    public boolean isAvailable;

    public NetworkEvent(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
