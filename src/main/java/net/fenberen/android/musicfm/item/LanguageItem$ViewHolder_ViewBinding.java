/*
 * Fills a LanguageItem.ViewHolder's language-name text and check image from its layout. unbind
 * nulls both fields so the holder drops its view references, and each binding can be unbound once.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class LanguageItem$ViewHolder_ViewBinding implements Unbinder {
  private LanguageItem.ViewHolder target;

  @UiThread
  public LanguageItem$ViewHolder_ViewBinding(LanguageItem.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id throws when the holder is built
    // rather than later during binding.
    target.mLanguageTxt = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mLanguageTxt'", TextView.class);
    target.mCheckImg = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mCheckImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageTxt = null;
    target.mCheckImg = null;
  }
}
