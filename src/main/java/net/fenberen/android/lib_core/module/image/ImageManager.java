/*
 * Wraps the Fresco image pipeline for the app. init configures Fresco with an OkHttp network layer
 * and downsampling, and has to run before any other method here, because each one goes through
 * Fresco.getImagePipeline or Fresco.newDraweeControllerBuilder. The prefetch methods warm the
 * bitmap and disk caches ahead of display. The loadImageToView variants build an ImageRequest with
 * resize bounds, and optionally a blur postprocessor, then swap a new controller into the given
 * DraweeView. The getBitmap methods fetch a decoded image and hand it to a DataSubscriber, or to
 * FrescoUtils.
 */
package net.fenberen.android.lib_core.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.LinkedList;
import java.util.List;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

import me.relex.photodraweeview.PhotoDraweeView;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class ImageManager {

    public static void init() {
        BaseApplication app = Framework.getApp();
        OkHttpClient okHttpClient = new OkHttpClient();
        // Downsampling is what lets the ResizeOptions set below shrink images during decode
        // instead of only after it.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(app, okHttpClient)
                .setDownsampleEnabled(true)
                .build();
        // The application context is passed so the pipeline's caches live for the whole process
        // rather than for one screen.
        Fresco.initialize(app, config);
    }

    public static void preLoadImg(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        // The same request is prefetched twice: once to the decoded bitmap cache and once to the
        // encoded disk cache.
        imagePipeline.prefetchToBitmapCache(request, null);
        imagePipeline.prefetchToDiskCache(request, null);
    }

    public static void preLoadImgWithBlur(Context context, String imgUrl) {
        // Null or empty strings return before parsing; any exception from Uri.parse or the
        // prefetch is printed and swallowed rather than thrown.
        if (context == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            Uri uri = Uri.parse(imgUrl);
            preLoadImgWithBlur(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void preLoadImgWithBlur(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(540, 960))
                .setPostprocessor(new BlurPostprocessor(context, 5))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        imagePipeline.prefetchToBitmapCache(request, null);
        imagePipeline.prefetchToDiskCache(request, null);
    }

    public static void loadImageToView(ImageInfo imageInfo, DraweeView draweeView, int maxWidth, int maxHeight) {
        // An ImageInfo that fails ImageInfo.isValid, or a null view, leaves the view unchanged.
        if (draweeView == null || !ImageInfo.isValid(imageInfo)) return;

        List<ImageRequest> imageRequests = new LinkedList<>();
        // One ResizeOptions instance is shared by every request in the list, so all URLs decode
        // within the same bounds.
        ResizeOptions resizeOptions = new ResizeOptions(maxWidth, maxHeight);
        ImageRequest request;
        for (String url : imageInfo.urls) {
            // Empty or null entries are skipped. For example, urls of ["", "a", "b"] produce two
            // requests, for "a" and then "b".
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(resizeOptions)
                    .build();
            imageRequests.add(request);
        }

        // If every URL was empty there is nothing to load, and the view keeps its current
        // controller and image.
        if (imageRequests.size() == 0) {
            return;
        }
        ImageRequest[] requests = new ImageRequest[imageRequests.size()];
        imageRequests.toArray(requests);

        try {
            // The requests go to setFirstAvailableImageRequests in list order. Failures while
            // building or casting the controller are logged, and the view is left as it was.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setFirstAvailableImageRequests(requests)
                    .build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getMessage());
        }
    }

    public static void loadImageToView(ImageInfo imageInfo, DraweeView draweeView) {
        // Defaults to 512x512 resize bounds.
        loadImageToView(imageInfo, draweeView, 512, 512);
    }

    public static void loadImageToView(Uri uri, DraweeView draweeView, int maxWidth, int maxHeight) {
        // Unlike the ImageInfo variant, this has no try/catch, so builder exceptions reach the
        // caller.
        if (uri == null || draweeView == null) return;

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(maxWidth, maxHeight))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImageToView(String url, DraweeView draweeView) {
        if (url == null || draweeView == null) {
            return;
        }
        // Delegates with the same 512x512 default as the ImageInfo overload.
        loadImageToView(Uri.parse(url), draweeView, 512, 512);
    }

    public static void loadImageToView(String url, DraweeView draweeView, int maxWidth, int maxHeight) {
        if (url == null || draweeView == null) {
            return;
        }
        loadImageToView(Uri.parse(url), draweeView, maxWidth, maxHeight);
    }
    public static void loadImageToView(int resId, DraweeView draweeView) {
        if (draweeView == null) return;
        // Local resources are always bounded to 144x144, whatever the view's size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(resId)
                .setResizeOptions(new ResizeOptions(144, 144))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImageToViewWithBlur(String url, DraweeView draweeView) {
        // Defaults the blur value to 5.
        loadImageToViewWithBlur(url, draweeView, 5);
    }

    public static void loadImageToViewWithBlur(String url, DraweeView draweeView, int repeatTime) {
        if (url == null || draweeView == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(540, 960))
                .setPostprocessor(new BlurPostprocessor(draweeView.getContext(), repeatTime))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImageToViewWithBlur(Uri uri, DraweeView draweeView, int repeatTime) {
        if (uri == null || draweeView == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(480, 480))
                .setPostprocessor(new BlurPostprocessor(draweeView.getContext(), repeatTime))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImageToViewWithBlur(int resId, DraweeView draweeView) {
        loadImageToViewWithBlur(resId, draweeView, 5);
    }

    public static void loadImageToViewWithBlur(int resId, DraweeView draweeView, int repeatTime) {
        if (draweeView == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(resId)
                .setResizeOptions(new ResizeOptions(144, 144))
                .setPostprocessor(new BlurPostprocessor(draweeView.getContext(), repeatTime))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    public static void loadImageToViewWithBlur(ImageInfo imageInfo, DraweeView draweeView) {
        if (draweeView == null || !ImageInfo.isValid(imageInfo)) return;

        List<ImageRequest> imageRequests = new LinkedList<>();
        // Uses the same 540x960 bound as the String blur loader, with a fixed blur value of 5 for
        // every URL.
        ResizeOptions resizeOptions = new ResizeOptions(540, 960);
        ImageRequest request;
        for (String url : imageInfo.urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(resizeOptions)
                    .setPostprocessor(new BlurPostprocessor(draweeView.getContext(), 5))
                    .build();
            imageRequests.add(request);
        }

        // As in the unblurred ImageInfo variant, an all-empty URL list leaves the view untouched.
        if (imageRequests.size() == 0) {
            return;
        }
        ImageRequest[] requests = new ImageRequest[imageRequests.size()];
        imageRequests.toArray(requests);

        try {
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setFirstAvailableImageRequests(requests)
                    .build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getMessage());
        }
    }

    // 允许缩放的图片加载到页面中
    public static void loadImageToViewWithCanScale(String url, final PhotoDraweeView draweeView) {
        if (url == null || draweeView == null) {
            return;
        }
        // No ResizeOptions are set, so the full-resolution image is decoded for zooming.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .build();
        // Once the final image is set, its decoded width and height go to the PhotoDraweeView so
        // zooming works on the real image bounds.
        ControllerListener controllerListener = new BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable com.facebook.imagepipeline.image.ImageInfo imageInfo,
                                        @Nullable Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // imageInfo can be null per its annotation, so the update only happens once real
                // dimensions are known.
                if (imageInfo != null && draweeView != null) {
                    draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

            }
        };
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .setControllerListener(controllerListener)
                .build();
        draweeView.setController(controller);
    }

    /**
     * 设置 Bitmap 回调监听
     */
    public void setDataSubscriber(Uri uri, int width, int height) {
        // The subscriber does its work only when the fetch completes with a result; onFailureImpl
        // does nothing.
        DataSubscriber<CloseableReference<CloseableBitmap>> dataSubscriber = new BaseDataSubscriber<CloseableReference<CloseableBitmap>>() {
            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableBitmap>> dataSource) {
                // Intermediate results, such as progressive previews, are ignored; only the
                // finished result is handled.
                if (!dataSource.isFinished()) {
                    return;
                }
                // getResult hands back a reference the caller owns, and the clone adds a second
                // one, so both are closed in the finally block to release the pooled bitmap.
                CloseableReference<CloseableBitmap> closeableReference = dataSource.getResult();
                if (closeableReference != null) {
                    CloseableReference<CloseableBitmap> ref = closeableReference.clone();
                    try {
                        CloseableBitmap bitmapImage = ref.get();
                        //Bitmap加载成功
                        Bitmap bitmap = bitmapImage.getUnderlyingBitmap();
                        // A recycled bitmap must not be drawn or read, hence the isRecycled check.
                        if (bitmap != null && !bitmap.isRecycled()) {
                        }
                    } finally {
                        closeableReference.close();
                        ref.close();
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        };
        // The subscriber's callbacks run through getBitmap on the thread that delivers the result.
        getBitmap(uri, width, height, dataSubscriber);
    }

    /**
     * 获取 Bitmap
     */
    public void getBitmap(Uri uri, int outWidth, int outHeight, DataSubscriber bitmapAsyncCallbackTemplate) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Resize is applied only when both sizes are positive. For example, (0, 300) or (-1, -1)
        // decode at the source's own size.
        if (outWidth > 0 && outHeight > 0) {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(outWidth, outHeight));
        }
        ImageRequest imageRequest = imageRequestBuilder.build();
        // The application object is passed as the caller context for the fetch.
        DataSource dataSource = imagePipeline.fetchDecodedImage(imageRequest, Framework.getApp());
        // CallerThreadExecutor runs the callback on whichever pipeline thread finishes the fetch,
        // not on the main thread.
        dataSource.subscribe(bitmapAsyncCallbackTemplate, CallerThreadExecutor.getInstance());
    }

    /**
     * @param imagePath 图片url
     * @param width     输出图片像素值，没有设置为0
     * @param height    输出图片像素值，没有设置为0
     * @param processor 处理Bitmap可设置为null
     * @param listener  返回处理的Bitmap接口
     */
    public static void getBitmap(@NonNull String imagePath, @NonNull int width, @NonNull int height,
                                                    @Nullable BasePostprocessor processor, @NonNull FrescoUtils.BitmapListener listener) {
        // Delegates with the application context; per the parameter docs, width and height of 0
        // mean no target size.
        FrescoUtils.getBitmapWithProcessor(imagePath, Framework.getApp(), width, height, processor, listener);
    }
}
