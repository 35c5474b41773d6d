/*
 * Shows the feedback list as its child fragment and opens FeedbackSenderFragment when the sender
 * button is clicked. mCurPosition is written under "Position" in onSaveInstanceState and read back
 * in onCreate.
 */
package net.fenberen.android.musicfm.page.child.feedback;

import android.os.Bundle;

import butterknife.OnClick;

import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;
import net.fenberen.android.musicfm.page.child.feedback.sender.FeedbackSenderFragment;
import net.fenberen.android.musicfm.page.content.list.feedback.ContentFeedbackListFragment;

@PAFragmentClass
public class FeedbackFragment extends BaseSlideFragment<FeedbackPresenter> implements FeedbackView {
    /**
     * Positions 0 and 1 name the two content slots; the default is the feedback slot.
     */
    static public final int CONTENT_POSITION_FEEDBACK = 0;
    static public final int CONTENT_POSITION_FAQ = 1;
    static public final int DEFAULT_CONTENT_POSITION = CONTENT_POSITION_FEEDBACK;

    /**
     * One slot per content position; the array is static, so every FeedbackFragment instance
     * shares it.
     */
    final private static SupportFragment[] mFragments = new BaseFragment[2];

    private int mCurPosition = DEFAULT_CONTENT_POSITION;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A missing key falls back to the default position, 0.
            mCurPosition = savedInstanceState.getInt("Position", DEFAULT_CONTENT_POSITION);
        }
    }

    @Override
    protected FeedbackPresenter createPresenter(Bundle savedInstanceState) {
        return new FeedbackPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The list is loaded only when there is no saved state, not again on a state restore.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.root_feedback_content, ContentFeedbackListFragment.newInstance());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Position", mCurPosition);
    }

    @OnClick(R.id.btn_feedback_sender)
    public void doClickFeedbackSender() {
        // start, from the Fragmentation base, opens the sender page as a new fragment above this
        // one.
        start(BaseFragment.instantiate(FeedbackSenderFragment.class));
    }

    private void changeContent(int position) {
    }
}
