/*
 * Connects SearchFragment to its layout. It finds the search field and the three buttons by id,
 * stores them in the fragment's fields, and routes clicks, the keyboard action and text changes to
 * the fragment's handler methods. It keeps its own references to those views and to the text
 * watcher, so unbind can detach every listener after the fragment's fields are cleared.
 */
package net.fenberen.android.musicfm.page.child.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View editSearchView;

  private TextWatcher editSearchTextWatcher;

  private View startSearchBtnView;

  private View clearBtnView;

  private View cancelBtnView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id; the message names the field and
    // methods that need the view.
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'mEditSearchTxt', method 'doClickEditSearchTxt', method 'doSearchEditorAction', and method 'doAfterSearchTextChanged'");
    target.mEditSearchTxt = Utils.castView(view, R.id.txt_search, "field 'mEditSearchTxt'", EditText.class);
    editSearchView = view;
    // The debouncing listener drops clicks that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickEditSearchTxt();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's result is returned, so its true marks the action as handled.
        return target.doSearchEditorAction();
      }
    });
    // Only the after-change callback is forwarded; the watcher is kept in a field because removing
    // it later needs the same instance.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.doAfterSearchTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    // The same lookup, cast, store and listener pattern repeats for the search, clear and cancel
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mStartSearchBtn' and method 'doClickStartSearchBtn'");
    target.mStartSearchBtn = Utils.castView(view, R.id.btn_search, "field 'mStartSearchBtn'", ImageButton.class);
    startSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickStartSearchBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mClearBtn' and method 'doClickClearBtn'");
    target.mClearBtn = Utils.castView(view, R.id.btn_clear, "field 'mClearBtn'", ImageButton.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickClearBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'doClickCancelBtn'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCancelBtn();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchTxt = null;
    target.mStartSearchBtn = null;
    target.mClearBtn = null;
    target.mCancelBtn = null;

    // Listeners are removed through the stored views, which are still held after the fragment's
    // fields were nulled above.
    editSearchView.setOnClickListener(null);
    ((TextView) editSearchView).setOnEditorActionListener(null);
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
    startSearchBtnView.setOnClickListener(null);
    startSearchBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
