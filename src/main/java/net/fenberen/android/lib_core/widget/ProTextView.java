/*
 * Text view that can fade while pressed and can draw its text with an outline. The constructor
 * reads both features from styled attributes: initAttrs reads the pressed flag, and initStroke
 * reads the stroke flag, color and width. When stroke is on, onDraw draws the text twice with the
 * same paint. The first pass is a stroke in the stroke color, and the second is a fill in the
 * saved text colors.
 */
package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import net.fenberen.android.lib_core.R;

/**
 * TextView with optional alpha feedback when pressed and an optional text stroke.
 */
public class ProTextView extends AppCompatTextView {

    /**
     * When true, dispatchSetPressed sets alpha to half while the view is pressed and back to full
     * on release.
     */
    private boolean mAlphaPressed;

    private boolean mStroke = false;
    private int mStrokeColor = 0;
    private int mStrokeSize = 0;

    public ProTextView(Context context) {
        this(context, null);
    }

    public ProTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        initStroke(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Pressed);
        mAlphaPressed = typedArray.getBoolean(R.styleable.Pressed_alphaPressed, false);
        typedArray.recycle();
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

    private void initStroke(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProTextView);
        // The current field values serve as defaults, so any attribute left out keeps stroke off,
        // color 0 and width 0.
        mStroke = a.getBoolean(R.styleable.ProTextView_stroke, mStroke);
        mStrokeColor = a.getColor(R.styleable.ProTextView_strokeColor, mStrokeColor);
        mStrokeSize = a.getDimensionPixelSize(R.styleable.ProTextView_strokeWidth, mStrokeSize);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mStroke) {
            super.onDraw(canvas);
            return;
        }

        // The colors are saved before setTextColor replaces them, so the fill pass can restore the
        // view's own colors.
        ColorStateList states = getTextColors();
        TextPaint paint = getPaint();
        // getPaint returns the paint the text is drawn with, so the style and width set here take
        // effect in the following super.onDraw call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeMiter(10);
        setTextColor(mStrokeColor);
        paint.setStrokeWidth(mStrokeSize);
        super.onDraw(canvas);

        // The fill pass is drawn on top of the stroke, so only the outer part of the outline stays
        // visible around each glyph.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(states);
        super.onDraw(canvas);
    }

}
