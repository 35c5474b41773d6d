/*
 * Checks a server for a newer APK of the app, caches the answer in preferences, downloads the APK
 * and hands it to the system installer. checkUpdate runs silently: it reuses the cached answer
 * while it is fresh and downloads only on Wi-Fi. requestUpdate is user-driven and shows a loading
 * dialog, then the update prompt or a toast. Both fall back on requestUpdateInfo to refresh
 * mUpgrade, and the verify methods gate every later step by comparing that answer with the app's
 * own version, package and channel and with the downloaded file's MD5. Three preference keys carry
 * state across runs: the cached JSON, the time it was fetched and the time the prompt was last
 * shown.
 */
package net.fenberen.android.lib_core.module.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.android.volley.misc.AsyncTask;
import com.fasterxml.jackson.core.type.TypeReference;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.api.BaseHttpAPI;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.upgrade.bean.ApkInfo;
import net.fenberen.android.lib_core.module.upgrade.bean.Upgrade;
import net.fenberen.android.lib_core.util.FileUtils;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.MD5Utils;
import net.fenberen.android.lib_core.util.NetworkUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.preference.Preference;

import timber.log.Timber;

public class UpgradeManager
{
    private static final String UPGRADE_APK = "update.apk";
    private static final String PATH_UPDATE = "upgrade";
    /**
     * Last server answer, restored from preferences at construction; null until the first
     * successful fetch, and reset to null when it expires.
     */
    private Upgrade mUpgrade;
    /**
     * Non-null while a download is tracked; downloadAPK starts nothing while it is set, and
     * deleteAPK keeps the file while it is set.
     */
    private BaseDownloadTask mDownloadTask;
    private ProgressDialog mRequestDialog;
    private AlertDialog mUpdateDialog;
    private AlertDialog mProcessingDialog;
    /**
     * The processing view and its text are nulled on hide, which the progress callbacks read as
     * "the user closed the dialog".
     */
    private View mProcessingView;
    private TextView mProcessingText;

    private UpgradeManager()
    {
        mUpgrade = loadUpdate();
    }

    /**
     * Returns whatever the helper yields for a missing key; checkUpdate and requestUpdate treat a
     * null result as "never fetched" and go to the server.
     */
    private Upgrade loadUpdate()
    {
        String json = Preference.getString("Update", null);
        return JacksonUtils.readValue(json, new TypeReference<Upgrade>() {});
    }

    private String getPath()
    {
        return Framework.getApp().getFilesDir() + "/" + PATH_UPDATE + "/" + UPGRADE_APK;
    }

    /**
     * Silent check, as on app start. It notifies the listener only for an already verified APK,
     * and it prompts at most once per repeatDelay seconds.
     */
    public void checkUpdate(Activity activity, IUpgradeListener listener)
    {
        String path = getPath();
        Timber.d("path %s", path);
        File parent = new File(Framework.getApp().getFilesDir(), PATH_UPDATE);
        File file = new File(parent, UPGRADE_APK);
        if (mUpgrade != null)
        {
            // The cached answer is still fresh, so the server is not asked again.
            if (verifyExpiredDuration())
            {
                if (verifyAPK(file))
                {
                    listener.hasNewUpdate(mUpgrade);
                    // The listener hears about the update on every call, but the prompt is
                    // rate-limited.
                    if (verifyRepeatDelay())
                    {
                        showUpdateDialog(activity, path);
                    }
                } else
                {
                    // The file is missing or does not match, so stale bytes are discarded before
                    // any new download; deleteAPK leaves a file alone while a download is tracked.
                    deleteAPK(path);
                    // A background download starts only for a strictly newer version over Wi-Fi.
                    // The callbacks only log and clear the task, and a later call finds the
                    // finished file through verifyAPK.
                    if (verifyVersionCode() && NetworkUtils.isWifiConnected())
                    {
                        downloadAPK(path, new FileDownloadListener()
                        {
                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes)
                            {
                                Timber.d("pending : soFarBytes = %s and totalBytes = %s", soFarBytes, totalBytes);
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes)
                            {
                                Timber.d("progress : soFarBytes = %s and totalBytes = %s", soFarBytes, totalBytes);
                            }

                            @Override
                            protected void completed(BaseDownloadTask task)
                            {
                                Timber.d("completed");
                                mDownloadTask = null;
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes)
                            {
                                Timber.d("paused : soFarBytes = %s and totalBytes = %s", soFarBytes, totalBytes);
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e)
                            {
                                Timber.d("error : e = %s, url is %s", e.getMessage(), mDownloadTask.getUrl());
                                mDownloadTask = null;
                            }

                            @Override
                            protected void warn(BaseDownloadTask task)
                            {
                                Timber.d("warn");
                            }
                        });
                    }
                }
            } else
            {
                // The cached answer expired: drop the file, the in-memory answer and the stored
                // JSON before refetching.
                deleteAPK(path);
                mUpgrade = null;
                Preference.putString("Update", null);
                // A silent fetch only refreshes the cache and notifies; the download itself
                // happens on a later checkUpdate.
                requestUpdateInfo(activity, path, false, listener);
            }
        } else
        {
            requestUpdateInfo(activity, path, false, listener);
        }
    }

    /**
     * User-driven check: always ends with the update prompt, a "no update" toast, an error toast
     * or a no-network toast.
     */
    public void requestUpdate(Activity activity, IUpgradeListener listener)
    {
        if (NetworkUtils.isConnected())
        {
            showRequestDialog(activity);
            String path = getPath();
            File parent = new File(Framework.getApp().getFilesDir(), PATH_UPDATE);
            File file = new File(parent, UPGRADE_APK);
            if (mUpgrade != null)
            {
                // The prompt can be shown at once only if the cache is fresh and the file on disk
                // already matches; otherwise the answer is refetched so the user sees current
                // data.
                if (verifyExpiredDuration() && verifyAPK(file))
                {
                    hideRequestDialog();
                    showUpdateDialog(activity, path);
                } else
                {
                    deleteAPK(path);
                    requestUpdateInfo(activity, path, true, listener);
                }
            } else
            {
                requestUpdateInfo(activity, path, true, listener);
            }

        } else
        {
            ToastUtils.showToast(ResUtils.getString(R.string.Tip_NoNetwork));
        }
    }

    /**
     * True while the seconds since the last successful fetch are below expiredDuration. Example:
     * fetched 3,600 s ago with expiredDuration 7,200 gives true. With no stored fetch time the
     * stamp is 0, so the elapsed value is huge and the check fails for any ordinary duration.
     */
    private boolean verifyExpiredDuration()
    {
        Timber.d("verifyExpiredDuration");
        if (mUpgrade != null)
        {
            int expiredDuration = mUpgrade.expiredDuration;
            long expiredTime = Preference.getLong("UpdateExpiredTime", 0);
            long currentTime = System.currentTimeMillis();
            int currentDuration = (int) ((currentTime - expiredTime) / 1000);
            Timber.d("expiredDuration : %s", expiredDuration);
            Timber.d("currentDuration : %s", currentDuration);
            return currentDuration < expiredDuration;
        }
        return false;
    }

    /**
     * True once more than repeatDelay seconds have passed since showUpdateDialog last stamped
     * UpdateRepeatTime. Example: repeatDelay 86,400 and last shown 90,000 s ago gives true;
     * exactly 86,400 s gives false. A missing stamp counts as 0, so the first prompt passes.
     */
    private boolean verifyRepeatDelay()
    {
        Timber.d("verifyRepeatDelay");
        if (mUpgrade != null)
        {
            int repeatDelay = mUpgrade.repeatDelay;
            long repeatTime = Preference.getLong("UpdateRepeatTime", 0);
            long currentTime = System.currentTimeMillis();
            long currentDelay = (int) ((currentTime - repeatTime) / 1000);
            Timber.d("repeatDelay : %s", repeatDelay);
            Timber.d("currentDelay : %s", currentDelay);
            return currentDelay > repeatDelay;
        }
        return false;
    }

    /**
     * Accepts the file only if the server version is newer and the file's MD5, the app package and
     * the channel all match the server's apkInfo. Case is normalised so that hex digests and
     * channel names match regardless of case.
     */
    private boolean verifyAPK(File file)
    {
        Timber.d("verifyAPK");
        if (mUpgrade != null && file != null)
        {
            // This also guarantees apkInfo is non-null below, since verifyVersionCode returns
            // false without it.
            if (verifyVersionCode())
            {
                ApkInfo apkInfo = mUpgrade.apkInfo;
                String md5;
                String packageName;
                String channel;
                String apkMd5;
                String apkPackage;
                String apkChannel;
                md5 = apkInfo.md5;
                packageName = apkInfo.packageName;
                channel = apkInfo.channel;
                // Missing server values become "" while missing local values stay null, so
                // "".equals(null) is false and an absent local value never matches.
                md5 = md5 != null ? md5.toUpperCase() : "";
                packageName = packageName != null ? packageName.toLowerCase() : "";
                channel = channel != null ? channel.toUpperCase() : "";
                apkMd5 = MD5Utils.getFileMD5(file);
                apkPackage = AppConfig.package_name;
                apkChannel = AppConfig.channel;
                apkMd5 = apkMd5 != null ? apkMd5.toUpperCase() : null;
                apkPackage = apkPackage != null ? apkPackage.toLowerCase() : null;
                apkChannel = apkChannel != null ? apkChannel.toUpperCase() : null;
                Timber.d("md5 : %s", md5);
                Timber.d("apkMd5 : %s", apkMd5);
                Timber.d("packageName : %s", packageName);
                Timber.d("apkPackageX : %s", apkPackage);
                Timber.d("channel : %s", channel);
                Timber.d("apkChannel : %s", apkChannel);
                return md5.equals(apkMd5)
                        && packageName.equals(apkPackage)
                        && channel.equals(apkChannel);
            }
        }
        return false;
    }

    /**
     * True only when the server APK's versionCode is strictly greater than the installed
     * AppConfig.version_code. Example: 12 against 11 is true; 11 against 11 is false, so an equal
     * version never prompts or downloads.
     */
    private boolean verifyVersionCode()
    {
        Timber.d("verifyVersionCode");
        if (mUpgrade != null)
        {
            ApkInfo apkInfo = mUpgrade.apkInfo;
            if (apkInfo != null)
            {
                int currentVersionCode = apkInfo.versionCode;
                int targetVersionCode = AppConfig.version_code;
                Timber.d("currentVersionCode : %s", currentVersionCode);
                Timber.d("targetVersionCode : %s", targetVersionCode);
                return currentVersionCode > targetVersionCode;
            }
        }
        return false;
    }

    /**
     * Fetches a fresh answer. showUpdateDialog marks a user-driven request, which must close the
     * loading dialog and give visible feedback; silent requests fail without any UI.
     */
    private void requestUpdateInfo(Activity activity, @NonNull String path, boolean showUpdateDialog, IUpgradeListener listener)
    {
        // Cancels any earlier request tagged with this manager, so only one response can update
        // the cache.
        HttpManager.cancelRequest(this);
        BaseHttpAPI.requestUpgrade(this, new ResponseListener<Upgrade>()
        {
            @Override
            public void onSuccess(Upgrade upgrade)
            {
                // Stamps the fetch time that verifyExpiredDuration measures from, then persists
                // the answer so a restart restores it in the constructor.
                Preference.putLong("UpdateExpiredTime", System.currentTimeMillis());
                String json = JacksonUtils.writeValueAsString(upgrade);
                Preference.putString("Update", json);
                mUpgrade = upgrade;
                // Unlike the cached path in checkUpdate, a null listener is skipped here, and the
                // listener hears only about a newer version.
                if (listener != null && verifyVersionCode())
                {
                    listener.hasNewUpdate(upgrade);
                }
                if (showUpdateDialog)
                {
                    hideRequestDialog();
                    if (verifyVersionCode())
                    {
                        showUpdateDialog(activity, path);
                    } else
                    {
                        ToastUtils.showToast(ResUtils.getString(R.string.Tip_NoUpdateAvailable));
                    }
                }
            }

            @Override
            public void onFailure(VolleyError error)
            {
                if (showUpdateDialog)
                {
                    hideRequestDialog();
                    ToastUtils.showToast(ResUtils.getString(R.string.Tip_ServerError));
                }
            }
        });
    }

    /**
     * At most one loading dialog exists; it cannot be dismissed by the user, so it stays up until
     * hideRequestDialog runs.
     */
    private synchronized void showRequestDialog(@NonNull Activity activity)
    {
        if (mRequestDialog == null)
        {
            mRequestDialog = new ProgressDialog(activity);
            mRequestDialog.setCancelable(false);
            mRequestDialog.setMessage(ResUtils.getString(R.string.Common_Loading));
            mRequestDialog.show();
        }
    }

    private synchronized void hideRequestDialog()
    {
        if (mRequestDialog != null)
        {
            mRequestDialog.dismiss();
            mRequestDialog = null;
        }
    }

    /**
     * Does nothing while a prompt or a progress dialog is already up, so repeated checks cannot
     * stack dialogs.
     */
    private synchronized void showUpdateDialog(@NonNull Activity activity, @NonNull String path)
    {
        if (mUpdateDialog == null && mProcessingDialog == null)
        {
            // The title, message and button labels all come from the server answer. The dialog is
            // not cancelable, so the user must press one of the two buttons.
            mUpdateDialog = new AlertDialog.Builder(activity)
                    .setTitle(mUpgrade.title)
                    .setMessage(mUpgrade.content)
                    .setPositiveButton(mUpgrade.confirm, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            hideUpdateDialog();
                            showProcessingDialog(activity);
                            updateAPK(activity, path);
                        }
                    })
                    .setNegativeButton(mUpgrade.cancel, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            hideUpdateDialog();
                        }
                    })
                    .setCancelable(false)
                    .create();
            mUpdateDialog.show();
            // The timestamp is recorded only when the prompt is actually shown, which is what
            // verifyRepeatDelay rate-limits.
            Preference.putLong("UpdateRepeatTime", System.currentTimeMillis());
        }
    }

    private synchronized void hideUpdateDialog()
    {
        if (mUpdateDialog != null)
        {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
    }

    /**
     * The text starts at "00.00" of the total size. Cancel pauses a running download and closes
     * the dialog; a simulated progress notices the closed dialog through the null text view.
     */
    private synchronized void showProcessingDialog(Activity activity)
    {
        if (mProcessingDialog == null)
        {
            mProcessingView = LayoutInflater.from(activity).inflate(R.layout.core_layout_update, null, false);
            mProcessingText = mProcessingView.findViewById(R.id.txt_processing);
            mProcessingText.setText(String.format(ResUtils.getString(R.string.update_processing), "00.00", getTotalSizeString()));
            TextView cancel = mProcessingView.findViewById(R.id.btn_cancel);
            cancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    pauseDownloadAPK();
                    hideProcessingDialog();
                }
            });
            mProcessingDialog = new AlertDialog.Builder(activity).setView(mProcessingView).setCancelable(false).create();
            mProcessingDialog.show();
        }
    }

    private synchronized void hideProcessingDialog()
    {
        if (mProcessingDialog != null)
        {
            mProcessingDialog.dismiss();
            mProcessingDialog = null;
            // Detaches the view from any parent before dropping it; nulling the text view tells
            // the progress callbacks to stop updating it.
            ViewParent parent = mProcessingView.getParent();
            if (parent != null)
            {
                ((ViewGroup) parent).removeView(mProcessingView);
            }
            mProcessingView = null;
            mProcessingText = null;
        }
    }

    /**
     * Two paths lead to installAPK. A file that already verifies gets a timed fake progress;
     * otherwise a fresh download is started whose callbacks drive the real progress.
     */
    private synchronized void updateAPK(@NonNull Activity activity, @NonNull String path)
    {
        File file = new File(path);
        final String totalSizeString = getTotalSizeString();
        if (verifyAPK(file))
        {
            // APK is already downloaded: show a simulated progress, then install
            final float totalSize = getTotalSizeMB();
            new AsyncTask<Void, String, Void>()
            {
                @Override
                protected Void doInBackground(Void... params)
                {
                    // Five ticks of 200 ms per processingTime unit, so the fake progress lasts
                    // processingTime seconds. Example: processingTime 3 gives 15 ticks, and a 10
                    // MB file advances by about 0.667 MB per tick, shown truncated as "00.66"
                    // after the first. With processingTime 0 the loop is skipped and the install
                    // starts at once.
                    int total = mUpgrade.processingTime * 5;
                    for (int i = 0; i < total; i++)
                    {
                        BigDecimal bigDecimal = new BigDecimal(totalSize / total * (i + 1)).setScale(2, BigDecimal.ROUND_DOWN);
                        String size = new DecimalFormat("00.00").format(bigDecimal);
                        publishProgress(size);
                        try
                        {
                            Thread.sleep(200);
                        } catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                @Override
                protected void onProgressUpdate(String... values)
                {
                    if (mProcessingText != null)
                    {
                        mProcessingText.setText(String.format(ResUtils.getString(R.string.update_processing), values[0], totalSizeString));
                    } else
                    {
                        // The text is null only after hideProcessingDialog, meaning the user
                        // cancelled, so the task stops instead of installing.
                        cancel(true);
                    }
                }

                @Override
                protected void onPostExecute(Void aVoid)
                {
                    // A closed dialog means the user cancelled, so the install is skipped.
                    if (mProcessingDialog != null)
                    {
                        hideProcessingDialog();
                        installAPK(activity, path);
                    }
                }
            }.execute();
        } else
        {
            // Any running task, such as a silent Wi-Fi download, is paused and released so
            // downloadAPK can start a task with the progress UI listener below.
            pauseDownloadAPK();
            FileDownloadListener downloadListener = new FileDownloadListener()
            {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes)
                {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes)
                {
                    // Bytes to MB, truncated to two decimals and padded to two integer digits.
                    // Example: 5,767,168 bytes is 5.5 MB and shows as "05.50".
                    double size = (double) soFarBytes / 1024 / 1024;
                    BigDecimal bigDecimal = new BigDecimal(size).setScale(2, BigDecimal.ROUND_DOWN);
                    String progressLength = new DecimalFormat("00.00").format(bigDecimal);
                    if (mProcessingText != null)
                    {
                        mProcessingText.setText(String.format(ResUtils.getString(R.string.update_processing), progressLength, totalSizeString));
                    }
                }

                @Override
                protected void completed(BaseDownloadTask task)
                {
                    if (mProcessingText != null)
                    {
                        mProcessingText.setText(String.format(ResUtils.getString(R.string.update_processing), totalSizeString, totalSizeString));
                    }
                    // Clearing the task before installAPK lets its failure branch call deleteAPK
                    // and actually remove a bad file.
                    mDownloadTask = null;
                    hideProcessingDialog();
                    installAPK(activity, path);
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes)
                {

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e)
                {
                    ToastUtils.showToast(ResUtils.getString(R.string.Tip_ServerError));
                    mDownloadTask = null;
                    hideProcessingDialog();
                }

                @Override
                protected void warn(BaseDownloadTask task)
                {

                }
            };
            downloadAPK(path, downloadListener);
        }
    }

    /**
     * Starts at most one tracked download; the task writes straight to path under the tag
     * "upgrade". It assumes mUpgrade and its apkInfo are set, which every caller has already
     * checked through verifyVersionCode or verifyAPK.
     */
    private synchronized void downloadAPK(@NonNull String path, FileDownloadListener downloadListener)
    {
        if (mDownloadTask == null)
        {
            mDownloadTask = FileDownloader.getImpl()
                    .create(mUpgrade.apkInfo.url)
                    .setTag("upgrade")
                    .setPath(path)
                    .setListener(downloadListener);
            mDownloadTask.start();
        }
    }

    /**
     * Only a task that is both in use and running is paused. Releasing the reference lets a later
     * downloadAPK create a new task, which can reuse the bytes written so far.
     */
    private synchronized void pauseDownloadAPK()
    {
        if (mDownloadTask != null && mDownloadTask.isUsing() && mDownloadTask.isRunning())
        {
            mDownloadTask.pause();
            mDownloadTask = null;
        }
    }

    /**
     * Skipped while a download is tracked, so a file being written is never removed underneath the
     * task.
     */
    private synchronized void deleteAPK(@NonNull String path)
    {
        if (mDownloadTask == null)
        {
            FileUtils.DeleteFolder(path);
        }
    }

    /**
     * Verifies the file again before launching the system installer; a mismatch shows an error
     * toast and deletes the file.
     */
    private synchronized void installAPK(@NonNull Activity activity, @NonNull String path)
    {
        File dir = new File(Framework.getApp().getFilesDir(), PATH_UPDATE);
        File file = new File(dir, UPGRADE_APK);
        if (verifyAPK(file))
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri providerURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(providerURI, "application/vnd.android.package-archive");
            } else
            {
                // Before N the installer reads the file directly from app-private storage, so the
                // directory is made traversable (755) and the file world-readable (644). Failures
                // are only printed and the install is still attempted.
                String[] permission1 = {"chmod", "755", dir.getPath()};
                String[] permission2 = {"chmod", "644", file.getPath()};
                try
                {
                    new ProcessBuilder(permission1).start().waitFor();
                    new ProcessBuilder(permission2).start().waitFor();
                } catch (IOException | InterruptedException e)
                {
                    e.printStackTrace();
                }
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                // setFlags replaces the flags, so this branch carries only NEW_TASK and the N+
                // branch carries only the read grant.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        } else
        {
            ToastUtils.showToast(ResUtils.getString(R.string.Common_UnknownError));
            deleteAPK(path);
        }
    }

    /**
     * Total size in MB, truncated to two decimals, used as the fake progress target. Example:
     * 15,000,000 bytes is 14.305… MB, which gives 14.30. Without apkInfo it returns 0.
     */
    private float getTotalSizeMB()
    {
        if (mUpgrade != null)
        {
            ApkInfo apkInfo = mUpgrade.apkInfo;
            if (apkInfo != null)
            {
                double size = (double) apkInfo.size / 1024 / 1024;
                BigDecimal bigDecimal = new BigDecimal(size).setScale(2, BigDecimal.ROUND_DOWN);
                return bigDecimal.floatValue();
            }
        }
        return 0;
    }

    /**
     * Same truncation as getTotalSizeMB, formatted with at least two integer digits; without
     * apkInfo it stays "00.00".
     */
    private String getTotalSizeString()
    {
        String totalSizeString = "00.00";
        if (mUpgrade != null)
        {
            ApkInfo apkInfo = mUpgrade.apkInfo;
            if (apkInfo != null)
            {
                double size = (double) apkInfo.size / 1024 / 1024;
                BigDecimal bigDecimal = new BigDecimal(size).setScale(2, BigDecimal.ROUND_DOWN);
                totalSizeString = new DecimalFormat("00.00").format(bigDecimal);
            }
        }
        return totalSizeString;
    }

    /**
     * Holder idiom: the JVM builds the instance on the first getInstance call, so the
     * constructor's preference read happens then, exactly once.
     */
    public static UpgradeManager getInstance()
    {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass
    {
        private static final UpgradeManager INSTANCE = new UpgradeManager();
    }
}
