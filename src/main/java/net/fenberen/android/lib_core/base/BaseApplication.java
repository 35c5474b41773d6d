/*
 * Application base that loads a native library in every process, and only in the main process
 * builds activity lists, a main-looper handler and a lifecycle callback. The callback keeps the
 * lists in creation order, removes destroyed activities, and counts started minus stopped
 * activities. Other classes use these to find or close activities and to check whether any
 * activity is started. In other processes the lists and handler stay null, so the count and
 * last-activity getters return zero or null, and getActivityList and getHandler return null.
 * onCreate records its start and end times around all of this.
 */
package net.fenberen.android.lib_core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;

import com.getkeepsafe.relinker.ReLinker;

import java.util.ArrayList;

import net.fenberen.android.lib_core.util.AppUtils;

public class BaseApplication extends MultiDexApplication {

    private long mOnCreateBeginTime;
    private long mOnCreateEndTime;
    private Handler mApplicationHandler;
    private ArrayList<Activity> mActivityList;
    private ArrayList<BaseActivity> mBaseActivityList;
    private int mActivatedCount;
    private boolean mSkipAllSaveInstanceState;

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken after super.onCreate, so the measured span covers only this class's init steps and
        // printProcess.
        mOnCreateBeginTime = System.currentTimeMillis();
        initAllProcess();
        if (AppUtils.isMainProcess(this)) {
            initMainProcess();
        } else {
            initOtherProcess();
        }
        printProcess();
        mOnCreateEndTime = System.currentTimeMillis();
    }

    protected void initAllProcess() {
        // Runs in every process, before the main or other process branch.
        ReLinker.loadLibrary(this, "imagepipeline");
    }

    protected void initMainProcess() {
        mActivatedCount = 0;
        mActivityList = new ArrayList<>();
        mBaseActivityList = new ArrayList<>();
        mApplicationHandler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new LifecycleCallback());
    }

    protected void initOtherProcess() {
    }

    private void printProcess() {
    }

    public long getOnCreateBeginTime() {
        return mOnCreateBeginTime;
    }

    public long getOnCreateEndTime() {
        return mOnCreateEndTime;
    }

    public Handler getHandler() {
        return mApplicationHandler;
    }

    public ArrayList<Activity> getActivityList() {
        return mActivityList;
    }

    public int getCreatedActivityCount() {
        // Gives 0 in non-main processes, where the list is never created.
        return mActivityList == null ? 0 : mActivityList.size();
    }

    public int getCreatedBaseActivityCount() {
        return mBaseActivityList == null ? 0 : mBaseActivityList.size();
    }

    @Nullable
    public Activity getLastCreatedActivity() {
        if (mActivityList == null || mActivityList.isEmpty()) {
            return null;
        }
        // Destroyed activities are removed by the callback, so the last element is the most
        // recently created activity that is still alive.
        return mActivityList.get(mActivityList.size() - 1);
    }

    @Nullable
    public BaseActivity getLastCreatedBaseActivity() {
        if (mBaseActivityList == null || mBaseActivityList.isEmpty()) {
            return null;
        }
        return mBaseActivityList.get(mBaseActivityList.size() - 1);
    }

    /**
     * Close activities by class
     */
    public void closeActivityByClass(Class<? extends Activity> clazz) {
        if (mActivityList == null || clazz == null) {
            return;
        }
        for (Activity activity : mActivityList) {
            // Matches the exact class only, so instances of subclasses of clazz are not finished.
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    /**
     * Close all activities
     */
    public void closeAllActivities() {
        if (mActivityList == null) {
            return;
        }
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }

    public boolean isActivated() {
        // The count rises on each start and falls on each stop; for example, after two starts and
        // one stop it is 1, so this returns true.
        return mActivatedCount > 0;
    }

    public void setSkipSaveInstanceState(boolean skip) {
        // App-wide switch read by BaseActivity.onSaveInstanceState; when set, no BaseActivity
        // passes its bundle to the framework's own save.
        mSkipAllSaveInstanceState = skip;
    }

    public boolean isSkipSaveInstanceState() {
        return mSkipAllSaveInstanceState;
    }

    private class LifecycleCallback implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Appended in creation order, which the last-created getters rely on.
            mActivityList.add(activity);
            if (activity instanceof BaseActivity) {
                mBaseActivityList.add((BaseActivity) activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivityList.remove(activity);
            if (activity instanceof BaseActivity) {
                // remove(Object) drops the first matching entry from the list.
                mBaseActivityList.remove(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mActivatedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivatedCount--;
        }
    }
}
