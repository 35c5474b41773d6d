/*
 * Looks up the downloaded-list fragment's views by id, stores them in its fields and attaches
 * listeners that call its click, editor-action and text-change handlers. unbind undoes all of
 * this. The views that get listeners are also kept in private fields here, because unbind needs
 * them to detach those listeners after the fragment's own fields are cleared.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloaded;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseListFragment_ViewBinding;

public class ContentDownloadedListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  private ContentDownloadedListFragment target;

  private View modeBtnView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher searchTxtTextWatcher;
  private View searchTxtView;
  private View cancelBtnView;
  private View playNextBtnView;
  private View searchBtnView;
  private View startSearchBtnView;
  private View clearBtnView;

  @UiThread
  public ContentDownloadedListFragment_ViewBinding(final ContentDownloadedListFragment target,
      View source) {
    // The base class binds the shared list views before the fields below are filled.
    super(target, source);

    this.target = target;

    // findRequiredView fails if the id is missing from the layout; the quoted text names the field
    // or method in that failure message.
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mSearchLayout'", ViewGroup.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mControlLayout'", ViewGroup.class);
    target.mControlBgView = Utils.findRequiredView(source, R.id.bg_control, "field 'mControlBgView'");
    target.mAddBtn = Utils.findRequiredView(source, R.id.playlist_control_btn_add, "field 'mAddBtn'");
    View view;
    // One view serves as both the mModeBtn field and the doClickPlayMode click target, so it is
    // found once and cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.playlist_control_btn_play_cycle, "field 'mModeBtn' and method 'doClickPlayMode'");
    target.mModeBtn = Utils.castView(view, R.id.playlist_control_btn_play_cycle, "field 'mModeBtn'", ImageButton.class);
    modeBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPlayMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'mSearchTxt', method 'doSearchEditorAction', and method 'doAfterSearchTextChanged'");
    target.mSearchTxt = Utils.castView(view, R.id.txt_search, "field 'mSearchTxt'", EditText.class);
    searchTxtView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value tells the editor whether the action was consumed.
        return target.doSearchEditorAction();
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are empty.
    searchTxtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.doAfterSearchTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(searchTxtTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'doClickCancel'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCancel();
      }
    });
    // The remaining buttons have no field in the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.playlist_control_btn_play_next, "method 'doClickPlayNext'");
    playNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPlayNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.playlist_control_btn_search, "method 'doClickSearch'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'doClickStartSearch'");
    startSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickStartSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'doClickClear'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickClear();
      }
    });
  }

  @Override
  public void unbind() {
    ContentDownloadedListFragment target = this.target;
    // A second unbind throws instead of clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of the released layout.
    target.mSearchLayout = null;
    target.mControlLayout = null;
    target.mControlBgView = null;
    target.mAddBtn = null;
    target.mModeBtn = null;
    target.mSearchTxt = null;
    target.mCancelBtn = null;

    // Each listener is removed from its stored view so the views no longer call back into the
    // fragment.
    modeBtnView.setOnClickListener(null);
    modeBtnView = null;
    ((TextView) searchTxtView).setOnEditorActionListener(null);
    ((TextView) searchTxtView).removeTextChangedListener(searchTxtTextWatcher);
    searchTxtTextWatcher = null;
    searchTxtView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    playNextBtnView.setOnClickListener(null);
    playNextBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    startSearchBtnView.setOnClickListener(null);
    startSearchBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
