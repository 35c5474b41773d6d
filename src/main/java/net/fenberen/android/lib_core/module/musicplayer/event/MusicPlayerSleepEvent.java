/*
 * Event carrying an end time in milliseconds; it inherits isValid, which returns false.
 */
package net.fenberen.android.lib_core.module.musicplayer.event;

public class MusicPlayerSleepEvent extends MusicPlayerEvent {
    public long endTimeInMillis;

    public MusicPlayerSleepEvent(long endTimeInMillis) {
        this.endTimeInMillis = endTimeInMillis;
    }
}
