/*
 * Names of extra statistics fields, plus helpers that compute their current values. App status
 * comes from the app's activation flag, refer from the selected main tab, and access from the
 * network type.
 */
package net.fenberen.android.musicfm.constant;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.util.NetworkUtils;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;
import net.fenberen.android.musicfm.page.root.main.RootMainPresenter;

public class STExtra {


  /**
   * refer 统计描述
   * 当前页面K值
   */
  public static final String REFER = "refer";

  /**
   * access 统计描述
   * 网络类型
   */
  public static final String ACCESS = "access";

  /**
   * app_status 统计描述
   * APP的状态，是否新安装
   */
  public static final String APP_STATUS = "app_status";

  public static final String TRACK_STATUS = "track_status";

  public static String getAppStatus() {
    //0=新安装激活APP，1=非新安装激活
    return Framework.getApp().isActivated() ? "0" : "1";
  }

  /**
   * Maps the current tab to its refer string; for example, the search tab gives "query" and the
   * mine tab gives "setting". Any position not matched gives an empty string.
   */
  public static String getRefer() {
    // fm
    // mymusic
    // discover
    // query
    // setting
    switch (RootMainPresenter.getCurrentTabPosition()) {
      case RootMainFragment.TAB_POSITION_FM:
        return "fm";
      case RootMainFragment.TAB_POSITION_MY_MUSIC:
        return "mymusic";
      case RootMainFragment.TAB_POSITION_DISCOVER:
        return "discover";
      case RootMainFragment.TAB_POSITION_SEARCH:
        return "query";
      case RootMainFragment.TAB_POSITION_MINE:
        return "setting";
    }
    return "";
  }

  /**
   * Gives the same tab-to-string mapping as getRefer(), but as separate code, so changing one does
   * not change the other.
   */
  public static String getPlayRefer() {
    switch (RootMainPresenter.getCurrentTabPosition()) {
      case RootMainFragment.TAB_POSITION_FM:
        return "fm";
      case RootMainFragment.TAB_POSITION_MY_MUSIC:
        return "mymusic";
      case RootMainFragment.TAB_POSITION_DISCOVER:
        return "discover";
      case RootMainFragment.TAB_POSITION_SEARCH:
        return "query";
      case RootMainFragment.TAB_POSITION_MINE:
        return "setting";
    }
    return "";
  }

  public static String getAccess() {
    // Takes the name field of whatever NetworkUtils reports as the current network type.
    String access = NetworkUtils.getNetworkType().name;

    return access;
  }


}
