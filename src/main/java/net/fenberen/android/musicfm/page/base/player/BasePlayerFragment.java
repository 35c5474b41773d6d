/*
 * Serves as the shared view layer for player screens: it renders the song title, blurred cover,
 * lyrics and playback state that a presenter of type P pushes in, and sends user clicks back to
 * that presenter. A companion binder fills the protected view fields, then initViews sets up the
 * horizontal looping song pager. Each page change reaches the presenter twice, first with raw
 * pager positions and then with actual positions. Button clicks pass the pager's actual current
 * position. The lyric view and song layout take turns on screen through cross-fades, and
 * subclasses can swap the play-button drawables by overriding three getters.
 */
package net.fenberen.android.musicfm.page.base.player;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.widget.recyclerviewpager.LoopRecyclerViewPager;
import net.fenberen.android.lib_core.widget.recyclerviewpager.RecyclerViewPager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.AnimatorHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.widget.PlayerSeekBar;
import net.fenberen.android.musicfm.widget.lyric.Lyric;
import net.fenberen.android.musicfm.widget.lyric.LyricView;

public abstract class BasePlayerFragment<P extends BasePlayerPresenter> extends BaseFragment<P> implements BasePlayerView {
    @BindView(R.id.img_background)
    protected SimpleDraweeView mBackgroundImg;
    /**
     * Shares its place on screen with mLyricView; after showLyric or hideLyric finishes, only one
     * of the two is left VISIBLE.
     */
    @BindView(R.id.layout_player_song)
    protected ViewGroup mPlayerSongLayout;
    @BindView(R.id.rvp_song)
    protected LoopRecyclerViewPager mSongVP;
    @BindView(R.id.txt_title)
    protected TextView mTitleTxt;
    @BindView(R.id.layout_player_seek)
    protected PlayerSeekBar mPlayerSeekBar;
    @BindView(R.id.btn_mv)
    protected ImageButton mMVBtn;
    @BindView(R.id.btn_play)
    protected ImageButton mPlayBtn;
    @BindView(R.id.btn_prev)
    protected ImageButton mPrevBtn;
    @BindView(R.id.btn_next)
    protected ImageButton mNextBtn;
    @BindView(R.id.btn_love)
    protected ImageButton mLoveBtn;
    @BindView(R.id.btn_more)
    protected ImageButton mMoreBtn;
    /**
     * Made visible only in the PREPARING and BUFFERING states, together with the loading drawable
     * on mPlayBtn.
     */
    @BindView(R.id.btn_play_loading)
    protected View mPlayBtnLoading;
    @BindView(R.id.widget_lyric)
    protected LyricView mLyricView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Dereferences mSongVP, so the views must already be bound when this runs.
        initSongRVP();
    }

    protected void initSongRVP() {
        // Horizontal and not reversed, so pages move left and right.
        mSongVP.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));

        mSongVP.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // Raw pager positions go out first; the same change then goes out again, converted
                // by transformToActualPosition.
                doSTSongPageChanged(oldPosition, newPosition);
                doSongPageChanged(mSongVP.transformToActualPosition(oldPosition),
                        mSongVP.transformToActualPosition(newPosition));
            }
        });

        // The position from onItemClickInLoop is passed to the presenter unchanged.
        doBindRecyclerAdapter(mSongVP, new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public void onItemClickInLoop(int position) {
                doClickSongItem(position);
            }
        }));
    }

    void doClickSongItem(int position) {
        mPresenter.onClickSongItem(position);
    }

    void doSTSongPageChanged(int oldPosition, int newPosition){
        // Skipped when no presenter is attached; doSongPageChanged below has no such check.
        if(mPresenter != null) {
            mPresenter.onSTSongPageChanged(oldPosition, newPosition);
        }
    }
    void doSongPageChanged(int oldPosition, int newPosition) {
        mPresenter.onSongPageChanged(oldPosition, newPosition);
    }

    // ============================================================================================
    // 点击事件
    // ============================================================================================

    @OnClick(R.id.layout_player_song)
    void doClickPlayer() {
        mPresenter.onClickPlayer();
    }

    @OnClick(R.id.widget_lyric)
    void doClickLyric() {
        mPresenter.onClickLyric();
    }

    @OnClick(R.id.btn_mv)
    void doClickMV() {
        mPresenter.onClickMV(mSongVP.getActualCurrentPosition());
    }

    @OnClick(R.id.btn_play)
    void doClickPlay() {
        mPresenter.onClickPlay(mSongVP.getActualCurrentPosition());
    }

    @OnClick(R.id.btn_prev)
    void doClickPrev() {
        mPresenter.onClickPrev(mSongVP.getActualCurrentPosition());
    }

    @OnClick(R.id.btn_next)
    void doClickNext() {
        mPresenter.onClickNext(mSongVP.getActualCurrentPosition());
    }

    @OnClick(R.id.btn_love)
    void doClickLove() {
        // Sends the love button's selected state from before the click, which setIsFavoriteSong
        // last set, so the presenter can decide which way to toggle.
        mPresenter.onClickLove(mSongVP.getActualCurrentPosition(), mLoveBtn.isSelected());
    }

    @OnClick(R.id.btn_more)
    void doClickMore() {
        mPresenter.onClickMore(mSongVP.getActualCurrentPosition());
    }

    @Optional
    @OnClick(R.id.btn_back)
    public void clickBack() {
        finish();
    }

    // ============================================================================================
    // 显示逻辑
    // ============================================================================================

    @Override
    public void showLyric() {
        // Acts only while the lyrics are hidden. The lyric view is made VISIBLE first so its fade
        // from 0 to 1 can be seen, while the song layout fades from 1 to 0.
        if (mLyricView.getVisibility() == View.INVISIBLE) {
            mLyricView.setVisibility(View.VISIBLE);
            Animator appearAnim = AnimatorHelper.buildAlphaAnim(mLyricView, 200, 0, 0f, 1f);
            Animator disappearAnim = AnimatorHelper.buildAlphaAnim(mPlayerSongLayout, 200, 0, 1f, 0f);

            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end callback can arrive after unbind has set this field to null, hence
                    // the check.
                    if (mPlayerSongLayout != null) {
                        mPlayerSongLayout.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            set.playTogether(appearAnim, disappearAnim);
            set.start();
        }
    }

    @Override
    public void hideLyric() {
        // Mirrors showLyric. The song layout only becomes INVISIBLE when showLyric's animation
        // ends, so a call made during that fade does nothing.
        if (mPlayerSongLayout.getVisibility() == View.INVISIBLE) {
            mPlayerSongLayout.setVisibility(View.VISIBLE);
            Animator disappearAnim = AnimatorHelper.buildAlphaAnim(mLyricView, 200, 0, 1f, 0f);
            Animator appearAnim = AnimatorHelper.buildAlphaAnim(mPlayerSongLayout, 200, 0, 0f, 1f);

            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mLyricView != null) {
                        mLyricView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            set.playTogether(disappearAnim, appearAnim);
            set.start();
        }
    }

    @Override
    public void setLyric(final Lyric lyric) {
        // Applied 50 ms later on the lyric view's message queue instead of at once.
        mLyricView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been unbound while the delay ran.
                if (mLyricView == null) {
                    return;
                }
                mLyricView.setLyric(lyric);
            }
        }, 50);
    }

    @Override
    public void setLyricCurrentTime(long currentTime) {
        mLyricView.updateCurrentTime(currentTime);
    }

    @Override
    public void setSong(Song song) {
        // A null song shows the placeholder title from text_title_null and clears the cover.
        if (song != null) {
            setTitleAndArtist(song.title, song.artist);
            setBackgroundCover(song.getCoverUri());
        } else {
            setTitle(null);
            setBackgroundCover(null);
        }
    }

    @Override
    public void setTitle(String title) {
        // Both null and "" are replaced by the placeholder string.
        if (TextUtils.isEmpty(title)) {
            title = ResUtils.getString(R.string.text_title_null);
        }

        mTitleTxt.setText(title);
    }

    @Override
    public void setArtist(String artist) {
        // 避免 artist 重复设置
        if(!mTitleTxt.getText().toString().contains(" / " + artist)) {
            mTitleTxt.append(" / " + artist);
        }
    }

    @Override
    public void setTitleAndArtist(String title, String artist) {
        // With an empty or null artist the title is shown alone. Unlike setTitle, no placeholder
        // is used here.
        if (!TextUtils.isEmpty(artist)) {
            title = title + " / " + artist;
        }
        mTitleTxt.setText(title);
    }

    @Override
    public void setBackgroundCover(Uri uri) {
        if (uri != null) {
            // Loaded with a blur. A null uri resets the drawee hierarchy, which clears the earlier
            // cover.
            ImageManager.loadImageToViewWithBlur(uri, mBackgroundImg, 8);
        } else {
            mBackgroundImg.getHierarchy().reset();
        }
    }

    @Override
    public void setIsFavoriteSong(boolean isFavoriteSong) {
        mLoveBtn.setSelected(isFavoriteSong);
    }

    /**
     * Subclasses can override these three getters to reskin the play button for each state.
     */
    protected int getPlayBtnLoadingRes() {
        return R.drawable.immersion_player_btn_play_loading;
    }

    protected int getPlayBtnPlayRes() {
        return R.drawable.immersion_player_btn_play;
    }

    protected int getPlayBtnStopRes() {
        return R.drawable.immersion_player_btn_stop;
    }

    @Override
    public void setPlayerState(PlayerState last, PlayerState current) {
        // Once unbind has nulled the seek bar field, every state update is ignored.
        if(mPlayerSeekBar == null) {
            return;
        }
        // The seek bar is enabled in PLAYING, PAUSE and BUFFERING, and runs only in PLAYING. IDLE
        // and PAUSE stop it. PREPARING and BUFFERING leave its running state as it was and show
        // the loading drawable and indicator.
        switch (current) {
            case IDLE:
                mPlayerSeekBar.setEnabled(false);
                mPlayerSeekBar.stop();
                mPlayBtn.setImageResource(getPlayBtnPlayRes());
                mPlayBtnLoading.setVisibility(View.INVISIBLE);
                break;
            case PREPARING:
                mPlayerSeekBar.setEnabled(false);
                mPlayBtn.setImageResource(getPlayBtnLoadingRes());
                mPlayBtnLoading.setVisibility(View.VISIBLE);
                break;
            case PLAYING:
                mPlayerSeekBar.setEnabled(true);
                mPlayerSeekBar.start();
                mPlayBtn.setImageResource(getPlayBtnStopRes());
                mPlayBtnLoading.setVisibility(View.INVISIBLE);
                break;
            case PAUSE:
                mPlayerSeekBar.setEnabled(true);
                mPlayerSeekBar.stop();
                mPlayBtn.setImageResource(getPlayBtnPlayRes());
                mPlayBtnLoading.setVisibility(View.INVISIBLE);
                break;
            case BUFFERING:
                mPlayerSeekBar.setEnabled(true);
                mPlayBtn.setImageResource(getPlayBtnLoadingRes());
                mPlayBtnLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setPlayerMode(PlayerMode last, PlayerMode current) {
        switch (current) {
            default:
                break;
        }

    }

    @Override
    public void scrollSongToPosition(int actualPosition, boolean smoothScroll) {
        mSongVP.scrollToPosition(actualPosition, smoothScroll);
    }

    @Override
    public void scrollSongToMiddlePosition(boolean smoothScroll) {
        mSongVP.scrollToMiddlePosition(smoothScroll);
    }

    @Override
    public void smoothScrollSongToPosition(int actualPosition, boolean offsetScrolled) {
        mSongVP.smoothScrollToPosition(actualPosition, offsetScrolled);
    }

    @Override
    public void resetOnPlayerPortChange() {
        // Uses fm_player_btn_play directly, so an override of getPlayBtnPlayRes has no effect
        // here.
        mPlayBtn.setImageResource(R.drawable.fm_player_btn_play);
        mPlayBtnLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resetPlayerSeekBar(boolean isStop) {
        // The seek bar is stopped only when asked; it is always reset and left disabled.
        if(isStop) {
            mPlayerSeekBar.stop();
        }
        mPlayerSeekBar.reset();
        mPlayerSeekBar.setEnabled(false);
    }

    @Override
    public void startDialogMore(Bundle args) {
        // Builds the more dialog from args and starts it with startFromRoot.
        startFromRoot(FragmentHelper.newDialogMoreFragment(args));
    }

    @Override
    public void setPlayerSeekBarSTEvent(String event) {
        mPlayerSeekBar.setSTEvent(event);
    }
}
