/*
 * Image button that, when the alphaPressed attribute is true, drops to half opacity while pressed
 * and returns to full opacity on release; the flag is read once in the constructor.
 */
package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import net.fenberen.android.lib_core.R;

/**
 * ImageButton with optional alpha feedback when pressed (attribute alphaPressed).
 */
public class ProImageButton extends AppCompatImageButton {

    private boolean mAlphaPressed;

    public ProImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Pressed);
        mAlphaPressed = a.getBoolean(R.styleable.Pressed_alphaPressed, false);
        a.recycle();
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        if (mAlphaPressed) {
            // Release always sets alpha to 1.0, so an alpha set elsewhere is replaced after the
            // first press.
            setAlpha(pressed ? 0.5f : 1.0f);
        }
    }
}
