/*
 * Base activity that hooks common behaviour into the Android lifecycle. On create it runs an
 * optional app-wide init hook and registers a local receiver for an exit broadcast that finishes
 * it. It applies slide transitions on open and on finish, and it forwards resume, pause, stop and
 * destroy to registered LifeCycleMonitor objects. mStatusActive is true between onResume and the
 * next onPause or onStop, and mStatusDestroyed becomes true in onDestroy; isActive and isViewValid
 * expose these flags.
 */
package net.fenberen.android.lib_core.module.browser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import net.fenberen.android.lib_core.R;

/**
 * Activity基类
 */
public abstract class AbsActivity extends AppCompatActivity implements IComponent {
    /**
     * 系列动画启动动画常量定义
     */
    public static final int TYPE_ANIM_NORMAL = 0;
    /**
     * Selects the *_NONE animation ids. Those fields are not assigned in this class, so unless
     * other code sets them they stay 0, which overridePendingTransition treats as no animation.
     */
    public static final int TYPE_ANIM_NONE = 1;
    /**
     * Sending this action through LocalBroadcastManager finishes every AbsActivity that has been
     * created and not yet destroyed, because each one registers a receiver for it.
     */
    public static final String ACTION_EXIT_APP = "net.fenberen.android.app.action.exit_app";

    /**
     * These are public and non-final, so any code can reassign them. startAnim pairs IN_RIGHT with
     * OUT_LEFT, and finishAnim pairs IN_LEFT with OUT_RIGHT.
     */
    public static int SLIDE_IN_LEFT_NORMAL = R.anim.core_slide_in_left;
    public static int SLIDE_OUT_LEFT_NORMAL = R.anim.core_slide_out_left;
    public static int SLIDE_IN_RIGHT_NORMAL = R.anim.core_slide_in_right;
    public static int SLIDE_OUT_RIGHT_NORMAL = R.anim.core_slide_out_right;
    public static int SLIDE_IN_LEFT_NONE;
    public static int SLIDE_OUT_LEFT_NONE;
    public static int SLIDE_IN_RIGHT_NONE;
    public static int SLIDE_OUT_RIGHT_NONE;

    protected boolean mStatusActive = false; // it mean that the page is visible. "active" not "resumed"
    protected boolean mStatusDestroyed = false;
    private BroadcastReceiver mExitAppReceiver;
    private WeakContainer<LifeCycleMonitor> mMonitors = new WeakContainer<>();
    /**
     * Read in onCreate and in finish. A subclass must set it before calling super.onCreate for the
     * opening transition to use the new value.
     */
    protected int mAnimType = TYPE_ANIM_NORMAL; // 动画种类

    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        mMonitors.add(monitor);
    }

    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        mMonitors.remove(monitor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App 初始化检查
        AppHook.InitHook hook = AppHook.getInitHook();
        // enableInitHook lets a subclass skip the hook. The hook itself is app-wide and is
        // installed through AppHook.setInitHook; when none is set it is null and nothing runs.
        if (hook != null && enableInitHook()) {
            hook.tryInit(this);
        }

        //注册退出应用的广播
        mExitAppReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Skips activities that are already finishing, so finish and its exit transition
                // are not triggered twice.
                if (!isFinishing()) {
                    finish();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mExitAppReceiver,
                new IntentFilter(ACTION_EXIT_APP));

        // Overrides the transition of the launch that opened this activity, using the current
        // mAnimType.
        startAnim(this, mAnimType);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Adds a boolean entry, so the saved bundle is never empty when the framework stores
            // it.
            outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStatusActive = true;

        PageHook.ActivityLifeCycleHook activityHook = PageHook.getActivityHook();
        if (activityHook != null) {
            activityHook.onActivityResumed(this);
        }


        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (monitor != null) {
                    monitor.onResume();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStatusActive = false;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (monitor != null) {
                    monitor.onStop();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStatusActive = false;

        PageHook.ActivityLifeCycleHook activityHook = PageHook.getActivityHook();
        if (activityHook != null) {
            activityHook.onActivityPaused(this);
        }

        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (monitor != null) {
                    monitor.onPause();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy. Without this, LocalBroadcastManager would keep a
        // reference to the destroyed activity through the receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mExitAppReceiver);
        super.onDestroy();
        mStatusDestroyed = true;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (monitor != null) {
                    monitor.onDestroy();
                }
            }
            // Cleared after notifying, so each monitor gets onDestroy once and is no longer held
            // by this activity.
            mMonitors.clear();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the close transition replaces the default one for this
        // finish.
        finishAnim(this, mAnimType);
    }

    @Override
    public boolean isActive() {
        return mStatusActive;
    }

    @Override
    public boolean isViewValid() {
        return !mStatusDestroyed;
    }

    public boolean isStatusDestroyed() {
        return mStatusDestroyed;
    }

    /**
     * 显示打开动画
     *
     * @param activity
     * @param type     动画类型，目前有常规和无动画两种
     */
    public static void startAnim(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        int enterAnim;
        int exitAnim;
        // The default label falls through to TYPE_ANIM_NORMAL. For example, type 7 gets
        // SLIDE_IN_RIGHT_NORMAL and SLIDE_OUT_LEFT_NORMAL.
        switch (type) {
            default:
            case TYPE_ANIM_NORMAL:
                enterAnim = SLIDE_IN_RIGHT_NORMAL;
                exitAnim = SLIDE_OUT_LEFT_NORMAL;
                break;
            case TYPE_ANIM_NONE:
                enterAnim = SLIDE_IN_RIGHT_NONE;
                exitAnim = SLIDE_OUT_LEFT_NONE;
                break;
        }
        // AbsActivity instances go through superOverridePendingTransition, which calls the
        // framework method via super, so a subclass override of overridePendingTransition is
        // bypassed.
        if (activity instanceof AbsActivity) {
            ((AbsActivity) activity).superOverridePendingTransition(enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * 关闭activity动画
     *
     * @param activity
     * @param type
     */
    public static void finishAnim(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        int enterAnim;
        int exitAnim;
        switch (type) {
            default:
            case TYPE_ANIM_NORMAL:
                enterAnim = SLIDE_IN_LEFT_NORMAL;
                exitAnim = SLIDE_OUT_RIGHT_NORMAL;
                break;
            case TYPE_ANIM_NONE:
                enterAnim = SLIDE_IN_LEFT_NONE;
                exitAnim = SLIDE_OUT_RIGHT_NONE;
                break;
        }
        if (activity instanceof AbsActivity) {
            ((AbsActivity) activity).superOverridePendingTransition(enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }


    public void superOverridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    protected boolean enableInitHook() {
        return true;
    }

    protected boolean enableMobClick() {
        return true;
    }
}
