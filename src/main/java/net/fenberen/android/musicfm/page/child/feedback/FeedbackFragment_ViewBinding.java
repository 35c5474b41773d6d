/*
 * Wires the feedback sender button to FeedbackFragment.doClickFeedbackSender and detaches it in
 * unbind. No field receives the view; only the listener is bound, and the reference is kept so
 * unbind can clear it.
 */
package net.fenberen.android.musicfm.page.child.feedback;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class FeedbackFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private FeedbackFragment target;

  private View feedbackSenderView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_feedback_sender, "method 'doClickFeedbackSender'");
    feedbackSenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickFeedbackSender();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    feedbackSenderView.setOnClickListener(null);
    feedbackSenderView = null;

    super.unbind();
  }
}
