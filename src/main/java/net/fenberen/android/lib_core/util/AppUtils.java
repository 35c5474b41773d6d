/*
 * Static Android helpers gathered in one class. They query location providers, installed packages,
 * APK versions and the current process name. They launch apps, the store listing, the home screen
 * and an in-app browser, and they add or remove launcher shortcuts by broadcast. Other helpers
 * clear or measure directories, merge JSON objects, turn JSON arrays into int arrays, resolve a
 * WebView user agent and load URLs with a Referer header. Three static fields act as shared
 * caches: the process name, the user agent, and a flag that allows the temporary-WebView probe at
 * most once. runApplication builds on isInstalledApp and getLaunchIntentForPackage, and
 * installShortcut builds on getLaunchIntentForPackage and hasShortcut, which finds the launcher's
 * provider through getAuthorityFromPermission.
 */
package net.fenberen.android.lib_core.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.browser.BrowserActivity;
import net.fenberen.android.lib_core.util.compat.JellyBeanMR1V17Compat;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class AppUtils {
    /**
     * isMessageProcess treats any process whose full name, as returned by getCurProcessName, ends
     * with this value as the message process.
     */
    public static final String MESSAGE_PROCESS_SUFFIX = ":push";

    /**
     * Set the first time getWebViewDefaultUserAgent builds a temporary WebView, so that costly
     * probe is tried at most once per process even if it throws or yields nothing.
     */
    private static boolean sUserAgentInited = false;
    /**
     * Last user agent read or computed by getWebViewDefaultUserAgent; it is reused by later calls
     * that pass no WebView, or a WebView whose settings report nothing.
     */
    private static String sWebViewUserAgent = null;
    /**
     * Cached result of getCurProcessName; once a non-empty name is stored, later calls return it
     * without asking ActivityManager or reading /proc again.
     */
    private static String sCurProcessName;

    /**
     * 获取定位服务状态
     * 关于返回值的理解:
     * 例如
     * -1: 表示获取定位状态失败
     * 0: 表示定位不可用
     * 1: 表示只GPS可用
     * 2: 表示只网络可用
     * 3: 表示GPS和网络都可用
     *
     * @param context
     * @return
     */
    public static int getLocationMode(Context context) {
        // A null context is reported as -1, the same code used below for any thrown failure.
        if (context == null) {
            return -1;
        }
        try {
            int mode = 0;
            // The secure setting lists the allowed providers as one string; when it is empty no
            // provider is checked and the method returns 0 rather than -1.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            boolean isProviderOk = false;
            if (!StringUtils.isEmpty(locationProviders)) {
                isProviderOk = true;
            }
            if (isProviderOk) {

                LocationManager locationManager = (LocationManager) context.getSystemService(
                        Context.LOCATION_SERVICE);

                // The result is a bit mask: GPS adds 1, network adds 2 and passive adds 4, so GPS
                // plus network gives 3 and all three give 7.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    mode |= 1;
                }
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    mode |= 2;
                }
                if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    mode |= 4;
                }
            }
            return mode;
        } catch (Throwable e) {

        }

        // Reached only when something above threw, for example when the location service call
        // fails.
        return -1;
    }

    public static Intent getLaunchIntentForPackage(Context context, String packageName) {
        Intent launchIntent;
        PackageManager pm;
        // PackageManager resolves the package's launcher activity; a null result means no
        // launchable entry or no such package, and is handed back to the caller unchanged.
        pm = context.getPackageManager();
        launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return launchIntent;
        }
        // Ensures the intent carries CATEGORY_LAUNCHER whether or not PackageManager included it.
        if (!launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            Timber.tag("AppUtils").d("add category LAUNCHER in launch intent");
        }
        // Clearing the package keeps the resolved component as the target. NEW_TASK lets the
        // intent start from a non-activity context, and RESET_TASK_IF_NEEDED resets an existing
        // task of that app when it is brought forward.
        launchIntent.setPackage(null);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return launchIntent;
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        // A null context or an empty name returns false before PackageManager is touched.
        if (context == null || StringUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch
            // swallows that and every other exception, so each failure ends as false.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {

        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    public static boolean isInstalledApp(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // True when at least one activity handles the intent with the default category; unlike the
        // package-name overload, context must be non-null here.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 启动应用
     *
     * @param context
     * @param packageName 当App不存在时，用于gp跳转
     * @param baseIntent
     */
    public static void runApplication(Context context, String packageName, String baseIntent) {
        // Becomes true whenever the app cannot be launched directly: an empty name, a package that
        // is not installed, or no launch intent.
        boolean runCheckStore = false;
        if (!StringUtils.isEmpty(packageName) && isInstalledApp(context, packageName)) {
            Intent intent = getLaunchIntentForPackage(context, packageName);
            if (intent != null) {
                context.startActivity(intent);
            } else {
                runCheckStore = true;
            }
        } else {
            runCheckStore = true;
        }

        if (runCheckStore) {
            // baseIntent is tried first as a URI to view. If an activity starts, the method
            // returns; an ActivityNotFoundException or a parse failure falls through to the store
            // page.
            if (!StringUtils.isEmpty(baseIntent)) {
                try {
                    Uri uri = Uri.parse(baseIntent);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                }
            }

            // Jump to gp page
            if (!StringUtils.isEmpty(packageName)) {
                // Last fallback: the market URI for the package, with NEW_TASK so any context can
                // start it. Failures are ignored, so the call may end up doing nothing.
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }

    public static boolean isMiui() {
        try {
            // Detection rests only on whether this class can be loaded. Class.forName throws
            // ClassNotFoundException rather than returning null, so the catch is the path that
            // yields false.
            Class<?> buildClass = Class.forName("miui.os.Build");
            if (buildClass == null) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean hasShortcut(Context activity, String name) {
        String AUTHORITY = null;
        long start = System.currentTimeMillis();
        // Without a launcher provider authority no query can be built, so the answer is false.
        AUTHORITY = AppUtils.getAuthorityFromPermission(activity);
        if (AUTHORITY == null) {
            return false;
        }
        long end = System.currentTimeMillis();
        Timber.tag("SHORTCUT").d("check shortcut exist " + ((end - start) / 1000) + "s");
        final String CONTENT_URI =
                "content://" + AUTHORITY + "/favorites?notify=true";

        Cursor cursor = null;
        try {
            final Uri CONTENT_URI_PROVIDER = Uri.parse(CONTENT_URI);
            // Matches on the title column only, so any shortcut with the same label counts,
            // whichever app it opens. Any exception, such as a SecurityException from the
            // provider, is printed and treated as no match.
            cursor = activity.getContentResolver()
                    .query(CONTENT_URI_PROVIDER, null, " title= ? ",
                            new String[]{name}, null);
            if (cursor != null && cursor.moveToNext()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early true return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    private static String getAuthorityFromPermission(Context context) {
        // Resolves the default home activity, that is the current launcher, so that its package
        // and uid can be used to list the content providers it publishes.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        PackageManager mPackageManager = context.getPackageManager();
        // The first provider whose readPermission matches .*launcher.*READ_SETTINGS supplies the
        // authority; for example, a permission ending in launcher.permission.READ_SETTINGS
        // matches, while one without "launcher" does not.
        ResolveInfo info = mPackageManager.resolveActivity(intent, 0);

        // If no home activity resolves, there is no launcher to ask, so null is returned.
        if (info == null) {
            return null;
        }

        //get a list of all currently installed content providers
        List<ProviderInfo> providers = mPackageManager.queryContentProviders(
                info.activityInfo.packageName, info.activityInfo.applicationInfo.uid,
                PackageManager.MATCH_DEFAULT_ONLY);

        //if we have records
        if (providers != null) {
            //go through them
            for (int i = 0; i < providers.size(); i++) {
                //pull out current item
                ProviderInfo pInfo = providers.get(i);

                //if it has a readpermission
                if (pInfo.readPermission != null) {
                    //if we have matched the regex
                    if (Pattern.matches(".*launcher.*READ_SETTINGS", pInfo.readPermission)) {
                        //return the authority
                        return pInfo.authority;
                    }
                }
            }
        }
        //return null
        return null;
    }

    public static void installShortcut(Context context, String packageName) {
        // Returns nothing. Each failure, from an unknown package to a missing resource, ends
        // either in an early return or in a logged warning.
        if (context == null) {
            return;
        }
        try {
            // The shortcut reuses the launch intent, so tapping it starts the app the same way
            // runApplication does.
            Intent intent = getLaunchIntentForPackage(context, packageName);
            if (intent == null) {
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo
                    = packageManager.getApplicationInfo(packageName, 0);

            Resources resources = packageManager.getResourcesForApplication(applicationInfo);
            // The icon is passed as a resource name inside the target package, not as a bitmap, so
            // the launcher loads it from that package's resources.
            String nameResource = resources.getResourceName(applicationInfo.icon);

            CharSequence activityName = null;
            try {
                ActivityInfo activityInfo = packageManager
                        .getActivityInfo(intent.getComponent(), 0);
                // Prefers the launch activity's own label. If labelRes is 0, activityName stays
                // null and the method returns without adding a shortcut; the application label is
                // used only when the resource lookup throws NotFoundException.
                int labelRes = activityInfo.labelRes;
                if (labelRes > 0) {
                    activityName = resources.getString(labelRes);
                }
            } catch (Resources.NotFoundException ex) {
                activityName = packageManager.getApplicationLabel(applicationInfo);
            }
            if (activityName == null) {
                return;
            }

            // Skips the broadcast when a shortcut with this label already exists in the launcher's
            // favorites table.
            if (hasShortcut(context, (String) activityName)) {
                return;
            }

            // Launcher install broadcast; the extras carry the label, the intent to launch and the
            // icon resource, and duplicate=false asks the launcher not to add a second copy.
            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activityName);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

            Intent.ShortcutIconResource iconRes = new Intent.ShortcutIconResource();
            iconRes.packageName = packageName;
            iconRes.resourceName = nameResource;

            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            shortcut.putExtra("duplicate", false);
            context.sendBroadcast(shortcut);

        } catch (Exception e) {
            Log.w("AppUtils", "addAppShortcut failed: " + e);
        }
    }

    /**
     * Deletes the contents of dir but keeps dir itself. Subdirectories are removed whole through
     * removeDir, and a missing dir is a no-op.
     */
    public static void clearDir(String dir) throws Exception {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                removeDir(file.getAbsolutePath());
            } else if (file.isFile()) {
                // The boolean result of delete is ignored, so a file that cannot be removed stays
                // without any signal.
                file.delete();
            }
        }
    }

    /**
     * Depth-first: children are deleted before the directory itself, because File.delete only
     * removes empty directories. A path that is missing or not a directory is left alone.
     */
    public static void removeDir(String dirPath) throws Exception {
        File file = new File(dirPath);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        for (File temp : file.listFiles()) {
            if (temp.isDirectory()) {
                removeDir(temp.getAbsolutePath());
            } else {
                temp.delete();
            }
        }
        file.delete();
    }

    /**
     * Same as clearDir(String), except that any file whose bare name is in retainFilesList
     * survives at every depth; a null set retains nothing.
     */
    public static void clearDir(String dir, Set<String> retainFilesList) throws Exception {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                removeDir(file.getAbsolutePath(), retainFilesList);
            } else if (file.isFile()) {
                String fileName = file.getName();
                // Matching is by file name only, not by path, so a retained name such as
                // config.json is kept in every subdirectory.
                if (retainFilesList != null && retainFilesList.contains(fileName)) {
                    continue;
                }
                file.delete();
            }
        }
    }

    /**
     * When a retained file remains inside a directory, the final File.delete of that directory
     * fails because it is not empty, so the directory and its parents stay in place.
     */
    public static void removeDir(String dirPath, Set<String> retainFilesList) throws Exception {
        File file = new File(dirPath);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        for (File temp : file.listFiles()) {
            if (temp.isDirectory()) {
                removeDir(temp.getAbsolutePath(), retainFilesList);
            } else {
                String fileName = temp.getName();
                if (retainFilesList != null && retainFilesList.contains(fileName)) {
                    continue;
                }
                temp.delete();
            }
        }
        file.delete();
    }

    /**
     * Sums the lengths of regular files under dir, recursing into subdirectories, and passes
     * printLog down unchanged. Any Throwable, such as listFiles returning null for an unreadable
     * directory, ends that call and returns what it had summed so far.
     */
    public static long getDirectorySize(File dir, boolean printLog) {
        long total = 0;
        try {
            if (!dir.exists() && dir.isDirectory()) {
                return 0;
            }
            for (File f : dir.listFiles()) {
                if (f.isDirectory()) {
                    total += getDirectorySize(f, printLog);
                } else if (f.isFile()) {
                    total += f.length();
                }
            }
        } catch (Throwable e) {
        }
        return total;
    }

    public static void addImageMedia(Context context, String path) {
        try {
            Uri contentUri = Uri.fromFile(new File(path));
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            Timber.tag("AppUtils").w("add image media exception: " + e);
        }
    }

    /**
     * True only when the archive parses, declares exactly packageName, and that package is
     * installed with the same versionCode. For example, an APK at version 12 gives true against
     * installed 12, and false against installed 11 or 13.
     */
    public static boolean isPackageMatchApk(Context context, String apkPath, String packageName) {
        if (context == null || StringUtils.isEmpty(apkPath) || StringUtils
                .isEmpty(packageName)) {
            return false;
        }
        try {
            File apkFile = new File(apkPath);
            if (apkFile.exists()) {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                PackageManager.GET_ACTIVITIES);
                if (packageInfo == null) {
                    return false;
                }
                if (!packageInfo.packageName.equals(packageName)) {
                    return false;
                }
                int versionCode = packageInfo.versionCode;
                PackageInfo currentPackageInfo = null;
                try {
                    currentPackageInfo = context.getPackageManager()
                            .getPackageInfo(packageName,
                                    PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    currentPackageInfo = null;
                }
                if (currentPackageInfo != null && versionCode == currentPackageInfo.versionCode) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Unlike isPackageMatchApk, the package name comes from the archive itself, and an installed
     * version at least as new also counts: archive 10 with installed 12 gives true, archive 12
     * with installed 10 gives false.
     */
    public static boolean isApkInstalled(Context context, String apkPath) {
        if (context == null || apkPath == null || StringUtils.isEmpty(apkPath)) { //空指针直接返回false
            return false;
        }
        try {
            File apkFile = new File(apkPath);
            if (apkFile.exists()) {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                PackageManager.GET_ACTIVITIES); // 获得已卸载的包信息
                if (packageInfo == null) {
                    return false;
                }
                String packageName = packageInfo.packageName;   //卸载包包名
                int versionCode = packageInfo.versionCode;  // 卸载包版本号

                PackageInfo currentPackageInfo = null; //当前包信息
                try {
                    currentPackageInfo = context.getPackageManager()
                            .getPackageInfo(packageName,
                                    PackageManager.GET_ACTIVITIES); // 获得当前已安装的包信息
                } catch (PackageManager.NameNotFoundException e) {
                    currentPackageInfo = null;
                }
                if (currentPackageInfo != null
                        && versionCode <= currentPackageInfo.versionCode) { //版本号小于当前版本号,表示已安装
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    public static boolean isMessageProcess(Context context) {
        // A null name, for instance when both lookups in getCurProcessName fail, counts as not the
        // message process.
        String processName = getCurProcessName(context);
        return processName != null && processName.endsWith(MESSAGE_PROCESS_SUFFIX);
    }

    public static boolean isMainProcess(Context context) {
        String processName = getCurProcessName(context);
        // Any colon marks a secondary process of the app; otherwise the name must equal the
        // package name exactly.
        if (processName != null && processName.contains(":")) {
            return false;
        }
        return processName != null && processName.equals(context.getPackageName());
    }

    public static String getCurProcessName(Context context) {
        // Lookup order is the cached value, then ActivityManager's running processes matched by
        // pid, then /proc. The /proc result is stored in the cache even when it is null.
        if (!StringUtils.isEmpty(sCurProcessName)) {
            return sCurProcessName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService
                    (Context.ACTIVITY_SERVICE);
            // If the list holds no entry for this pid, the loop ends and /proc is consulted; an
            // exception is printed and goes the same way.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    if (Framework.isDebug()) {
                        Timber.tag("Process").d("processName = " + appProcess.processName);
                    }
                    sCurProcessName = appProcess.processName;
                    return sCurProcessName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sCurProcessName = getCurProcessNameFromProc();
        return sCurProcessName;
    }

    private static String getCurProcessNameFromProc() {
        BufferedReader cmdlineReader = null;
        try {
            // /proc/<pid>/cmdline holds the command line with NUL-separated arguments. Reading
            // stops at the first NUL (read returns 0) or at end of stream (-1), leaving just the
            // process name, and ISO-8859-1 maps each byte to one char.
            cmdlineReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                    "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            if (Framework.isDebug()) {
                Timber.tag("Process").d("get processName = " + processName.toString());
            }
            return processName.toString();
        } catch (Throwable e) {
            //ignore
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (Exception e) {

            }
        }
        // Reached only after an exception, such as a missing or unreadable cmdline file.
        return null;
    }

    public static void deleteShortCut(Context context, Intent shortcutIntent, String shortcutName) {
        // Counterpart to the install broadcast in installShortcut: the caller passes the launch
        // intent and name the shortcut was created with. Null or empty arguments and any exception
        // end silently.
        if (context == null || shortcutIntent == null || StringUtils.isEmpty(shortcutName)) {
            return;
        }
        try {
            final String ACTION_UNINSTALL_SHORTCUT =
                    "com.android.launcher.action.UNINSTALL_SHORTCUT";
            Intent intent = new Intent(ACTION_UNINSTALL_SHORTCUT);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
            intent.putExtra("duplicate", false);
            context.sendBroadcast(intent);
            if (Framework.isDebug()) {
                Timber.tag("launcher_ad").d("deleteShortCut intent " + shortcutIntent.toUri(0));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads this app's own manifest providers and matches providerName against the fully qualified
     * class name in info.name, returning that provider's authority. No match, or any exception,
     * gives null.
     */
    public static String getProviderAuthority(Context context, String providerName) {
        if (context == null || StringUtils.isEmpty(providerName)) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);

            ProviderInfo[] providers = packageInfo.providers;
            // If the app declares no providers, the array is null; the exception from the loop is
            // caught and the method returns null.
            for (ProviderInfo info : providers) {

                if (providerName.equals(info.name)) {
                    return info.authority;
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static boolean isHttpUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static boolean nullEquals(Object obj1, Object obj2) {
        // Null-tolerant equality: two nulls are equal, a single null is not, and otherwise
        // obj1.equals decides.
        return (obj1 == null && obj2 == null) ? true : (obj1 != null && obj1.equals(obj2));
    }

    public static int[] JsonStr2IntArray(String jsonArrayStr) {
        // Empty input and parse errors both give null rather than an empty array.
        if (StringUtils.isEmpty(jsonArrayStr)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonArrayStr);
            return JsonArray2IntArray(jsonArray);
        } catch (Exception e) {
            return null;
        }
    }

    public static int[] JsonArray2IntArray(JSONArray array) {
        // An empty array also gives null. getInt coerces numeric strings and truncates doubles, so
        // [1,"2",3.7] gives {1,2,3}; any element that is not a number makes the whole result null.
        if (array == null || array.length() <= 0) {
            return null;
        }
        try {
            int len = array.length();
            int[] result = new int[len];
            for (int i = 0; i < len; ++i) {
                result[i] = array.getInt(i);
            }
            return result;
        } catch (Exception e) {
            return null;
        }

    }

    public static JSONObject combineJsonObjects(JSONObject object, String objectStr) {
        // An empty or unparsable objectStr leaves object unchanged, and the same instance is
        // returned.
        if (StringUtils.isEmpty(objectStr)) {
            return object;
        }
        try {
            JSONObject objectNew = new JSONObject(objectStr);
            return combineJsonObjects(object, objectNew);
        } catch (Exception e) {
            return object;
        }

    }

    /**
     * Returns a new object holding every key of objectOld, then every key of objectNew, with the
     * new value winning on shared keys: {a:1,b:2} with {b:3,c:4} gives {a:1,b:3,c:4}. Values are
     * copied shallowly, so nested objects are shared and not merged. When one input is null, the
     * other is returned itself and not copied.
     */
    public static JSONObject combineJsonObjects(JSONObject objectOld, JSONObject objectNew) {
        if (objectOld == null && objectNew == null) {
            return null;
        }
        if (objectOld == null) {
            return objectNew;
        }
        if (objectNew == null) {
            return objectOld;
        }
        JSONObject result = null;
        Map<String, String> overrideRecords = new HashMap<>();
        try {
            result = new JSONObject();
            Iterator<String> oldKeys = objectOld.keys();
            Iterator<String> newKeys = objectNew.keys();
            while (oldKeys.hasNext()) {
                String name = oldKeys.next();
                result.put(name, objectOld.opt(name));
            }
            while (newKeys.hasNext()) {
                String name = newKeys.next();
                // Overridden keys and their new values are recorded only in debug builds, for the
                // log below.
                if (Framework.isDebug()) {
                    if (result.has(name)) {
                        overrideRecords.put(name, objectNew.optString(name));
                    }
                }

                result.put(name, objectNew.opt(name));
            }

        } catch (Exception e) {
            // A JSONException from put discards the partial merge, and null is returned.
            result = null;
        }
        if (Framework.isDebug()) {
            Timber.tag("MiscUtils").d("override occurs");

            for (String key : overrideRecords.keySet()) {
                Timber.tag("MiscUtils").d(key + ":" + overrideRecords.get(key));
            }
        }
        return result;
    }

    /**
     * Compares URLs while ignoring any fragment, so a/b#x and a/b#y match. A '#' at index 0 is not
     * stripped, so #x and #y differ.
     */
    public static boolean isSameUrl(String url1, String url2) {
        if (url1 == null || url2 == null) {
            return false;
        }
        if (url1.equals(url2)) {
            return true;
        }
        int index1, index2;
        index1 = url1.indexOf('#');
        if (index1 > 0) {
            url1 = url1.substring(0, index1);
        }

        index2 = url2.indexOf('#');
        if (index2 > 0) {
            url2 = url2.substring(0, index2);
        }

        return url1.equals(url2);
    }

    public static boolean isSdcardWritable() {
        // Writable needs a full read-write mount; isSdcardAvailable below also accepts a read-only
        // mount.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdcardAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Looks for an activity in the com.android.vending package that handles this app's market URI,
     * and launches that exact component with NEW_TASK and RESET_TASK_IF_NEEDED. If none is found,
     * the https listing for the same package id is opened instead.
     */
    public static void gotoGP(Context context) {
        final String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        boolean marketFound = false;

        final List<ResolveInfo> otherApps = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo otherAppActivity = otherApp.activityInfo;
                // The package's launch intent serves as the base; it is then pointed at the
                // resolved component and given the market URI.
                Intent gpIntent = context.getPackageManager()
                        .getLaunchIntentForPackage("com.android.vending");
                gpIntent.setComponent(new ComponentName(otherAppActivity.packageName,
                        otherAppActivity.name));
                gpIntent.setData(Uri.parse("market://details?id=" + packageName));
                gpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                marketFound = true;
                context.startActivity(gpIntent);

                break;
            }
        }


        if (!marketFound) {

            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(webIntent);
        }
    }

    /**
     * Maps a Uri to a path by scheme: file or no scheme gives the path part, http and https give
     * the whole URL, content is resolved through MediaStore, and any other scheme gives null.
     */
    public static String uri2Path(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (StringUtils.isEmpty(scheme) || "file".equals(scheme)) {
            path = uri.getPath();
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            path = uri.toString();
        } else if ("content".equals(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // For content URIs, path is set to a non-null value first, so a lookup that finds
            // nothing returns that value rather than null.
            path = "";
            Cursor cursor = null;
            try {
                // First attempt: query the URI itself for the DATA column. A null cursor throws on
                // moveToFirst, and the catch lets the second attempt run.
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } catch (Exception e) {
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                }
            }

            if (StringUtils.isEmpty(path)) {
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    // Second attempt: on KitKat and later, an id such as image:42 keeps the part
                    // after the colon, 42, which is then matched as _ID in the external images
                    // table.
                    String uriId = uri.getLastPathSegment();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !StringUtils.isEmpty(uriId) && uriId
                            .contains(":")) {
                        uriId = uriId.split(":")[1];
                    }
                    String[] selectionArgs = {uriId};
                    cursor = contentResolver
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    projection,
                                    MediaStore.Images.Media._ID + "= ?", selectionArgs, null);
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0); //0表示MediaStore.Images.Media.DATA
                    }

                } catch (Exception e) {
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
        return path;
    }

    public static void gotoLauncher(Context context) {
        if (context == null) {
            return;
        }
        // An ACTION_MAIN intent with CATEGORY_HOME brings the current launcher to the front; a
        // null context is ignored.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static String getCacheDirPath(Context context)
            throws NullPointerException {
        // Never returns null: a null context, or a failure to obtain any cache path, becomes a
        // NullPointerException with a message, so callers must catch it or supply a valid context.
        if (context == null) {
            throw new NullPointerException("Context is NUll");
        }
        File directory = null;
        String dirPath = null;
        try {
            // getCacheDir is preferred; only when it returns null does the code fall back to
            // getDir with a name built from the package name.
            if (context.getCacheDir() != null) {
                directory = context.getCacheDir();
                dirPath = directory.getPath();
            } else {
                final String cacheDir = "/data/data/" + context.getPackageName() + "/cache/";
                directory = context.getDir(cacheDir, Context.MODE_PRIVATE);
                if (directory != null) {
                    dirPath = directory.getPath();
                }
            }
        } catch (Throwable e) {
        }
        if (StringUtils.isEmpty(dirPath)) {
            throw new NullPointerException("Cannot Create Cache Dir");
        }
        return dirPath;
    }

    public static String getWebViewDefaultUserAgent(Context context, WebView webView) {
        // Resolution order is the given WebView's settings, then the cached value, then
        // JellyBeanMR1V17Compat, then, once per process, a temporary WebView built from an
        // Activity context. Each step stores its answer in sWebViewUserAgent.
        if (webView != null) {
            String result = webView.getSettings().getUserAgentString();
            if (!StringUtils.isEmpty(result)) {
                sWebViewUserAgent = result;
                return result;
            }
        }
        if (!StringUtils.isEmpty(sWebViewUserAgent)) {
            return sWebViewUserAgent;
        }
        // Runs only when the cache was empty, and stores whatever the call returns.
        sWebViewUserAgent = JellyBeanMR1V17Compat.getWebViewDefaultUserAgent(context);
        if (!StringUtils.isEmpty(sWebViewUserAgent)) {
            return sWebViewUserAgent;
        }
        // The temporary WebView is tried only when no WebView was passed, the context is an
        // Activity, and no earlier probe ran. The flag is set first, so a throwing constructor is
        // not retried.
        if (!sUserAgentInited && webView == null && context != null
                && context instanceof Activity) {
            sUserAgentInited = true;
            try {
                WebView tempWebView = new WebView(context);
                sWebViewUserAgent = tempWebView.getSettings().getUserAgentString();
                // The temporary WebView is destroyed right after its user agent is read.
                tempWebView.destroy();
            } catch (Throwable e) {
            }
        }
        return sWebViewUserAgent;
    }

    public static void loadWebViewUrl(String url, WebView webView) {
        // Defaults to no explicit referer, with the default referer forced on http(s) URLs.
        loadWebViewUrl(url, webView, null, true);
    }

    public static void loadWebViewUrl(String url, WebView webView, String referer,
            boolean isReferForce) {
        if (webView == null) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }

        boolean isHttpUrl = AppUtils.isHttpUrl(url);
        if (isHttpUrl && isReferForce && StringUtils.isEmpty(referer)) {
            referer = "http://nativeapp.example";
        }
        if (!isHttpUrl) {
            referer = null;
        }

        // A Referer can only be sent through the loadUrl overload that takes extra headers.
        if (!StringUtils.isEmpty(referer)) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Referer", referer);
            webView.loadUrl(url, headerMap);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Builds, but does not start, an intent for BrowserActivity from the query parameters of uri:
     * url (required), title, webview_track_key and no_hw. Null is returned when url is missing or
     * anything throws, for example when uri is null or opaque.
     */
    public static Intent handleWebviewBrowser(Context context, Uri uri) {
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            String url = uri.getQueryParameter("url");
            if (StringUtils.isEmpty(url)) {
                return null;
            }
            boolean noHwAcce = AppUtils.optBoolean(uri.getQueryParameter("no_hw"));

            Uri urlUri = Uri.parse(url);

            intent.setData(urlUri);
            // show_toolbar is always set to true; the hardware-acceleration extra is added only
            // when no_hw equals 1.
            intent.putExtra("show_toolbar", true);
            if (noHwAcce) {
                intent.putExtra("bundle_no_hw_acceleration", noHwAcce);
            }
            String title = uri.getQueryParameter("title");
            if (!StringUtils.isEmpty(title)) {
                intent.putExtra("title", title);
            }

            String trackKey = uri.getQueryParameter("webview_track_key");
            if (!StringUtils.isEmpty(trackKey)) {
                intent.putExtra("webview_track_key", trackKey);
            }
            return intent;

        } catch (Exception e) {

        }
        return null;
    }

    protected static boolean optBoolean(String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }
        // Only the exact string 1 counts as true; true, yes and 2 all give false.
        return "1".equals(value);
    }
}
