package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import net.fenberen.android.lib_core.R;

/**
 * Button with optional alpha feedback when pressed, and a compound drawable that is centred
 * together with the text instead of sitting at the button's edge.
 */
public class ProButton extends AppCompatButton {

    private boolean mAlphaPressed;
    /** Side of the centred drawable: 0 left, 1 top, 2 right, 3 bottom (compound drawable order); -1 none. */
    private int mCenterPosition = -1;
    private static final int[] SIDE_GRAVITY = {Gravity.START | Gravity.CENTER_VERTICAL,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.END | Gravity.CENTER_VERTICAL,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL};

    public ProButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Pressed);
        mAlphaPressed = a.getBoolean(R.styleable.Pressed_alphaPressed, false);
        a.recycle();
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        if (mAlphaPressed) {
            setAlpha(pressed ? 0.5f : 1.0f);
        }
    }

    public void setAlphaPressed(boolean alphaPressed) {
        this.mAlphaPressed = alphaPressed;
    }

    /**
     * Shows the drawable at the given side (0 left, 1 top, 2 right, 3 bottom) sized width x height,
     * replacing the other compound drawables; drawable and text are drawn centred as one block.
     */
    public void setCenterDrawable(int position, Drawable drawable, int width, int height) {
        Drawable[] drawables = new Drawable[4];
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawables[position] = drawable;
        }
        mCenterPosition = drawable != null ? position : -1;
        if (drawable != null) {
            // The block is laid out against the drawable's side, then moved to the middle in onDraw.
            setGravity(SIDE_GRAVITY[position]);
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (mCenterPosition >= 0 && drawables[mCenterPosition] != null) {
            Drawable drawable = drawables[mCenterPosition];
            boolean horizontal = mCenterPosition % 2 == 0;
            // Drawable and text sit against the drawable's side; half the free space moves them to the middle.
            float free;
            if (horizontal) {
                float body = getPaint().measureText(getText().toString()) + drawable.getBounds().width() + getCompoundDrawablePadding();
                free = getWidth() - getPaddingLeft() - getPaddingRight() - body;
            } else {
                float body = getLineHeight() * getLineCount() + drawable.getBounds().height() + getCompoundDrawablePadding();
                free = getHeight() - getPaddingTop() - getPaddingBottom() - body;
            }
            float shift = Math.max(0, free) / 2 * (mCenterPosition < 2 ? 1 : -1);
            canvas.save();
            canvas.translate(horizontal ? shift : 0, horizontal ? 0 : shift);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
