/*
 * Standard activity with a title bar. onCreate runs onCreateHook, inflates getLayout, then calls
 * init, which looks up the root view and the title-bar children and wires the back button to
 * onBackBtnClick. Subclasses may change the layout, the pre-inflate hook or init. Any id missing
 * from the chosen layout leaves its field null, and setTitle and init tolerate that.
 */
package net.fenberen.android.lib_core.module.browser;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;

/**
 * 通用Activity 基类
 */
public class BaseActivity extends AbsActivity {
    protected View mRootView;
    protected View mTitleBar;
    protected TextView mBackBtn;
    protected TextView mRightBtn;
    protected ProgressBar mRightProgress;
    protected TextView mTitleView;

    protected int getLayout() {
        return R.layout.core_fragment_activity;
    }

    /**
     * Only updates the title bar's TextView, not the window title. It does nothing before init
     * runs or when the layout has no title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features have to be requested before
        // content is added.
        onCreateHook();

        setContentView(getLayout());

        init();
    }

    protected void onCreateHook() {
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
    }

    protected void init() {
        mRootView = findViewById(R.id.root_view);
        mTitleBar = findViewById(R.id.title_bar);
        // Children are looked up only inside the title bar. A layout without title_bar leaves all
        // four fields null, and the back button then gets no listener.
        if(mTitleBar != null) {
            mBackBtn = mTitleBar.findViewById(R.id.back);
            mRightBtn = mTitleBar.findViewById(R.id.right_text);
            mTitleView = mTitleBar.findViewById(R.id.title);
            mRightProgress = mTitleBar.findViewById(R.id.right_progress);
        }

        if(mBackBtn != null) {
            mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackBtnClick();
                }
            });
        }
    }

    protected void onBackBtnClick() {
        onBackPressed();
    }
}
