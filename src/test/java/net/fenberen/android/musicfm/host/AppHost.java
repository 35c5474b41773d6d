package net.fenberen.android.musicfm.host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerService;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.container.splash.ContainerSplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.MusicServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, as Android does it: Robolectric has created App from the manifest; this starts the
 * music-server stand-in, binds the app's own MusicPlayerService when the app binds it, launches the launcher
 * activity, lets the main looper and the clock run, and opens the activity the app starts next.
 */
public final class AppHost {

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Music server up and the player service ready to be bound; called before the app's first page. */
    public static void prepare() {
        MusicServer.start();
        Application app = app();
        // normal permissions are granted at install
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE);
        Intent player = new Intent(app, MusicPlayerService.class);
        IBinder binder = Robolectric.buildService(MusicPlayerService.class, player).create().get().onBind(player);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(player, player.getComponent(), binder);
        // FileDownloader's service, in its own process ":filedownloader" on a device; the disk has room
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000);
        Intent downloader = new Intent(app, FileDownloadService.SeparateProcessService.class);
        binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloader).create().get()
                .onBind(downloader);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloader, downloader.getComponent(), binder);
        // one JVM stands for both processes: creating the service took the process-wide message flow, which belongs
        // to the app's side; and the app's side may still be connected to an earlier start's service
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        if (FileDownloader.getImpl().isServiceConnected()) {
            ((ServiceConnection) ReflectionHelpers.getField(FileDownloadServiceProxy.getImpl(), "handler"))
                    .onServiceDisconnected(null);
        }
    }

    /** Launcher intent to the splash, on to the main page the splash opens; returns the main page. */
    public static ContainerMainActivity start() {
        return launch(null).get();
    }

    /** start() with extras on the launcher intent (as a tapped notification has), keeping main's controller. */
    public static ActivityController<ContainerMainActivity> launch(Bundle extras) {
        prepare();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), ContainerSplashActivity.class);
        if (extras != null) {
            launcher.putExtras(extras);
        }
        ContainerSplashActivity splash = Robolectric.buildActivity(ContainerSplashActivity.class, launcher).setup().get();
        ActivityController<ContainerMainActivity> main = Robolectric.buildActivity(ContainerMainActivity.class,
                awaitStartedActivity(splash, 10_000)).setup();
        idle(2_000);
        return main;
    }

    /** Runs the main looper and the clock until the activity has started another one; an ad shown meanwhile is closed. */
    public static Intent awaitStartedActivity(Activity from, long timeoutMs) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            closeAd();   // the person starting the app closes the splash's full-screen ad
            return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        }, timeoutMs);
        if (next[0] == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return next[0];
    }

    /** Runs the activity that the page started for a result, as Android does, and hands its result back to the page. */
    public static void runForResult(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        Class<? extends Activity> type = ReflectionHelpers.loadClass(from.getClassLoader(),
                intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(from).receiveResult(intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** The full-screen ad on the screen (the ad stand-ins' dialog: the word "Ad" and a "Close" button), or null. */
    public static Dialog shownAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View window = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && Screen.textView(window, "Ad") != null && Screen.textView(window, "Close") != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the shown full-screen ad's close button and lets the dialog go; false when no ad is shown. */
    public static boolean closeAd() {
        Dialog ad = shownAd();
        if (ad == null) {
            return false;
        }
        Screen.textView(ad.getWindow().getDecorView(), "Close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Runs the main looper and the clock in small steps, giving background threads (network, DB) real time. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        for (long waited = 0; waited < timeoutMs; waited += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    public static void idle(long ms) {
        waitFor(() -> false, ms);
    }

    /** Draws the activity's window into a PNG (Robolectric draws with its native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot.dir", "target"), name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
