/*
 * Connects SettingFragment to its inflated layout. The constructor looks up each bar by id, casts
 * it to SettingOptionBar and stores it in the fragment's field, then installs a debounced click
 * listener that calls the matching doClick method. The clear-cache bar gets only a listener,
 * because the fragment has no field for it. Each looked-up view is also kept here so unbind can
 * detach its listener. unbind may run once: it clears the fragment fields and listeners and then
 * releases the base binding.
 */
package net.fenberen.android.musicfm.page.child.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

public class SettingFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettingFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners, and they are the same
   * objects as the fragment's bar fields.
   */
  private View mRememberView;
  private View mAutoPlayView;
  private View mAutoDownloadView;
  private View mLanguageView;
  private View mVersionView;
  private View mClearCacheView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    // The base binding runs first, so views bound for BaseSlideFragment are ready before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this field and method description if the layout lacks the id,
    // so a removed or renamed bar fails at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.bar_remember, "field 'mRememberBar' and method 'doClickRemember'");
    // castView throws if the view is not a SettingOptionBar, naming the field in the message.
    target.mRememberBar = Utils.castView(view, R.id.bar_remember, "field 'mRememberBar'", SettingOptionBar.class);
    mRememberView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not toggle a
    // setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickRemember();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_auto_play, "field 'mAutoPlayBar' and method 'doClickAutoPlay'");
    target.mAutoPlayBar = Utils.castView(view, R.id.bar_auto_play, "field 'mAutoPlayBar'", SettingOptionBar.class);
    mAutoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickAutoPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_auto_download, "field 'mAutoDownloadBar' and method 'doClickAutoDownload'");
    target.mAutoDownloadBar = Utils.castView(view, R.id.bar_auto_download, "field 'mAutoDownloadBar'", SettingOptionBar.class);
    mAutoDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickAutoDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_language, "field 'mLanguageBar' and method 'doClickLanguage'");
    target.mLanguageBar = Utils.castView(view, R.id.bar_language, "field 'mLanguageBar'", SettingOptionBar.class);
    mLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_version, "field 'mVersionBar' and method 'doClickVersion'");
    target.mVersionBar = Utils.castView(view, R.id.bar_version, "field 'mVersionBar'", SettingOptionBar.class);
    mVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickVersion();
      }
    });
    // There is no cast here: clear cache has only a click method and no bound field.
    view = Utils.findRequiredView(source, R.id.bar_clear_cache, "method 'doClickClearCache'");
    mClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickClearCache();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRememberBar = null;
    target.mAutoPlayBar = null;
    target.mAutoDownloadBar = null;
    target.mLanguageBar = null;
    target.mVersionBar = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    mRememberView.setOnClickListener(null);
    mRememberView = null;
    mAutoPlayView.setOnClickListener(null);
    mAutoPlayView = null;
    mAutoDownloadView.setOnClickListener(null);
    mAutoDownloadView = null;
    mLanguageView.setOnClickListener(null);
    mLanguageView = null;
    mVersionView.setOnClickListener(null);
    mVersionView = null;
    mClearCacheView.setOnClickListener(null);
    mClearCacheView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
