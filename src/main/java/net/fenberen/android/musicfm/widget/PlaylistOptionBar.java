/*
 * A playlist row with an icon, title, count and arrow, inflated from one layout. The constructor
 * inflates the layout, looks up the four children, then applies the `PlaylistOptionBar` XML
 * attributes to them. The public setters change the same children afterwards. Changing icon
 * visibility also shifts the title's left padding, so the title keeps an inset when the icon is
 * removed.
 */
package net.fenberen.android.musicfm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;

/**
 * Playlist option bar
 */

public class PlaylistOptionBar extends RelativeLayout {

    private ImageView mIconImg;
    private ImageView mArrowImg;
    private TextView mTitleText;
    private TextView mCountText;

    public PlaylistOptionBar(Context context) {
        this(context, null);
    }

    public PlaylistOptionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaylistOptionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before `bindViews`, since the children are found by id in the
        // inflated layout.
        inflate(context, R.layout.widget_bar_option_playlist, this);
        bindViews();
        initViews(attrs);
    }

    private void bindViews() {
        mIconImg = findViewById(R.id.img_icon);
        mArrowImg = findViewById(R.id.img_arrow);
        mTitleText = findViewById(R.id.txt_title);
        mCountText = findViewById(R.id.txt_count);
    }

    private void initViews(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PlaylistOptionBar,
                0, 0
        );

        // Styleable indices: 0 icon, 1 show arrow, 2 show count, 3 show icon, 4 title, 5 title size
        int resId = a.getResourceId(R.styleable.PlaylistOptionBar_playlistIcon, -1);
        mIconImg.setImageResource(resId);

        String title = a.getString(R.styleable.PlaylistOptionBar_playlistTitle);
        // A missing or empty title attribute keeps whatever text the layout gives the title.
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }

        // `getDimensionPixelSize` already converts to pixels, so the size is applied as px and not
        // scaled again; for example, 16sp at a scale of 2 gives 32 and is set as 32px. An absent
        // attribute returns the -1 default, which equals -1.0f after promotion and is skipped.
        int titleSize = a.getDimensionPixelSize(R.styleable.PlaylistOptionBar_playlistTitleSize, -1);
        if (titleSize != -1.0f) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        boolean showIcon = a.getBoolean(R.styleable.PlaylistOptionBar_playlistShowIcon, true);
        // The icon is GONE when hidden, giving up its space, while the arrow and count below use
        // INVISIBLE and keep theirs.
        mIconImg.setVisibility(showIcon ? VISIBLE : GONE);

        boolean showArrow = a.getBoolean(R.styleable.PlaylistOptionBar_playlistShowArrow, true);
        mArrowImg.setVisibility(showArrow ? VISIBLE : INVISIBLE);

        boolean showCount = a.getBoolean(R.styleable.PlaylistOptionBar_playlistShowCount, true);
        mCountText.setVisibility(showCount ? VISIBLE : INVISIBLE);

        // Every attribute is read before the array is recycled; reading from it after this point
        // is not allowed.
        a.recycle();
    }

    public void setIconRes(int res) {
        mIconImg.setImageResource(res);
    }

    public void setTitleText(@NonNull String title) {
        mTitleText.setText(title);
    }

    public void setTitleTextSize(int unit, float size) {
        mTitleText.setTextSize(unit, size);
    }

    public void setCountText(int count) {
        // The count is shown as plain decimal text, for example 12 becomes "12".
        mCountText.setText(String.valueOf(count));
    }

    public void setArrowRes(int res) {
        mArrowImg.setImageResource(res);
    }

    public void setIconVisibility(int visibility) {
        // VISIBLE clears all title padding and GONE sets a 22dp left inset. Both replace the top,
        // right and bottom padding with 0. INVISIBLE leaves the padding unchanged.
        if (visibility == VISIBLE) {
            mTitleText.setPadding(0, 0, 0, 0);
        } else if (visibility == GONE) {
            mTitleText.setPadding(DisplayUtils.dpToPx(22), 0, 0, 0);
        }

        mIconImg.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        mTitleText.setVisibility(visibility);
    }

    public void setCountVisibility(int visibility) {
        mCountText.setVisibility(visibility);
    }

    public void setArrowVisibility(int visibility) {
        mArrowImg.setVisibility(visibility);
    }

    /**
     * Overwrites any padding set by `setIconVisibility`, and a later icon visibility change
     * overwrites this in turn.
     */
    public void setTitlePadding(int left, int top, int right, int bottom) {
        mTitleText.setPadding(left, top, right, bottom);
    }
}
