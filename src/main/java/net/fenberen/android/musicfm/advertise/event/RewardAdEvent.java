/*
 * Event carrying a single flag, whether a rewarded ad is loaded. isValid always returns true, so
 * every instance counts as valid.
 */
package net.fenberen.android.musicfm.advertise.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class RewardAdEvent extends BaseEvent {

    public boolean isLoaded;

    public RewardAdEvent(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
