/*
 * View contract that adds one callback, which opens the cloud description page from the given
 * parameters.
 */
package net.fenberen.android.musicfm.page.content.login;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.child.login.LoginView;

public interface ContentLoginView extends LoginView {

    void startCloudDescription(Bundle params);

}
