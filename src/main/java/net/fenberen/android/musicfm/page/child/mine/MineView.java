/*
 * Callbacks MinePresenter uses to drive the personal page: opening other pages, updating row text,
 * switching between the login and profile panels, and enabling the rewarded-ad button.
 */
package net.fenberen.android.musicfm.page.child.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.lib_core.base.BaseView;

public interface MineView extends BaseView {
    void startFeedback();

    void startSleepMode();

    void startShare(@NonNull Bundle args);

    void startCopyright(@NonNull Bundle args);

    void startSetting();

    void setDownloadAmount( int amount );

    void setSleepEndTime( String endTime );

    void showLogin();

    void showProfile();

    void setGetMoreRewardAdEnabled( boolean isEnabled );
}
