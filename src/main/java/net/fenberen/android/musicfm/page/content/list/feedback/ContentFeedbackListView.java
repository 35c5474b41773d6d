/*
 * View contract for the feedback list: scroll to a row, and open a picture page from a prepared
 * bundle.
 */
package net.fenberen.android.musicfm.page.content.list.feedback;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.content.list.ContentBaseListView;

public interface ContentFeedbackListView extends ContentBaseListView
{
    void scrollFeedbackToPosition(int position);

    void startPicture(Bundle bundle);
}
