/*
 * Base for dialog-style fragments shown in bottom mode: getMode returns MODE_BOTTOM, and a tap on
 * the optional cancel button calls finish.
 */
package net.fenberen.android.musicfm.page.base;

import butterknife.OnClick;
import butterknife.Optional;

import net.fenberen.android.lib_core.base.BaseDialogStyleFragment;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.musicfm.R;

public abstract class BaseBottomDialogStyleFragment<P extends BasePresenter> extends BaseDialogStyleFragment<P> {

    @OnClick(R.id.btn_cancel)
    @Optional
    void clickCancel() {
        finish();
    }

    @Override
    protected int getMode() {
        return MODE_BOTTOM;
    }
}
