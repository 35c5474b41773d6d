/*
 * Wires the feedback fragment's widgets and handlers to a layout: the constructor finds each
 * required view, stores it in the fragment field, and attaches listeners that call the fragment's
 * annotated methods. The description field gets a text watcher, while the preview image, the
 * upload button and the done button get debouncing click listeners. The listened-to views are kept
 * in this object's own fields so that unbind can detach exactly those listeners later, and unbind
 * must run at most once per binding.
 */
package net.fenberen.android.musicfm.page.child.feedback.sender;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class FeedbackSenderFragment_ViewBinding extends BaseSlideFragment_ViewBinding {

    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private FeedbackSenderFragment target;

    /**
     * Kept only so unbind can remove the watcher from the same description view it was added to.
     */
    private View view2131296918;
    private TextWatcher view2131296918TextWatcher;
    private View view2131296539;
    private View view2131296372;
    /**
     * The done button has no field in the fragment; this reference exists only so its click
     * listener can be cleared.
     */
    private View view2131296342;

    @UiThread
    public FeedbackSenderFragment_ViewBinding(final FeedbackSenderFragment target, View source) {
        // The base binding runs first and binds whatever the base fragment declares, before this
        // class binds its own views.
        super(target, source);

        this.target = target;

        View view;
        // The description text here appears in the error raised when the view is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.txt_feedback_description, "field 'mFeedbackDescriptionTxt' and method 'afterSearchTextChanged'");
        target.mFeedbackDescriptionTxt = Utils.castView(view, R.id.txt_feedback_description, "field 'mFeedbackDescriptionTxt'", EditText.class);
        view2131296918 = view;
        // Only afterTextChanged forwards to the fragment, so the counter is refreshed once per
        // completed edit; the other two callbacks are deliberately empty.
        view2131296918TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterSearchTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(view2131296918TextWatcher);
        target.mFeedbackContactTxt = Utils.findRequiredViewAsType(source, R.id.txt_feedback_contact, "field 'mFeedbackContactTxt'", EditText.class);
        target.mLimitTxt = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'mLimitTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_upload_picture, "field 'mUploadPictureImg' and method 'doClickUploadPictureImg'");
        target.mUploadPictureImg = Utils.castView(view, R.id.img_upload_picture, "field 'mUploadPictureImg'", ImageView.class);
        view2131296539 = view;
        // The debouncing listener drops rapid repeated taps, so one quick double tap opens the
        // picture selector only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickUploadPictureImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload_picture, "field 'mUploadPictureBtn' and method 'doClickUploadPictureBtn'");
        target.mUploadPictureBtn = Utils.castView(view, R.id.btn_upload_picture, "field 'mUploadPictureBtn'", Button.class);
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickUploadPictureBtn();
            }
        });
        // Only a listener is attached here, since the fragment has no field for this button.
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'doClickDone'");
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickDone();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackSenderFragment target = this.target;
        // A second unbind call fails here instead of calling removeTextChangedListener and
        // setOnClickListener on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call fails at the check above.
        this.target = null;

        target.mFeedbackDescriptionTxt = null;
        target.mFeedbackContactTxt = null;
        target.mLimitTxt = null;
        target.mUploadPictureImg = null;
        target.mUploadPictureBtn = null;

        ((TextView) view2131296918).removeTextChangedListener(view2131296918TextWatcher);
        view2131296918TextWatcher = null;
        view2131296918 = null;
        view2131296539.setOnClickListener(null);
        view2131296539 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;

        // The base class's bindings are released last, after this class has dropped its own
        // references.
        super.unbind();
    }
}
