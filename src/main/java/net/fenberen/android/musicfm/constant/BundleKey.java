/*
 * Intent bundle keys for a list position and a push URL to open, on top of the base key set.
 */
package net.fenberen.android.musicfm.constant;

import net.fenberen.android.lib_core.base.constant.BaseBundleKey;

public class BundleKey extends BaseBundleKey {

  public static final String POSITION = "Position";

  public static final String PUSH_OPEN_URL = "PushOpenUrl";

}
