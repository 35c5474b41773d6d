/*
 * Binds the word text view of a word row layout into a WordItem.ViewHolder. The view is required,
 * so a layout missing the id fails at construction. unbind nulls the field once and throws if
 * called again.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class WordItem$ViewHolder_ViewBinding implements Unbinder {
  private WordItem.ViewHolder target;

  @UiThread
  public WordItem$ViewHolder_ViewBinding(WordItem.ViewHolder target, View source) {
    this.target = target;

    target.mWordTxt = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'mWordTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordTxt = null;
  }
}
