/*
 * Adds to BaseLoadView the two calls the presenter makes: setting the page title and loading a
 * URL.
 */
package net.fenberen.android.musicfm.page.child.html;

import net.fenberen.android.lib_core.base.BaseLoadView;

public interface HtmlView extends BaseLoadView {

    void setTitle(String title);
    void loadWebContent(String url);
}
