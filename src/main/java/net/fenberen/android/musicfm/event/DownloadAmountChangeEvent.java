/*
 * Event that carries a new download count; it is valid for zero or any larger value, so negative
 * counts are rejected.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class DownloadAmountChangeEvent extends BaseEvent {

    public int newAmount;

    public DownloadAmountChangeEvent(int newAmount) {
        this.newAmount = newAmount;
    }

    @Override
    public boolean isValid() {
        return newAmount > -1;
    }
}
