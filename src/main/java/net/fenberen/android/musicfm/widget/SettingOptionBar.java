/*
 * A generalized settings row with a title, an optional icon, value text, an arrow, a switch, a red
 * marker and top and bottom divider lines. The constructor inflates the layout, looks up the
 * children, then applies the `SettingOptionBar` XML attributes. In that step, whether the arrow is
 * shown decides how the value text is positioned: either beside the arrow or against the parent's
 * end. The public setters afterwards only change text, drawables, the switch state and the red
 * marker's visibility.
 */
package net.fenberen.android.musicfm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;

/**
 * Create a generalized setting option bar
 */

public class SettingOptionBar extends RelativeLayout {

    private TextView mTitleTxt;
    private ImageView mIconImg;
    private TextView mValueTxt;
    private ImageView mArrowImg;
    private SwitchCompat mCheckSwitch;
    private ImageView mRedIcon;

    private View mTopLineImg, mBottomLineImg;

    public SettingOptionBar(Context context) {
        this(context, null);
    }

    public SettingOptionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingOptionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.widget_bar_option_setting, this);
        bindViews();
        initViews(attrs);
    }

    private void bindViews() {
        mTitleTxt = findViewById(R.id.txt_title);
        mIconImg = findViewById(R.id.img_icon);
        mValueTxt = findViewById(R.id.txt_value);
        mArrowImg = findViewById(R.id.img_arrow);
        mRedIcon = findViewById(R.id.icon_red);
        mCheckSwitch = findViewById(R.id.switch_check);
        mTopLineImg = findViewById(R.id.line_top);
        mBottomLineImg = findViewById(R.id.line_bottom);
    }

    private void initViews(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.SettingOptionBar,
                0, 0
        );

        /** Icon **/
        int iconRes = a.getResourceId(R.styleable.SettingOptionBar_optionIcon, -1);
        // Show the padding at the beginning when no icon
        if (iconRes != -1) {
            // The icon is made visible explicitly, so its visibility in the layout does not matter
            // when an icon is given.
            mIconImg.setVisibility(VISIBLE);
            mIconImg.setImageResource(iconRes);
        } else {
            // In the layout editor, a bar without an icon returns here, so none of the attributes
            // read below are applied in the preview.
            if (isInEditMode()) {
                return;
            }

            mTitleTxt.setPadding(DisplayUtils.dpToPx(12), 0, 0, 0);
            // Both absolute and relative padding are set, so the 12dp inset sits at the start side
            // in right-to-left layouts too.
            mTitleTxt.setPaddingRelative(DisplayUtils.dpToPx(12), 0, 0, 0);
        }

        /** Title **/
        String title = a.getString(R.styleable.SettingOptionBar_optionTitle);
        if (!TextUtils.isEmpty(title)) {
            mTitleTxt.setText(title);
        }

        // `getDimension` returns raw pixels as a float; -1.0f is the sentinel for an absent
        // attribute.
        float titleSize = a.getDimension(R.styleable.SettingOptionBar_optionTitleSize, -1.0f);
        if (titleSize != -1.0f) {
            mTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        /** Arrow **/
        boolean showArrow = a.getBoolean(R.styleable.SettingOptionBar_optionShowArrow, true);
        // With the arrow shown, the value is placed left of (and, from LOLLIPOP on, start of) the
        // arrow with a 10dp end margin, and the parent-edge alignment is removed by setting it to
        // 0. Without the arrow, the value aligns to the parent's edge (-1 meaning true) with an
        // 18dp margin, and the arrow rule is removed.
        if (showArrow) {
            mArrowImg.setVisibility(VISIBLE);

            if (!isInEditMode()) {
                LayoutParams params = (LayoutParams) mValueTxt.getLayoutParams();
                params.addRule(ALIGN_PARENT_RIGHT, 0);
                params.addRule(LEFT_OF, R.id.img_arrow);
                params.setMargins(0, 0, DisplayUtils.dpToPx(10), 0);
                // The start/end rules and the end margin are added only when the SDK level is at
                // least LOLLIPOP; older levels rely on the left/right rules alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    params.addRule(ALIGN_PARENT_END, 0);
                    params.addRule(START_OF, R.id.img_arrow);
                    params.setMarginEnd(DisplayUtils.dpToPx(10));
                }

                // Params are set back so the changed rules and margins take effect in the next
                // layout.
                mValueTxt.setLayoutParams(params);
            }
        } else {
            mArrowImg.setVisibility(GONE);

            if (!isInEditMode()) {
                LayoutParams params = (LayoutParams) mValueTxt.getLayoutParams();
                params.addRule(ALIGN_PARENT_RIGHT, -1);
                params.addRule(LEFT_OF, 0);
                params.setMargins(0, 0, DisplayUtils.dpToPx(18), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    params.addRule(ALIGN_PARENT_END, -1);
                    params.addRule(START_OF, 0);
                    params.setMarginEnd(DisplayUtils.dpToPx(18));
                }

                mValueTxt.setLayoutParams(params);
            }
        }

        /** Value **/
        boolean showValue = a.getBoolean(R.styleable.SettingOptionBar_optionShowValue, false);
        // The value text defaults to INVISIBLE, so it still reserves its width next to the arrow
        // even when hidden.
        mValueTxt.setVisibility(showValue ? VISIBLE : INVISIBLE);

        /** Dividers **/
        boolean topLine = a.getBoolean(R.styleable.SettingOptionBar_optionShowTopLine, true);
        mTopLineImg.setVisibility(topLine ? VISIBLE : GONE);

        boolean bottomLine = a.getBoolean(R.styleable.SettingOptionBar_optionShowBottomLine, true);
        mBottomLineImg.setVisibility(bottomLine ? VISIBLE : GONE);

        /** Check **/
        boolean showCheck = a.getBoolean(R.styleable.SettingOptionBar_optionShowCheck, false);
        mCheckSwitch.setVisibility(showCheck ? VISIBLE : GONE);

        // -1 is the same int as opaque white (0xFFFFFFFF), so a white value color given in XML is
        // treated as absent and the layout's color stays.
        int valueColor = a.getColor(R.styleable.SettingOptionBar_optionValueColor, -1);
        if (valueColor != -1) {
            mValueTxt.setTextColor(valueColor);
        }

        // The same -1 sentinel applies to the title color, so opaque white is ignored here as
        // well.
        int titleColor = a.getColor(R.styleable.SettingOptionBar_optionTitleColor, -1);
        if (titleColor != -1) {
            mTitleTxt.setTextColor(titleColor);
        }

        // Recycled only on paths that get this far; every attribute is read above this line.
        a.recycle();
     }

    public void setRedIconVisibility(int visibility) {
        mRedIcon.setVisibility(visibility);
    }

    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    public void setValue(CharSequence value) {
        mValueTxt.setText(value);
    }

    /**
     * `setCompoundDrawables` draws each drawable with the bounds it already has, so callers set
     * bounds beforehand; a null argument leaves that side without a drawable.
     */
    public void setValueDrawables(@Nullable Drawable left,
                                  @Nullable Drawable top,
                                  @Nullable Drawable right,
                                  @Nullable Drawable bottom) {
        mValueTxt.setCompoundDrawables(left, top, right, bottom);
    }

    public String getValue() {
        // Returns a copy of the value text as a String, including text set by `setValue` or by the
        // layout.
        return mValueTxt.getText().toString();
    }

    public void setCheck(boolean check) {
        // Changes the switch state whether or not the switch is currently visible.
        mCheckSwitch.setChecked(check);
    }
}
