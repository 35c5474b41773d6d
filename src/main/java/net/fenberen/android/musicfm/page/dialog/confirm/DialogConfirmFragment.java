/*
 * Shows a bottom-style confirmation dialog with a description, a cancel button and a confirm
 * button. The presenter supplies the description through setDescription. Cancel only closes the
 * dialog. Confirm first passes the clicked button to an optional listener set by the caller, then
 * closes. ButterKnife's @OnClick wiring routes button taps to the two handlers.
 */
package net.fenberen.android.musicfm.page.dialog.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment;

@PAFragmentClass
public class DialogConfirmFragment extends BaseBottomDialogStyleFragment<DialogConfirmPresenter> implements DialogConfirmView {

    @BindView(R.id.txt_description)
    TextView mDescriptionTxt;

    @BindView(R.id.btn_cancel)
    Button mCancelBtn;

    @BindView(R.id.btn_confirm)
    Button mConfirmBtn;

    /**
     * Optional; while it is null, confirm behaves like cancel and only closes the dialog.
     */
    public View.OnClickListener mOnClickConfirmListener;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.dialog_confirm;
    }

    @Override
    protected DialogConfirmPresenter createPresenter(Bundle savedInstanceState) {
        return new DialogConfirmPresenter();
    }

    @OnClick(R.id.btn_cancel)
    void doClickCancel() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    void doClickConfirm(Button btn) {
        if (mOnClickConfirmListener != null) {
            mOnClickConfirmListener.onClick(btn);
        }
        finish();
    }

    @Override
    public void setDescription(String description) {
        // Needs mDescriptionTxt to be bound already, so it is only usable once the layout binding
        // has run.
        mDescriptionTxt.setText(description);
    }

    public void setOnClickConfirmListener(View.OnClickListener listener) {
        this.mOnClickConfirmListener = listener;
    }
}
