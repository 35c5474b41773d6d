/*
 * Builds a settings row with title, optional icon, value text, checkbox, arrow, divider lines and
 * a red marker, all from XML attributes. The layout comes from getLayout(), is inflated, its
 * children are looked up, and then the attributes are applied, in that order. The arrow setting
 * also repositions the value text. With the arrow shown, the value sits left of the arrow with a
 * 10 dp end margin. Without it, the value is pinned to the parent's right edge with an 18 dp
 * margin.
 */
package net.fenberen.android.lib_core.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.DisplayUtils;

public class SettingBar extends RelativeLayout {
    private TextView mTitleTxt;
    private ImageView mIconImg;
    private TextView mValueTxt;
    private CheckBox mSettingCB;
    private ImageView mArrowImg;
    private View mTopLineImg;
    private View mBottomLineImg;
    private ImageView mRedIcon;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayout() is called from the constructor, so an override runs before the subclass's
        // own fields are initialised.
        inflate(context, getLayout(), this);
        bindViews();
        initViews(attrs);
    }

    /**
     * An overriding layout must contain views with every id that bindViews looks up.
     */
    protected int getLayout() {
        return R.layout.core_bar_setting;
    }

    private void bindViews() {
        mTitleTxt = findViewById(R.id.txt_title);
        mIconImg = findViewById(R.id.img_icon);
        mValueTxt = findViewById(R.id.txt_value);
        mSettingCB = findViewById(R.id.check_setting);
        mArrowImg = findViewById(R.id.img_arrow);
        mRedIcon = findViewById(R.id.icon_red);
        mTopLineImg = findViewById(R.id.line_top);
        mBottomLineImg = findViewById(R.id.line_bottom);
    }

    private void initViews(AttributeSet attrs) {
        TypedArray typeArr = getContext().obtainStyledAttributes(attrs, R.styleable.SettingBar, 0, 0);

        // set icon
        int iconRes = typeArr.getResourceId(R.styleable.SettingBar_settingIcon, -1);
        // The icon is made visible only when a resource is given; otherwise its visibility from
        // the layout stays.
        if (iconRes != -1) {
            mIconImg.setVisibility(View.VISIBLE);
            mIconImg.setImageResource(iconRes);
        }

        // set title
        String title = typeArr.getString(R.styleable.SettingBar_settingTitle);
        if (!TextUtils.isEmpty(title)) {
            mTitleTxt.setText(title);
        }

        // show arrow
        boolean showArrow = typeArr.getBoolean(R.styleable.SettingBar_settingShowArrow, true);
        if (showArrow) {
            mArrowImg.setVisibility(VISIBLE);
            // The layout editor preview skips the layout-parameter changes.
            if (!isInEditMode()) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) mValueTxt.getLayoutParams();
                // Passing 0 removes a rule, so the right-edge pin is cleared before the value is
                // anchored left of the arrow.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.img_arrow);
                layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(10), 0);

                // On Lollipop and later the start/end rules and end margin are set to match the
                // left/right ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                    layoutParams.addRule(RelativeLayout.START_OF, R.id.img_arrow);
                    layoutParams.setMarginEnd(DisplayUtils.dpToPx(10));
                }

                // Reassigning the params makes the changed rules take effect.
                mValueTxt.setLayoutParams(layoutParams);
            }
        } else {
            mArrowImg.setVisibility(GONE);
            if (!isInEditMode()) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) mValueTxt.getLayoutParams();
                // Reverses the arrow case: the value is pinned right and the LEFT_OF anchor is
                // removed.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(18), 0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.START_OF, 0);
                    layoutParams.setMarginEnd(DisplayUtils.dpToPx(18));
                }

                mValueTxt.setLayoutParams(layoutParams);
            }
        }

        // show value
        boolean showValue = typeArr.getBoolean(R.styleable.SettingBar_settingShowValue, false);
        // The value is hidden by default with INVISIBLE, so it keeps its space; the checker and
        // lines default to GONE.
        mValueTxt.setVisibility(showValue ? VISIBLE : INVISIBLE);

        // show checker
        boolean showChecker = typeArr.getBoolean(R.styleable.SettingBar_settingShowChecker, false);
        mSettingCB.setVisibility(showChecker ? VISIBLE : GONE);

        // show top line
        boolean showTopLine = typeArr.getBoolean(R.styleable.SettingBar_settingShowTopLine, false);
        mTopLineImg.setVisibility(showTopLine ? VISIBLE : GONE);

        // show bottom line
        boolean showBottomLine = typeArr.getBoolean(R.styleable.SettingBar_settingShowBottomLine, false);
        mBottomLineImg.setVisibility(showBottomLine ? VISIBLE : GONE);

        // value color
        int valueColor = typeArr.getColor(R.styleable.SettingBar_settingValueColor, -1);
        if (valueColor != -1) {
            mValueTxt.setTextColor(valueColor);
        }

        // title color
        int titleColor = typeArr.getColor(R.styleable.SettingBar_settingTitleColor, -1);
        if (titleColor != -1) {
            mTitleTxt.setTextColor(titleColor);
        }

        typeArr.recycle();
    }

    /**
     * Expects one of View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRedIconVisibility(int visibility) {
        mRedIcon.setVisibility(visibility);
    }

    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    public void setValue(CharSequence text) {
        mValueTxt.setText(text);
    }

    /**
     * setCompoundDrawables does not assign bounds, so each drawable's bounds must already be set
     * to be drawn.
     */
    public void setValueDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        mValueTxt.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Returns the value text as it is currently shown, even when the value view is invisible.
     */
    public String getValue() {
        return mValueTxt.getText().toString();
    }

    /**
     * Changes the checkbox state whether or not the checker is shown.
     */
    public void setChecked(boolean checked) {
        mSettingCB.setChecked(checked);
    }
}
