/*
 * Wraps the Fresco image pipeline in callback helpers. getBitmap and getBitmapWithProcessor fetch
 * a decoded bitmap and pass it to a BitmapListener. The two savePicture overloads fetch the
 * encoded bytes, write them to a file on one background thread, and report through a
 * DownloadListener. Pipeline results reach the listeners through the UI-thread immediate executor,
 * but an empty url fails at once on the caller's own thread. clearCacheByUri evicts a uri from the
 * pipeline's caches.
 */
package net.fenberen.android.lib_core.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.fenberen.android.lib_core.Framework;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

/**
 * Fresco helpers: images are taken through the pipeline, so a cached image is not fetched again.
 * Listeners are called on the main thread.
 */
public class FrescoUtils {

    public interface BitmapListener {
        /** The bitmap is only valid during this call; copy it to keep it. */
        void onSuccess(Bitmap bitmap);

        /**
         * Called when the url is empty, when the fetch fails, or when the delivered bitmap is null
         * or already recycled.
         */
        void onFail();
    }

    /**
     * Receives the outcome of savePicture: onSuccess with the written file, or onFail, and
     * possibly several onProgress calls before either.
     */
    public interface DownloadListener {
        void onSuccess(File file);

        void onFail();

        /**
         * progress is the value of DataSource.getProgress, a fraction from 0 to 1, read on the UI
         * thread when the posted task runs.
         */
        void onProgress(float progress);
    }

    /**
     * All save subscribers run on this single thread, so saves are written one after another and
     * the file I/O stays off the UI thread.
     */
    private static final Executor sFileExecutor = Executors.newSingleThreadExecutor();

    public static void getBitmap(String url, Context context, int width, int height, BitmapListener listener) {
        // A null postprocessor decodes the image unchanged.
        getBitmapWithProcessor(url, context, width, height, null, listener);
    }

    /**
     * width/height of 0 decode at full size.
     */
    public static void getBitmapWithProcessor(String url, Context context, int width, int height,
                                              @Nullable BasePostprocessor processor, final BitmapListener listener) {
        // A null or empty url fails at once, without touching the pipeline. The listener must not
        // be null.
        if (TextUtils.isEmpty(url)) {
            listener.onFail();
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri).setPostprocessor(processor);
        // Resize applies only when both sides are positive. For example, 200x0 fails the height
        // test and decodes at full size, while 200x100 asks the decoder for about that size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        // fetchDecodedImage serves the image from the memory or disk cache when it is there, and
        // goes to the network otherwise. The context is passed as the caller id.
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(builder.build(), context);
        // BaseBitmapDataSubscriber closes its image reference after onNewResultImpl returns, which
        // is why the bitmap is only valid during onSuccess.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A recycled bitmap can no longer be drawn, so it is reported as a failure, the
                // same as a null one.
                if (bitmap != null && !bitmap.isRecycled()) {
                    listener.onSuccess(bitmap);
                } else {
                    listener.onFail();
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                listener.onFail();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Saves the image at url into the app's external cache folder (or its cache folder) as fileName.
     */
    public static void savePicture(String url, String fileName, DownloadListener listener) {
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache folder is then used instead.
        File dir = Framework.getApp().getExternalCacheDir();
        if (dir == null) {
            dir = Framework.getApp().getCacheDir();
        }
        savePicture(url, dir.getPath(), fileName, listener);
    }

    /**
     * Saves the encoded image at url (from Fresco's cache, else the network) to dir/fileName.
     */
    public static void savePicture(String url, String dir, String fileName, final DownloadListener listener) {
        // Same empty-url rule as getBitmapWithProcessor: onFail runs synchronously on the caller's
        // thread.
        if (TextUtils.isEmpty(url)) {
            listener.onFail();
            return;
        }
        Uri uri = Uri.parse(url);
        // The target is fixed before the fetch. writeFile overwrites an existing file of the same
        // name, because FileOutputStream truncates it.
        final File file = new File(dir, fileName);
        ImageRequest request = ImageRequest.fromUri(uri);
        // Encoded bytes are fetched so that the file keeps the image's original format instead of
        // a re-encoded bitmap. The caller id is null.
        DataSource<CloseableReference<PooledByteBuffer>> dataSource =
                Fresco.getImagePipeline().fetchEncodedImage(request, null);
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Intermediate results arrive while the source is not yet finished, and they are
                // skipped. Only the final result is written.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                // A finished source with no result is reported as a failure.
                if (ref == null) {
                    deliver(listener, null);
                    return;
                }
                try {
                    // The pooled buffer can only be read while ref is open, so the write must
                    // complete before the finally closes ref.
                    writeFile(new PooledByteBufferInputStream(ref.get()), file);
                    deliver(listener, file);
                } catch (IOException e) {
                    Timber.w(e, "savePicture failed");
                    deliver(listener, null);
                } finally {
                    // Runs on success, on IOException and on any other throw, so the pooled memory
                    // goes back to Fresco.
                    CloseableReference.closeSafely(ref);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                deliver(listener, null);
            }

            @Override
            public void onProgressUpdate(final DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // onProgressUpdate runs on sFileExecutor, so the progress is reposted to the UI
                // thread before the listener sees it.
                UiThreadImmediateExecutorService.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(dataSource.getProgress());
                    }
                });
            }
        }, sFileExecutor);
    }

    /**
     * A null file means failure and a non-null file means success. Either way, the listener call
     * is posted to the UI thread.
     */
    private static void deliver(final DownloadListener listener, final File file) {
        UiThreadImmediateExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (file != null) {
                    listener.onSuccess(file);
                } else {
                    listener.onFail();
                }
            }
        });
    }

    private static void writeFile(InputStream in, File file) throws IOException {
        // Missing parent folders are created first. If mkdirs cannot create them, FileOutputStream
        // throws FileNotFoundException, which savePicture catches as an IOException and reports
        // with onFail.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            IOUtils.copy(in, out);
        } finally {
            // Both streams are closed here whether copy succeeds or throws.
            out.close();
            in.close();
        }
    }

    /**
     * Drops uri from the memory and disk caches, so the next load reads it afresh.
     */
    public static void clearCacheByUri(Uri uri) {
        // A null uri is ignored.
        if (uri != null) {
            Fresco.getImagePipeline().evictFromCache(uri);
        }
    }
}
