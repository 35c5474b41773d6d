/*
 * Marker contract for the login screen; it adds nothing to BaseView.
 */
package net.fenberen.android.musicfm.page.child.login;

import net.fenberen.android.lib_core.base.BaseView;

public interface LoginView extends BaseView {
}
