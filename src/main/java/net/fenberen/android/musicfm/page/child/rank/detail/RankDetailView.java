/*
 * Calls the rank detail presenter uses to set the page title and to load the detail content.
 */
package net.fenberen.android.musicfm.page.child.rank.detail;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;

public interface RankDetailView extends BaseView{
    void setTitle(String title);

    void loadDetailContent(Bundle bundle);
}
