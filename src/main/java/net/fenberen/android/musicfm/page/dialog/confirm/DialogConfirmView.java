/*
 * Lets the confirm presenter set the description text that the dialog shows.
 */
package net.fenberen.android.musicfm.page.dialog.confirm;

import net.fenberen.android.lib_core.base.BaseView;

public interface DialogConfirmView extends BaseView {

    void setDescription(String description);

}
