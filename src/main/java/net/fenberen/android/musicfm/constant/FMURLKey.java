/*
 * URL parameter names for paging, token and enabled flag, on top of the shared URLKey set.
 */
package net.fenberen.android.musicfm.constant;

import net.fenberen.android.lib_core.module.network.url.URLKey;

public class FMURLKey extends URLKey {

  public static final String PAGE_NO = "page_no";

  public static final String TOKEN = "token";
  public static final String ENABLED = "enabled";

}
