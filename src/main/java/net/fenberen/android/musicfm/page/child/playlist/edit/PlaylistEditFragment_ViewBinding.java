/*
 * Connects PlaylistEditFragment to its layout: the constructor finds each required view, casts it
 * into the fragment's field and attaches listeners that forward taps on the three option rows,
 * plus text changes and touches on the description field, to the fragment's handlers. Views that
 * carry listeners are also kept in this object's view fields, so unbind can detach exactly those
 * listeners, clear the fragment's fields and then let the base binding release its own, once.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

public class PlaylistEditFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  /**
   * Set to null by unbind; the listeners capture the constructor's target parameter, not this
   * field.
   */
  private PlaylistEditFragment target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view4TextWatcher;

  /**
   * The lint check is silenced for the touch listener below, which handles touches without calling
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PlaylistEditFragment_ViewBinding(final PlaylistEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.bar_cover, "field 'mCoverBar' and method 'doClickCoverBar'");
    target.mCoverBar = Utils.castView(view, R.id.bar_cover, "field 'mCoverBar'", SettingOptionBar.class);
    view1 = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap
    // opens one picker or page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCoverBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_title, "field 'mTitleBar' and method 'doClickTitleBar'");
    target.mTitleBar = Utils.castView(view, R.id.bar_title, "field 'mTitleBar'", SettingOptionBar.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickTitleBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_tag, "field 'mTagBar' and method 'doClickTagBar'");
    target.mTagBar = Utils.castView(view, R.id.bar_tag, "field 'mTagBar'", SettingOptionBar.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickTagBar();
      }
    });
    // One view carries a field and two handlers, so the lookup message names all three for the
    // exception thrown when it is missing.
    view = Utils.findRequiredView(source, R.id.txt_Intro, "field 'mIntroTxt', method 'afterSearchTextChanged', and method 'doClickIntro'");
    target.mIntroTxt = Utils.castView(view, R.id.txt_Intro, "field 'mIntroTxt'", EditText.class);
    view4 = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks do nothing.
    view4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSearchTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view4TextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's result is returned as is; since doClickIntro returns false, the EditText
        // still processes the event.
        return target.doClickIntro(p1);
      }
    });
    // The counter has no listener, so it needs no view field here.
    target.mLimitTxt = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'mLimitTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaylistEditFragment target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
    target.mCoverBar = null;
    target.mTitleBar = null;
    target.mTagBar = null;
    target.mIntroTxt = null;
    target.mLimitTxt = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    ((TextView) view4).removeTextChangedListener(view4TextWatcher);
    view4TextWatcher = null;
    // Listeners are removed from the views as well as the fields being nulled, so the views left
    // behind keep no reference back to the fragment.
    view4.setOnTouchListener(null);
    view4 = null;

    super.unbind();
  }
}
