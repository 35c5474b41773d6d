/*
 * Fetches a prompt from the server and shows it as a non-cancelable AlertDialog over an activity
 * remembered through a weak reference. loadPrompt, called with an activity or triggered by a
 * UniqueDeviceIdEvent, requests the prompt. On success, showPrompt waits for the prompt's delay
 * and then builds up to three buttons. The singleton keeps its last dialog so that a new prompt
 * first dismisses it. A button click logs a statistic, may open a URL and run events such as
 * jumping to the Play Store, and stores the prompt id in preferences so the prompt is not shown
 * again unless marked repeatable.
 */
package net.fenberen.android.lib_core.module.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;

import java.lang.ref.WeakReference;
import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.network.http.api.BaseHttpAPI;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.preference.Preference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PromptManager {

    /**
     * The last dialog created, dismissed before the next prompt is scheduled; it is never reset to
     * null in this class.
     */
    private AlertDialog mPromptDialog;
    /**
     * Codes compared against Prompt.Buttons.Events.type; doEvents acts only on
     * EVENT_TYPE_GO_TO_GOOGLE_PLAY.
     */
    private static final int EVENT_TYPE_INCREASE_MAX_DOWNLOAD_COUNT = 1;
    private static final int EVENT_TYPE_GO_TO_GOOGLE_PLAY = 2;

    /**
     * Weak, so the long-lived singleton does not keep a finished activity from being collected. It
     * is replaced each time loadPrompt receives a non-null activity.
     */
    private WeakReference<Activity> mActivityRef;

    public PromptManager() {
        // For the singleton this runs once, on the first getInstance call through the holder class
        // below.
        EventManager.registerDefaultEvent(this);
    }

    /**
     * The JVM initialises this holder only when getInstance first reads it, and class
     * initialisation runs once even under concurrent calls. Creation is therefore lazy without any
     * locking.
     */
    private static final class HolderClass {
        private static final PromptManager INSTANCE = new PromptManager();
    }

    public static PromptManager getInstance() {
        return HolderClass.INSTANCE;
    }

    /**
     * Reuses the remembered activity, and does nothing if none was stored or it has been
     * collected.
     */
    private void loadPrompt() {
        loadPrompt(null);
    }

    public void loadPrompt(final Activity activity) {
        // A non-null argument takes precedence over the remembered reference, and the request is
        // skipped when the activity checked is null.
        if ((activity != null ? activity : (mActivityRef != null ? mActivityRef.get() : null)) == null) {
            return;
        }
        // Only a real activity replaces the reference, so the event-triggered path keeps the last
        // one stored.
        if (activity != null) {
            mActivityRef = new WeakReference<Activity>(activity);
        }
        BaseHttpAPI.requestPrompt(this, new ResponseListener<Prompt>() {
            @Override
            public void onSuccess(final Prompt prompt) {
                // 兜底判断
                if (mActivityRef == null) {
                    return;
                }

                // The reference is read when the response arrives. If loadPrompt was called again
                // with another activity in the meantime, the prompt shows over the newer one; if
                // the activity was collected, the prompt is dropped.
                Activity mActivity = mActivityRef.get();
                if (mActivity != null) {
                    showPrompt(prompt, mActivity);
                }
            }

            @Override
            public void onFailure(VolleyError error) {

            }
        });
    }

    private void showPrompt(final Prompt prompt, final Activity activity) {
        // The previous dialog closes right away, before the delay, even if the new prompt then
        // turns out not to be shown.
        if (mPromptDialog != null) {
            mPromptDialog.dismiss();
        }
        // new Handler() binds to the calling thread's Looper, so the runnable runs on the thread
        // that delivered the response after prompt.delay milliseconds. Android throws if that
        // thread has no Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default of -1 means nothing has been stored yet. For example, with 7 stored,
                // a prompt with id 7 and is_repeat 0 is skipped, while id 8, or id 7 with
                // is_repeat 1, is shown.
                int lastID = Preference.getInt("PromptID", -1);
                final int newID = prompt.id;
                if (lastID != newID || prompt.isRepeat == 1) {
                    final List<Prompt.Buttons> btns = prompt.buttons;
                    // A null or empty button list shows nothing, so a prompt needs at least one
                    // button to appear.
                    if (btns != null) {
                        int btnCount = btns.size();
                        if (btnCount <= 0) {
                            return;
                        }
                        // Checked again after the delay, since the activity may have finished
                        // while waiting.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(prompt.title);
                        builder.setMessage(prompt.content);
                        // Not cancelable, so the back key and outside touches do not close the
                        // dialog; the buttons are the way out.
                        builder.setCancelable(false);
                        if (btnCount > 0) {
                            // The first button is added whatever its type and records the id on
                            // every click. Only type 1 also opens its URL and runs its events.
                            final Prompt.Buttons btn1 = btns.get(0);
                            if (btn1 != null) {
                                builder.setNegativeButton(btn1.name, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Logs, for example, "click_position_0" for the first
                                        // button.
                                        ST.onEvent("app_alert", String.format("click_position_%1$s", 0));
                                        if (btn1.type == 1) {
                                            // Open url
                                            String url = btn1.openUrl;
                                            openUrl(url);
                                            List<Prompt.Buttons.Events> events = btn1.events;
                                            doEvents(events);
                                        }
                                        // The id is saved only on a click. A prompt closed any
                                        // other way, such as being replaced by the next
                                        // showPrompt, stays eligible to show again.
                                        Preference.putInt("PromptID", newID);
                                        dialogInterface.dismiss();
                                    }
                                });
                            }
                        }

                        if (btnCount > 1) {
                            final Prompt.Buttons btn2 = btns.get(1);
                            // The second and third buttons are added only when their type is 1, so
                            // any other type leaves that slot empty.
                            if (btn2 != null && btn2.type == 1) {
                                builder.setNeutralButton(btn2.name, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ST.onEvent("app_alert", String.format("click_position_%1$s", 1));
                                        if (btn2.type == 1) {
                                            // Open url
                                            String url = btn2.openUrl;
                                            openUrl(url);
                                            List<Prompt.Buttons.Events> events = btn2.events;
                                            doEvents(events);
                                        }
                                        Preference.putInt("PromptID", newID);
                                        dialogInterface.dismiss();
                                    }
                                });
                            }
                        }

                        if (btnCount > 2) {
                            final Prompt.Buttons btn3 = btns.get(2);
                            if (btn3 != null && btn3.type == 1) {
                                builder.setPositiveButton(btn3.name, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ST.onEvent("app_alert", String.format("click_position_%1$s", 2));
                                        if (btn3.type == 1) {
                                            // Open url
                                            String url = btn3.openUrl;
                                            openUrl(url);
                                            List<Prompt.Buttons.Events> events = btn3.events;
                                            doEvents(events);
                                        }
                                        Preference.putInt("PromptID", newID);
                                        dialogInterface.dismiss();
                                    }
                                });
                            }
                        }
                        // Kept so the next showPrompt can dismiss it; the show statistic is logged
                        // after display.
                        mPromptDialog = builder.create();
                        mPromptDialog.show();

                        ST.onEvent("app_alert", "show");
                    }
                }
            }

            // Null or empty URLs are ignored. The VIEW intent is started from the activity
            // captured for this prompt.
            private void openUrl(String url) {
                if (activity == null) {
                    return;
                }
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
            }

            // Events run in list order. Only EVENT_TYPE_GO_TO_GOOGLE_PLAY has an action, and it
            // passes Framework.getApp() rather than the activity.
            private void doEvents(List<Prompt.Buttons.Events> events) {
                if (events != null && events.size() > 0) {
                    for (Prompt.Buttons.Events event : events) {
                        switch (event.type) {
                            case EVENT_TYPE_GO_TO_GOOGLE_PLAY:
                                gotoGP(Framework.getApp());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, prompt.delay);
    }

    /**
     * Prefers launching the Play Store app directly at this package's details page. If no matching
     * handler resolves, it falls back to the store's web page. An exception on either path is
     * logged and not rethrown.
     */
    public static void gotoGP(Context context) {
        try {
            String packageName = context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT, which
            // are the ones an implicit startActivity can reach.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean gogp = false;
            for (ResolveInfo info : list) {
                String pn = info.activityInfo.packageName;
                // Only the store app's own handler is chosen; other apps that accept market links
                // are skipped.
                if (pn.equals("com.android.vending")) {
                    Intent marketIntent = context.getPackageManager()
                            .getLaunchIntentForPackage("com.android.vending");
                    // Setting the exact component makes the intent explicit, so no chooser
                    // appears.
                    marketIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                    // NEW_TASK is needed because the context may not be an Activity, as when
                    // doEvents passes Framework.getApp().
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(marketIntent);
                    gogp = true;
                    break;
                }
            }
            // Reached when the loop found no store handler, including when the result list is
            // empty.
            if (!gogp) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(marketIntent);
            }
        } catch (Exception e) {
            Timber.e("Go to GP error : %s", e.toString());
        }
    }

    /**
     * Event management.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUniqueDeviceIdEvent(UniqueDeviceIdEvent event) {
        // EventBus delivers this off the main thread, so loadPrompt issues its request from a
        // background thread using the remembered activity.
        Timber.d("xxx onUniqueDeviceIdEvent");
        loadPrompt();
    }
}
