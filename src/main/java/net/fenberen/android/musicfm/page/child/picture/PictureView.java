/*
 * The view side of the picture page, which takes the address to show.
 */
package net.fenberen.android.musicfm.page.child.picture;

import net.fenberen.android.lib_core.base.BaseView;

public interface PictureView extends BaseView {

    void setUrl(String url);
}
