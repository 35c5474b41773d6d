/*
 * Subclass of the base fragment helper that adds no members of its own.
 */
package net.fenberen.android.musicfm.helper;

import net.fenberen.android.lib_core.helper.BaseFragmentHelper;

public class FragmentHelper extends BaseFragmentHelper {
}
