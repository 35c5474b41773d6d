package net.fenberen.android.musicfm.page.child.playlist.detail;

/**
 * 给 content fragment 的 view
 */

public interface PlaylistDetailContentView {
    /**
     * Called on the content fragment when the parent page's edit button is clicked.
     */
    void doClickEdit();
}
