/*
 * Runs the playlist-name screen in two modes taken from mDBAction: creating a new playlist or
 * renaming an existing one. On view creation it hides the public section and sets the heading, and
 * when renaming it pre-fills the current title. On done it closes at once for an unchanged rename.
 * Otherwise it checks the database for a same-named playlist under the current account, and only
 * then inserts or updates through the reactive database API. It closes the screen on success and
 * shows a warning toast for the errors it recognises.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.title;

import android.os.Bundle;
import android.text.TextUtils;

import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.db.exception.InsertExistsException;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

public class PlaylistEditTitlePresenter extends BasePresenter<PlaylistEditTitleView> {

    /**
     * Required mode; the switches below act only on INSERT and UPDATE.
     */
    @AutoBundleField DBActionEna mDBAction;
    /**
     * Playlist being renamed. It is optional in the bundle, so it may be null, and it is read only
     * in UPDATE mode.
     */
    @AutoBundleField(required = false) Playlist mPlaylist;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        ST.onEvent("create_playlist", "enter");

        // Called in every mode, so this presenter never shows the public section.
        mView.hidePublicDescription();

        switch (mDBAction) {
            case INSERT:
                mView.setTitle(ResUtils.getString(R.string.MyMusic_CreatePlaylist));
                break;
            case UPDATE:
                if (mPlaylist != null) {
                    // onClickDone compares the submitted text with songListName, not with this
                    // translated title.
                    mView.setPlaylistTitle(mPlaylist.getTranslateTitle());
                }
                mView.setTitle(ResUtils.getString(R.string.MyMusic_EditPlaylistName));
                break;
            // Any other action sets no heading.
            default:
        }
    }

    private void upsertPlaylist(String name) {
        // Rejects null, empty and whitespace-only names; for example "   " trims to empty and only
        // shows the warning.
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            WarningToast.showToast(ResUtils.getString(R.string.Tip_PleaseEnterName));
            return;
        }

        switch (mDBAction) {
            case INSERT:
                // A duplicate ends in onError with InsertExistsException, which shows the existed
                // toast; other errors show nothing.
                RXDBAPI.insertPlaylistIfNotExists(Playlist.createFromName(name))
                        .compose(RxSchedulersHelper.main_main())
                        .subscribe(new DisposableSingleObserver<Long>() {
                            @Override
                            public void onSuccess(@NonNull Long aLong) {
                                mView.finish();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (e instanceof InsertExistsException) {
                                    WarningToast.showToast(ResUtils.getString(R.string.Tip_PlaylistExisted));
                                }
                            }
                        });
                break;
            case UPDATE:
                // The updater from getPlaylistUpdaterWhereIdOrFakeId changes only songListName.
                // The re-read playlist arrives in onSuccess, and any failure shows the generic
                // error toast.
                RXDBAPI.updatePlaylistAndReselect(mPlaylist, RXDBAPI.getPlaylistUpdaterWhereIdOrFakeId(mPlaylist).songListName(name))
                        .subscribe(new DisposableSingleObserver<Playlist>() {
                            @Override
                            public void onSuccess(@NonNull Playlist playlist) {
                                mView.finish();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                            }
                        });
                break;
            default:
                // Any mode other than INSERT or UPDATE is treated as a programming error here.
                throw new AssertionError("Only support insert or update DBAction");
        }
    }

    public void onClickPublicDetail() {
        mView.startPublicDetail();
    }

    public void onClickPublicCheck(boolean isPublic) {
    }

    public void onClickDone(String name) {

        // Logged on every done tap, before any validation.
        ST.onEvent("create_playlist", "done");

        // 如果没有修改歌单名称，直接finish
        if (mDBAction == DBActionEna.UPDATE && name.equals(mPlaylist.songListName)) {
            // This is an exact, case-sensitive match: renaming "Rock" to "Rock" closes at once,
            // while "rock" goes on to the duplicate lookup.
            mView.finish();
        } else {
            // 如果数据库存在重名歌单，Toast提示并保持页面
            if (DBAPI.getImpl()
                    .selectFromPlaylist()
                    .accountIdEq(AccountManager.getInstance().getUserid()).songListNameEq(name)
                    .isEmpty()) {
                // The lookup is synchronous and scoped to the current user id, so a same-named
                // playlist under another account does not block the name. The insert path checks
                // again through insertPlaylistIfNotExists.
                upsertPlaylist(name);
            } else {
                // 数据库存在该歌单，提示歌单已存在
                WarningToast.showToast(ResUtils.getString(R.string.Tip_PlaylistExisted));
            }
        }
    }
}
