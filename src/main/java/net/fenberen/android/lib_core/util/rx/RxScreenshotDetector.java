/*
 * Watches the external images table of MediaStore and emits the file path of each newly added
 * image that looks like a screenshot. A match needs a path containing "screenshot" (any case) or
 * the katakana form of the word, and a DATE_ADDED within 10 seconds of now. start first asks for
 * READ_EXTERNAL_STORAGE through RxPermissions, then switches to the observer-backed stream. Each
 * subscription registers its own ContentObserver, and disposing that subscription unregisters it.
 */
package net.fenberen.android.lib_core.util.rx;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Description: 监听截屏
 */
public final class RxScreenshotDetector {

    private static final long DEFAULT_DETECT_WINDOW_SECONDS = 10;//10秒
    /**
     * Puts the newest row first, so moveToFirst reads the most recent image whenever the query
     * returns more than one row.
     */
    private static final String SORT_ORDER = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC";
    /**
     * Used as a string prefix, so row URIs under the table (the table URI plus "/id") also pass
     * the check in onChange.
     */
    private static final String EXTERNAL_CONTENT_URI_MATCHER = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();


    /**
     * DATA gives the emitted path and DATE_ADDED feeds the age check; DISPLAY_NAME is queried but
     * never read.
     */
    private static final String[] PROJECTION = { MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED };


    /**
     * Below API 16 it skips the runtime request and observes at once; otherwise each subscription
     * triggers a fresh permission request whose single Boolean decides the outcome.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Flowable<String> start(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return startAfterPermissionGranted(activity);
        } else {
            return new RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .flatMap(new Function<Boolean, Flowable<String>>() {
                        @Override
                        public Flowable<String> apply(Boolean permissionGranted) throws Exception {
                            // Any exception thrown in this branch is replaced by a generic
                            // IllegalStateException, so the original cause is not passed
                            // downstream.
                            try {
                                if (permissionGranted) {
                                    return startAfterPermissionGranted(activity);
                                } else {
                                    Timber.e("RxScreenshotDetector can not get Permissions");
                                    // A denial ends the stream through onError, so subscribers
                                    // need an error handler to avoid an unhandled-error crash.
                                    return Flowable.error(new IllegalStateException("Permission not granted"));
                                }
                            } catch (Exception e) {
                                return Flowable.error(new IllegalStateException("RxScreenshotDetector Permission Exception"));
                            }
                        }
                    });
        }
    }

    /**
     * Cold stream: nothing is registered until subscription, and the stream never completes by
     * itself; it runs until disposed.
     */
    private static Flowable<String> startAfterPermissionGranted(final Context context) {

        final ContentResolver contentResolver = context.getContentResolver();

        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(final FlowableEmitter<String> emitter) throws Exception {

                // With no Handler, onChange runs on the thread that delivers the notification, so
                // emissions arrive there unless the caller adds observeOn.
                final ContentObserver contentObserver = new ContentObserver(null) {

                    // Starts at 0, so the first change of a subscription always passes the
                    // one-second filter.
                    private long lastOnChangeTime = 0;

                    @Override
                    public void onChange(boolean selfChange, Uri uri) {

                        Timber.d("onChange: " + selfChange + ", " + uri.toString());

                        // ignore changes arriving less than a second after the previous one
                        if (System.currentTimeMillis() - lastOnChangeTime < 1000L) return;
                        // The stamp is set before the URI check, so a non-matching change also
                        // hides image changes in the next second; e.g. changes at 1000 ms and 1500
                        // ms differ by 500 < 1000, so the second is dropped.
                        lastOnChangeTime = System.currentTimeMillis();

                        if (uri.toString().startsWith(EXTERNAL_CONTENT_URI_MATCHER)) {
                            Cursor cursor = null;
                            try {
                                // A row URI returns that row; the bare table URI returns the
                                // newest image because of SORT_ORDER.
                                cursor = contentResolver.query(uri, PROJECTION, null, null, SORT_ORDER);
                                if (cursor != null && cursor.moveToFirst()) {
                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));

                                    long currentTime = (System.currentTimeMillis()) / 1000;

                                    Timber.d("path: " + path + ", dateAdded: " + dateAdded + ", currentTime: " + currentTime);
                                    // Example: currentTime 105 and dateAdded 100 differ by 5 ≤ 10,
                                    // so a path such as ".../Screenshots/a.png" is emitted.
                                    if (matchPath(path) && matchTime(currentTime, dateAdded)) {
                                        // With LATEST backpressure a slow consumer receives only
                                        // the newest pending path.
                                        emitter.onNext(path);
                                    }
                                }

                            } catch (Exception e) {
                                // Query and column errors are logged and swallowed, so one bad
                                // change never ends the stream.
                                Timber.d("open cursor fail");
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }

                        super.onChange(selfChange, uri);
                    }
                };

                // notifyForDescendants is true so changes to individual rows under the table URI
                // are delivered too.
                contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);

                // Disposing unregisters the observer; without this, changes would keep being
                // handled after the subscriber is gone.
                emitter.setDisposable(new Disposable() {
                    private boolean mDisposed = false;

                    @Override
                    public void dispose() {
                        mDisposed = true;
                        contentResolver.unregisterContentObserver(contentObserver);
                    }

                    @Override
                    public boolean isDisposed() {
                        return mDisposed;
                    }
                });

            }
        }, BackpressureStrategy.LATEST);
    }

    private static boolean matchPath(String path) {
        return path.toLowerCase().contains("screenshot") || path.contains("スクリーンショット");
    }

    private static boolean matchTime(long currentTime, long dateAdded) {
        // The absolute difference accepts a DATE_ADDED up to 10 seconds ahead of the clock as well
        // as behind it.
        return Math.abs(currentTime - dateAdded) <= DEFAULT_DETECT_WINDOW_SECONDS;
    }
}
