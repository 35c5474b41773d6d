/*
 * Preference key names for caches, downloader limits, user settings and remote option values,
 * extending the base key set.
 */
package net.fenberen.android.musicfm.constant;

import net.fenberen.android.lib_core.base.constant.BasePreferencesKey;

public class PreferencesKey extends BasePreferencesKey {

  /**
   * Each value is the stored key itself, so changing a value leaves data saved under the old key
   * unread.
   */
  public static final String CACHE_FM_CATEGORIES = "CACHE_FM_CATEGORIES";
  public static final String CACHE_FM_CATEGORY = "CACHE_FM_CATEGORY";

  public static final String SONG_DOWNLOADER_INIT_TIME = "SONG_DOWNLOADER_INIT_TIME";
  public static final String SONG_DOWNLOADER_MAX_PER_DAY = "SONG_DOWNLOADER_MAX_PER_DAY";

  public static final String CACHE_PLAYLIST_ORDER = "CACHE_PLAYLIST_ORDER";

  public static final String CACHE_SEARCH_HISTORY = "CACHE_SEARCH_HISTORY";
  public static final String CACHE_SEARCH_ARTISTS = "CACHE_SEARCH_ARTISTS";
  public static final String CACHE_SEARCH_WORDS = "CACHE_SEARCH_WORDS";

  public static final String SETTING_AUTO_PLAY = "SETTING_AUTO_PLAY";
  public static final String SETTING_AUTO_REMEMBER_LAST_CHANNEL = "SETTING_AUTO_REMEMBER_LAST_CHANNEL";
  public static final String SETTING_AUTO_DOWNLOAD = "SETTING_AUTO_DOWNLOAD";

  public static final String SHARE_HOST = "share_host";

  public static final String CLIENT_SEND_VERSION_MAP = "CLIENT_SEND_VERSION_MAP";

  public static final String COPYRIGHT_URL = "copyright_url";

  public static final String SHARE_APP = "share_app";

  public static final String BAN_KARAOKE_ENTRANCE = "ban_karaoke_entrance";

  // setting
  public static final String SETTING_LANGUAGE = "SETTING_LANGUAGE";


}
