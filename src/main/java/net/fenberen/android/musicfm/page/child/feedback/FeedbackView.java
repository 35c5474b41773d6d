/*
 * View contract for FeedbackFragment; declares nothing beyond BaseView.
 */
package net.fenberen.android.musicfm.page.child.feedback;

import net.fenberen.android.lib_core.base.BaseView;

public interface FeedbackView extends BaseView {
}
