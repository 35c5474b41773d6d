package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;

/**
 * Implemented by the fragment. The presenter drives content loading and the edit click through it.
 */
public interface PlaylistDetailView extends BaseView {

    /**
     * 根据bundle的参数(model类和固定参数)，调用不同 presenter 的fragement
     *
     * @param isMine
     * @param bundle 父元素传下载的参数
     */
    void loadDetailContent(boolean isMine, Bundle bundle);

    /**
     * presenter 中doClickEdit 到 fragment, 再到content的桥梁
     */
    void passClickEditToContent();
}
