/*
 * Marker view interface for the share dialog that adds nothing to BaseView.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import net.fenberen.android.lib_core.base.BaseView;

public interface DialogShareView extends BaseView {

}
