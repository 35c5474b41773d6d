/*
 * Shows the player's current play mode as an image on this button. The constructor reads the mode
 * from the shared Song player proxy. `setPlayerMode` maps each known mode to a drawable. While the
 * button is attached to a window it is registered for music player events, so mode-change events
 * delivered on the main thread keep the icon in step with the player. Detaching unregisters it, so
 * a detached button gets no updates.
 */
package net.fenberen.android.musicfm.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.widget.ProImageButton;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create a PlayerModeBtn
 */
public class PlayerModeBtn extends ProImageButton {

    public PlayerModeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts from the player's mode at construction time, before any change event has arrived.
        setPlayerMode(MusicPlayerProxy.getInstance(Song.class).getPlayMode());
    }

    public void setPlayerMode(PlayerMode playerMode) {
        // A null mode leaves whatever icon is already set.
        if (playerMode == null) {
            return;
        }

        switch (playerMode) {
            case LOOP_All:
                setImageResource(R.drawable.common_btn_cycle_all);
                break;
            case LOOP_SINGLE:
                setImageResource(R.drawable.common_btn_cycle_one);
                break;
            case RANDOM:
                setImageResource(R.drawable.common_btn_cycle_random);
                break;
            // Any mode without a drawable here leaves the current icon unchanged instead of
            // clearing it.
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment so the button receives events only while it is in a
        // window, and detaching undoes it.
        EventManager.registerMusicPlayerEvent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventManager.unregisterMusicPlayerEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerModeChangeEvent(MusicPlayerModeChangeEvent event) {
        // Only the new mode is used; the previous mode carried in the change is ignored.
        PlayerModeChange change = event.change;
        setPlayerMode(change.newMode);
    }

}
