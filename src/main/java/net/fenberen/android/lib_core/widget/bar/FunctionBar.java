/*
 * Builds a row view from the core_bar_function layout and sets its icon, title, arrow and count
 * from the FunctionBar XML attributes. The constructors chain down to the three-argument form,
 * which inflates first, then looks up the children, then applies the attributes. That order
 * matters because the lookups and setters need the inflated children.
 */
package net.fenberen.android.lib_core.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;

public class FunctionBar extends RelativeLayout {
    private ImageView mFunctionImg;
    private ImageView mArrowImg;
    private TextView mTitleText;
    private TextView mCountText;

    public FunctionBar(Context context) {
        this(context, null);
    }

    public FunctionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's views as children of the bar.
        inflate(context, R.layout.core_bar_function, this);
        bindViews();
        initViews(attrs);
    }

    private void bindViews() {
        mFunctionImg = findViewById(R.id.img_function);
        mArrowImg = findViewById(R.id.img_arrow);
        mTitleText = findViewById(R.id.txt_title);
        mCountText = findViewById(R.id.txt_count);
    }

    private void initViews(AttributeSet attr) {
        TypedArray typeArr = getContext().obtainStyledAttributes(attr, R.styleable.FunctionBar, 0, 0);
        int functionImgRes = typeArr.getResourceId(R.styleable.FunctionBar_functionImg, -1);
        mFunctionImg.setImageResource(functionImgRes);

        String title = typeArr.getString(R.styleable.FunctionBar_functionTitle);
        // A missing or empty title leaves the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }

        // show arrow
        boolean showArrow = typeArr.getBoolean(R.styleable.FunctionBar_showArrow, true);
        // Arrow and count default to shown; INVISIBLE keeps their space in the row when hidden.
        mArrowImg.setVisibility(showArrow ? VISIBLE : INVISIBLE);

        // count
        boolean showCount = typeArr.getBoolean(R.styleable.FunctionBar_showCount, true);
        mCountText.setVisibility(showCount ? VISIBLE : INVISIBLE);

        // Recycling must come after every attribute read.
        typeArr.recycle();
    }

    /**
     * Shows the number as decimal text, even while the count view is hidden.
     */
    public void setCountText(int count) {
        mCountText.setText(String.valueOf(count));
    }
}
