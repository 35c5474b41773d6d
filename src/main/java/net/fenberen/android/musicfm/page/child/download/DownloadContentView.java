/*
 * Callback a download tab's child page implements so the outer edit button reaches it.
 */
package net.fenberen.android.musicfm.page.child.download;

public interface DownloadContentView {

    void doClickEdit();
}
