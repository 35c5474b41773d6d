/*
 * Connects a BasePlayerFragment to its layout. The constructor looks up each required view by id,
 * casts it into the fragment's field and gives the clickable ones debouncing listeners that call
 * the fragment's handlers. The back button is looked up without the required check and wired only
 * if present. Each view that gets a listener is also kept in its own field so unbind can detach
 * it. unbind then nulls the fragment's view fields and these references, and may run only once for
 * each binder.
 */
package net.fenberen.android.musicfm.page.base.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.lib_core.widget.recyclerviewpager.LoopRecyclerViewPager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.widget.PlayerSeekBar;
import net.fenberen.android.musicfm.widget.lyric.LyricView;

public class BasePlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BasePlayerFragment target;

  /**
   * These keep the views that got listeners; the fragment's own fields are cleared separately in
   * unbind.
   */
  private View songLayoutClickView;
  private View mvClickView;
  private View playClickView;
  private View prevClickView;
  private View nextClickView;
  private View loveClickView;
  private View moreClickView;
  private View lyricClickView;
  private View backClickView;

  @UiThread
  public BasePlayerFragment_ViewBinding(final BasePlayerFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field cast and a click listener.
    View view;
    target.mBackgroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackgroundImg'", SimpleDraweeView.class);
    // The description string goes into the exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_player_song, "field 'mPlayerSongLayout' and method 'doClickPlayer'");
    target.mPlayerSongLayout = Utils.castView(view, R.id.layout_player_song, "field 'mPlayerSongLayout'", ViewGroup.class);
    songLayoutClickView = view;
    // The debouncing listener drops a repeat click that comes before the earlier click has been
    // released. The listener captures target, so it holds the fragment until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPlayer();
      }
    });
    target.mSongVP = Utils.findRequiredViewAsType(source, R.id.rvp_song, "field 'mSongVP'", LoopRecyclerViewPager.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mPlayerSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_player_seek, "field 'mPlayerSeekBar'", PlayerSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_mv, "field 'mMVBtn' and method 'doClickMV'");
    target.mMVBtn = Utils.castView(view, R.id.btn_mv, "field 'mMVBtn'", ImageButton.class);
    mvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickMV();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'mPlayBtn' and method 'doClickPlay'");
    target.mPlayBtn = Utils.castView(view, R.id.btn_play, "field 'mPlayBtn'", ImageButton.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'mPrevBtn' and method 'doClickPrev'");
    target.mPrevBtn = Utils.castView(view, R.id.btn_prev, "field 'mPrevBtn'", ImageButton.class);
    prevClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'doClickNext'");
    target.mNextBtn = Utils.castView(view, R.id.btn_next, "field 'mNextBtn'", ImageButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_love, "field 'mLoveBtn' and method 'doClickLove'");
    target.mLoveBtn = Utils.castView(view, R.id.btn_love, "field 'mLoveBtn'", ImageButton.class);
    loveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLove();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'doClickMore'");
    target.mMoreBtn = Utils.castView(view, R.id.btn_more, "field 'mMoreBtn'", ImageButton.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickMore();
      }
    });
    // Bound as a plain View with no cast and no click handler.
    target.mPlayBtnLoading = Utils.findRequiredView(source, R.id.btn_play_loading, "field 'mPlayBtnLoading'");
    view = Utils.findRequiredView(source, R.id.widget_lyric, "field 'mLyricView' and method 'doClickLyric'");
    target.mLyricView = Utils.castView(view, R.id.widget_lyric, "field 'mLyricView'", LyricView.class);
    lyricClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLyric();
      }
    });
    // findViewById returns null if the layout has no back button, and then it is neither wired nor
    // remembered.
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      backClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBack();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlayerFragment target = this.target;
    // Calling unbind a second time fails here, not partway through clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer refers to the fragment.
    this.target = null;

    target.mBackgroundImg = null;
    target.mPlayerSongLayout = null;
    target.mSongVP = null;
    target.mTitleTxt = null;
    target.mPlayerSeekBar = null;
    target.mMVBtn = null;
    target.mPlayBtn = null;
    target.mPrevBtn = null;
    target.mNextBtn = null;
    target.mLoveBtn = null;
    target.mMoreBtn = null;
    target.mPlayBtnLoading = null;
    target.mLyricView = null;

    // Removing the listeners drops the captured fragment reference each view held through its
    // anonymous listener.
    songLayoutClickView.setOnClickListener(null);
    songLayoutClickView = null;
    mvClickView.setOnClickListener(null);
    mvClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    prevClickView.setOnClickListener(null);
    prevClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    loveClickView.setOnClickListener(null);
    loveClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    lyricClickView.setOnClickListener(null);
    lyricClickView = null;
    // Needs a check because the back button may never have been bound.
    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
  }
}
