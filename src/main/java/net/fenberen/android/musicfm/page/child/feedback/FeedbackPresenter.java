/*
 * Presenter FeedbackFragment creates; adds no behaviour to BasePresenter.
 */
package net.fenberen.android.musicfm.page.child.feedback;

import net.fenberen.android.lib_core.base.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
}
