/*
 * Handles the main activity's lifecycle and exit: a second back press within two seconds finishes
 * the activity and calls AppLog.quit, onResume asks LogConfig for a log configuration, and killApp
 * sends a kill broadcast before ending the process.
 */
package net.fenberen.android.lib_core.util.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.applog.config.LogConfig;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;

import timber.log.Timber;

public class MainHelper {

    public static final String BROADCAST_KILL_APPLICATION = "net.fenberen.android.dokidoki.killApplication";

    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
     * helper must be created on such a thread, and killApp's work runs there.
     */
    private final Handler mExitHandler = new Handler();
    private Activity mContext;
    private long mLastBackPressedTime = 0L;
    private boolean mStarted;
    private boolean mDestroyed;

    public MainHelper(Activity context) {
        mContext = context;
        mStarted = false;
        mDestroyed = false;
    }

    public void onCreate() {
        if (!mStarted && !mDestroyed) {
            onAppStart();
        }
    }

    public void onDestroy() {
        mDestroyed = true;
    }

    public void onBackPressed() {
        Timber.i("MainHelper onBackPressed");
        // Example: a press at t=10000 stores the time and shows the toast; a press at t=11500 is
        // within 2000 ms, so it quits. Resetting to 0 makes the next press ask again.
        if (System.currentTimeMillis() - mLastBackPressedTime <= 2000L) {
            ToastUtils.cancel();
            doQuit();
            mLastBackPressedTime = 0;
            return;
        }

        mLastBackPressedTime = System.currentTimeMillis();
        Timber.i("MainHelper show exit toast");
        ToastUtils.showToast(ResUtils.getString(R.string.Tip_AndroidPhysicalEsc));
    }

    public void onResume() {
        // request dynamic log config
        LogConfig.tryRequestConfig();
    }

    public void onStart() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    private void onAppStart() {

    }

    private void onAppKill() {

    }

    private void doQuit() {
        mContext.finish();
        AppLog.quit();
    }

    private void sendKillApplicationBroadcast() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(BROADCAST_KILL_APPLICATION);
        mContext.sendBroadcast(intent);
    }

    public void killApp() {
        // Posting defers the kill until the handler's thread takes the message, rather than doing
        // it inside the caller's current call.
        mExitHandler.post(new Runnable() {
            @Override
            public void run() {
                onAppKill();

                sendKillApplicationBroadcast();

                // The broadcast is sent first, since nothing runs in this process after
                // killProcess.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }
}
