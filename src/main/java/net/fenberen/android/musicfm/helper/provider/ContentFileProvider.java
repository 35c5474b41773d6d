/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package net.fenberen.android.musicfm.helper.provider;

import android.support.v4.content.FileProvider;

public class ContentFileProvider extends FileProvider {

}
