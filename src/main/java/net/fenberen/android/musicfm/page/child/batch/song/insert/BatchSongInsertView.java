/*
 * Adds a title setter to BaseLoadView for the batch-insert screen.
 */
package net.fenberen.android.musicfm.page.child.batch.song.insert;

import net.fenberen.android.lib_core.base.BaseLoadView;

public interface BatchSongInsertView extends BaseLoadView {

    void setTitle(CharSequence title);
}
