// Stand-in for PhotoDraweeView (me.relex.photodraweeview), not served here: a Fresco drawee view that
// shows the photo, reports single taps and zooms on a double tap (to fill the view with the image).
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class PhotoDraweeView extends SimpleDraweeView {

    private OnViewTapListener mOnViewTapListener;
    private final GestureDetector mGestureDetector;
    private int mImageWidth;
    private int mImageHeight;
    private float mScale = 1f;
    private float mPivotX;
    private float mPivotY;

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnViewTapListener != null) {
                    mOnViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mScale = mScale > 1f ? 1f : fillScale();
                mPivotX = e.getX();
                mPivotY = e.getY();
                invalidate();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mOnViewTapListener = listener;
    }

    public void setPhotoUri(Uri uri) {
        mScale = 1f;
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setUri(uri)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null) {
                            update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }
                })
                .build());
    }

    public void update(int imageInfoWidth, int imageInfoHeight) {
        mImageWidth = imageInfoWidth;
        mImageHeight = imageInfoHeight;
        mScale = 1f;
        invalidate();
    }

    // The image is shown fitted; this factor makes its short side fill the view (at least 2x).
    private float fillScale() {
        if (mImageWidth <= 0 || mImageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 2f;
        }
        float ratio = ((float) mImageWidth / mImageHeight) / ((float) getWidth() / getHeight());
        return Math.max(2f, Math.max(ratio, 1f / ratio));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reach only the tap and double-tap detector in this stub, with no pinch zoom or
        // drag panning as the library has. A double tap only toggles between 1 and fillScale (a
        // 2:1 image in a 1:2 view gives ratio 4, so it toggles to 4), where the library steps
        // through its medium and maximum scales.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mScale != 1f) {
            canvas.scale(mScale, mScale, mPivotX, mPivotY);
        }
        super.onDraw(canvas);
    }
}
