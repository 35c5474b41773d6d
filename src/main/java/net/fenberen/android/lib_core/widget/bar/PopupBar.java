/*
 * Builds an icon-and-label view from the core_bar_popup layout. The image and text come from the
 * PopupBar XML attributes. Inflation comes before the lookups, and the lookups come before the
 * attributes are applied.
 */
package net.fenberen.android.lib_core.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;

public class PopupBar extends FrameLayout {
    private ImageView mIconImg;
    private TextView mIconTxt;

    public PopupBar(Context context) {
        this(context, null);
    }

    public PopupBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.core_bar_popup, this);
        bindViews();
        initViews(attrs);
    }

    private void bindViews() {
        mIconImg = findViewById(R.id.img_icon);
        mIconTxt = findViewById(R.id.txt_icon);
    }

    private void initViews(AttributeSet attrs) {
        TypedArray typeArr = getContext().obtainStyledAttributes(attrs, R.styleable.PopupBar, 0, 0);

        // icon image
        int iconRes = typeArr.getResourceId(R.styleable.PopupBar_iconImg, -1);
        // The icon resource is applied directly, with -1 when the attribute is absent.
        mIconImg.setImageResource(iconRes);

        // icon text
        String title = typeArr.getString(R.styleable.PopupBar_iconTxt);
        // A missing or empty label keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            mIconTxt.setText(title);
        }

        // Recycling must follow all reads from the array.
        typeArr.recycle();
    }
}
