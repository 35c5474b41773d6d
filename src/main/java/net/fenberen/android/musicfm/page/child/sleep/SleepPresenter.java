/*
 * Drives the sleep-timer list. onCreate builds fixed presets in minutes, and loadContent turns
 * them into adapter items and shows the current end time. A click either schedules the player to
 * sleep after that many minutes or, for the negative preset, asks the view for a custom picker
 * whose result comes back through onSelectEndTime in seconds. After every change the end-time
 * label is recomputed from MusicPlayer. While the view exists, the presenter also listens for
 * player sleep events so that a cancelled timer shows as closed.
 */
package net.fenberen.android.musicfm.page.child.sleep;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerSleepEvent;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.SleepTime;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepPresenter extends BaseListPresenter<SleepView> {

    /**
     * Preset durations in minutes; a negative minute marks the custom entry, which onClickItem
     * never passes to scheduleSleep.
     */
    private SleepTime[] mSleepTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Array order is the list order on screen, with the custom entry last.
        mSleepTimes = new SleepTime[]{
                new SleepTime(0),
                new SleepTime(15),
                new SleepTime(30),
                new SleepTime(60),
                new SleepTime(90),
                new SleepTime(120),
                new SleepTime(-1)
        };
    }

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter.setMode(1);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // loadContent ignores its argument; it always rebuilds the full preset list.
        loadContent(0);
        // Registration is paired with the unregister in onDestroyView, so events are only received
        // while the view exists.
        EventManager.registerMusicPlayerEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterMusicPlayerEvent(this);
    }

    @Override
    protected void loadContent(int loadType) {
        // Arrays.asList wraps the array as a fixed-size list instead of copying it.
        List<SleepTime> sleepTimes = Arrays.asList(mSleepTimes);
        mAdapter.updateDataSet(ItemHelper.createSleepItemListToBase(sleepTimes));
        mView.setEndTime(getEndTimeString());
    }

    protected String getEndTimeString() {
        long endTimeInMillis = MusicPlayer.getInstance().getSleepEndTimeInMillis();

        // An end time at or before now, including zero or a negative value, means no timer is
        // running, shown as the closed text.
        if (endTimeInMillis <= System.currentTimeMillis()) {
            return ResUtils.getString(R.string.Setting_Close);
        }

        // Calendar.getInstance uses the device's default time zone and locale, so the shown time
        // is local.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(endTimeInMillis);
        String year = String.valueOf(cal.get(Calendar.YEAR));
        String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String hour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(cal.get(Calendar.MINUTE));
        String second = String.valueOf(cal.get(Calendar.SECOND));
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        // Each part is padded to two digits; for example, an end at 21:05:07 gives hour "21",
        // minute "5" becoming "05" and second "7" becoming "07".
        if (Integer.parseInt(hour) < 10) {
            hour = "0" + hour;
        }
        if (Integer.parseInt(minute) < 10) {
            minute = "0" + minute;
        }
        if (Integer.parseInt(second) < 10) {
            second = "0" + second;
        }
        String time = hour + ":" +
                minute + ":" +
                second;

        // The localized template receives the hh:mm:ss string through String.format, so it needs
        // exactly one string placeholder.
        return String.format(ResUtils.getString(R.string.Setting_MusicWillPauseAt),
                time);
    }

    @Override
    protected void onClickItem(int position) {
        SleepTime sleepTime = mAdapter.getItemModel(position, SleepTime.class);
        // A position whose item cannot be read as a SleepTime is ignored without changing the
        // selection.
        if (sleepTime == null) {
            return;
        }
        // The selection changes before the action, so the custom entry shows as selected while its
        // picker is still open.
        mAdapter.toggleSelection(position);

        if (sleepTime.minute < 0) {
            mView.showTimePicker();
        } else {
            // Presets are in minutes and scheduleSleep takes seconds; for example, 15 becomes 900.
            MusicPlayer.getInstance().scheduleSleep(sleepTime.minute * 60);
            mView.setEndTime(getEndTimeString());
        }
    }

    protected void onClickBack() {
        mView.finish();
    }

    public void onSelectEndTime(int durationSeconds) {
        // durationSeconds is already in seconds because the picker converts it, so no scaling is
        // applied here.
        MusicPlayer.getInstance().scheduleSleep(durationSeconds);
        mView.setEndTime(getEndTimeString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerSleepEvent(MusicPlayerSleepEvent event) {
        // Only the -1 end time is handled and shown as closed; other times need no update here
        // because this presenter refreshes the label after its own scheduling calls.
        if (event.endTimeInMillis == -1L) {
            mView.setEndTime(ResUtils.getString(R.string.Common_Close));
        }
    }
}
