/*
 * Marker interface for list screens; it adds no members to BaseLoadView.
 */
package net.fenberen.android.musicfm.page.base.list;

import net.fenberen.android.lib_core.base.BaseLoadView;

public interface BaseListView extends BaseLoadView {
}
