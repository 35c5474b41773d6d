/*
 * Runs a full-screen player page. Button clicks go to ImmersionPresenter, which calls back through
 * the ImmersionView methods to update the title, artist, play-mode icon and download state, and to
 * open the share or playlist dialogs. Each time a song is set, a floating karaoke icon fades in or
 * out based on the song's karaoke data and the remote config. While shown, the icon can be dragged
 * within the root layout, moves to the left edge on release, and on a tap opens an app, an outside
 * web URL or an in-app link. A back press always finishes the page.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.KaraOkIntent;
import net.fenberen.android.musicfm.bean.Karaoke;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.helper.SchemaHelper;
import net.fenberen.android.musicfm.page.base.player.BasePlayerFragment;
import net.fenberen.android.musicfm.page.dialog.share.DialogShareFragment;

@PAFragmentClass
public class ImmersionFragment extends BasePlayerFragment<ImmersionPresenter> implements ImmersionView {

    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.btn_play_mode)
    ImageButton mModeBtn;
    @BindView(R.id.btn_download)
    ImageButton mDownloadBtn;
    @BindView(R.id.btn_add)
    ImageButton mAddBtn;
    @BindView(R.id.txt_artist)
    TextView mArtistTxt;
    @BindView(R.id.floating_icon)
    SimpleDraweeView mKaraokeIcon;

    @Override
    protected ImmersionPresenter createPresenter(Bundle bundle) {
        return new ImmersionPresenter();
    }

    @Override
    protected int createContentView(Bundle bundle) {
        return R.layout.fragment_immersion;
    }

    @OnClick(R.id.btn_share)
    void doClickShare() {
        mPresenter.onClickShare();
    }

    @OnClick(R.id.btn_play_mode)
    void doClickCycle() {
        mPresenter.onClickPlayerMode();
    }

    @OnClick(R.id.btn_download)
    void doClickDownload() {
        mPresenter.onClickDownload();
    }

    @OnClick(R.id.btn_add)
    void doClickAdd() {
        mPresenter.onClickAdd();
    }


    @Override
    public void setTitle(String title) {
        mTitleTxt.setText(title);
    }

    @Override
    public void setArtist(String artist) {
        mArtistTxt.setText(artist);
    }

    @Override
    public void setTitleAndArtist(String title, String artist) {
        setTitle(title);
        setArtist(artist);
    }

    @Override
    public void setPlayerMode(PlayerMode oldMode, PlayerMode newMode) {
        // Only newMode chooses the icon and oldMode is ignored; a mode outside the three cases
        // leaves the current icon in place.
        switch (newMode) {
            case LOOP_All:
                mModeBtn.setImageResource(R.drawable.immersion_player_btn_cycle_all);
                break;
            case LOOP_SINGLE:
                mModeBtn.setImageResource(R.drawable.immersion_player_btn_cycle_one);
                break;
            case RANDOM:
                mModeBtn.setImageResource(R.drawable.immersion_player_btn_cycle_random);
                break;
        }
    }

    @Override
    public void initSongToMiddlePosition(int middlePosition) {
        mSongVP.scrollToTransformInnerPositionFromFakeCurrentPosition(middlePosition, mSongVP.getMiddlePosition(), false);
    }

    @Override
    public void updateSeekBar() {
        mPlayerSeekBar.update();
    }

    @Override
    public void setIsDownloaded(boolean isDownloaded) {
        // A downloaded song gets a half-transparent, disabled button so the download cannot be
        // started again; false restores full alpha and clicks.
        mDownloadBtn.setAlpha(isDownloaded ? 0.5f : 1f);
        mDownloadBtn.setClickable(!isDownloaded);
        mDownloadBtn.setEnabled(!isDownloaded);
    }

    @Override
    public void startShare(Bundle args) {
        startFromRoot(BaseFragment.instantiate(DialogShareFragment.class, args));
    }

    @Override
    public void startDialogPlaylist(Bundle args) {
        startFromRoot(FragmentHelper.newDialogPlaylistFragment(args));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press once the page is finished, so no other back
        // handling runs.
        finish();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The arguments are the enter, exit, pop-enter and pop-exit animation resources, in that
        // order.
        return new FragmentAnimator(R.anim.core_slide_in_right, R.anim.core_slide_out_right, R.anim.no_anim, R.anim.pop_exit_no_anim);
    }

    @Override
    public void setSong(Song song) {
        super.setSong(song);
        // Every song change passes through here, so the icon is hidden again when the next song
        // has no karaoke entry to show.
        setKaraOkView(song);
    }

    private void setKaraOkView(Song song) {
        // When the config bans the entrance, or the song is null, the method returns without
        // touching the icon, so the icon keeps its earlier visibility and listeners.
        if (OptConfigManager.getInstance().getConfig().ban_karaoke_entrance) return;
        if (song == null) return;
        final Karaoke karaoke = song.karaoke;
        // If there is no karaoke data or detailShow is false, the icon fades out over 250 ms and
        // no new listeners are set.
        if (karaoke == null || !karaoke.detailShow) {
            mKaraokeIcon.clearAnimation();
            animateViewDisplay(false, mKaraokeIcon, 250);
            return;
        }

        // Cancels a fade still in progress before starting the next one.
        mKaraokeIcon.clearAnimation();
        animateViewDisplay(true, mKaraokeIcon, 250);

        // The icon size comes from the karaoke width and height in dp, and the same pixel size is
        // passed to the image loader; the sizes are written into params in place.
        final int iconWidth = DisplayUtils.dpToPx(karaoke.width);
        final int iconHeight = DisplayUtils.dpToPx(karaoke.height);
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mKaraokeIcon.getLayoutParams();
        params.width = iconWidth;
        params.height = iconHeight;

        if (!TextUtils.isEmpty(karaoke.imageUrl)) {
            ImageManager.loadImageToView(karaoke.imageUrl, mKaraokeIcon, iconWidth, iconHeight);
        }

        // The root layout's screen position is read once, here. Its top, rect[1], is used later to
        // turn a raw touch Y into a top margin inside the root.
        final int[] location = new int[2];
        mRootLayout.getLocationOnScreen(location);

        // rect holds the root's left, top, width and height. The size slots are filled on each
        // ACTION_DOWN, so the clamping uses the root's size at the time of the touch.
        final int[] rect = new int[4];
        rect[0] = location[0];
        rect[1] = location[1];

        mKaraokeIcon.setOnTouchListener(new View.OnTouchListener() {

            float downX;
            float downY;
            int[] viewPos = new int[2];
            boolean hasMove;


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false on DOWN and on tiny moves lets the view's normal handling still
                // see a tap as a click; only a real drag consumes the events.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        rect[2] = mRootLayout.getWidth();
                        rect[3] = mRootLayout.getHeight();
                        hasMove = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // A move under 3 px on both axes from the down point counts as jitter, not
                        // a drag.
                        if (Math.abs(event.getRawX() - downX) < 3 && Math.abs(event.getRawY() - downY) < 3) {
                            return false;
                        }

                        v.getLocationOnScreen(viewPos);
                        int w = v.getWidth();
                        int h = v.getHeight();

                        // Centres the icon on the finger. For example, a raw point (400, 700), a
                        // 100x100 icon and a root top of 50 give left 400-50=350 and top
                        // 700-50-50=600.
                        int newLeft = (int) (event.getRawX() - w / 2);
                        int newTop = (int) (event.getRawY() - h / 2 - rect[1]);

                        // Clamps left to 0..width-w and top to 0..height-h so the icon stays
                        // inside the root. If the icon is larger than the root, the upper clamp
                        // applies last and gives a negative margin.
                        newLeft = newLeft < 0 ? 0 : newLeft;
                        newLeft = newLeft > (rect[2] - w) ? (rect[2] - w) : newLeft;

                        newTop = newTop < 0 ? 0 : newTop;
                        newTop = newTop > (rect[3] - h) ? (rect[3] - h) : newTop;

                        params.leftMargin = newLeft;
                        params.topMargin = newTop;
                        v.setLayoutParams(params);
                        hasMove = true;
                        return true;
                    case MotionEvent.ACTION_UP:
                        // After a drag, the icon keeps its dragged top margin and gets a 5 px left
                        // margin. A plain tap returns false so the click listener runs.
                        if (hasMove) {
                            //放開後貼齊左側
                            params.leftMargin = 5;
                            v.setLayoutParams(params);
                            return true;
                        } else {
                            return false;
                        }
                }
                // Other actions, such as cancel, are not consumed.
                return false;
            }
        });
        //點擊 打開指定頁面
        mKaraokeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context ctx = getContext();
                // The tap may arrive after the fragment has detached; with no context nothing can
                // be started.
                if (ctx == null) {
                    return;
                }
                String url = karaoke.openUrl;
                KaraOkIntent intentParam = karaoke.intent;
                // With an empty openUrl, the given app is launched only if intent data exists. An
                // http URL opens the app when its package is named and installed, otherwise it
                // goes to startOuterWeb. Any other openUrl goes to SchemaHelper's in-app link
                // handling.
                if (TextUtils.isEmpty(url)) {
                    if (intentParam != null) {
                        SchemaHelper.startOuterApp(ctx, intentParam.packageName, intentParam.className, intentParam.uri);
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    if (intentParam != null && !TextUtils.isEmpty(intentParam.packageName) && SchemaHelper.checkAppInstall(ctx, intentParam.packageName)) {
                        SchemaHelper.startOuterApp(ctx, intentParam.packageName, intentParam.className, intentParam.uri);
                    } else {
                        SchemaHelper.startOuterWeb(ctx, url);
                    }
                } else {
                    SchemaHelper.startFromOpenUrl(ImmersionFragment.this, karaoke.openUrl);
                }
            }
        });
    }

    /**
     * Fades a view in or out over duration ms and sets VISIBLE or GONE only when the fade ends. A
     * null view, or a request to show a VISIBLE view or hide a GONE one, does nothing.
     */
    public void animateViewDisplay(final boolean show, final View view, int duration) {
        if (view == null) {
            return;
        }
        if (show && view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!show && view.getVisibility() == View.GONE) {
            return;
        }
        float fromFloat = 1f;
        float toFloat = 0f;
        if (show) {
            fromFloat = 0f;
            toFloat = 1f;
        }
        final AlphaAnimation alphaAnimation = new AlphaAnimation(fromFloat, toFloat);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only while the fragment still has a context, so a fade that
                // ends after detach leaves the view as it is.
                if (getContext() != null) {
                    if (show) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(alphaAnimation);
    }
}
