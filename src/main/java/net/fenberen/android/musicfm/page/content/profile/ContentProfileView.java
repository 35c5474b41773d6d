/*
 * View contract for the profile header: show a given user, or reset to defaults.
 */
package net.fenberen.android.musicfm.page.content.profile;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.bean.User;

public interface ContentProfileView extends BaseView {

    void setUserInfo(User user);

    void clearUserInfo();

}
