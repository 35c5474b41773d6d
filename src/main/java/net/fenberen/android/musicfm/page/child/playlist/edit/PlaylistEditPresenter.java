/*
 * Drives the playlist info edit screen. It shows the playlist, logs a statistics event for each
 * action, and opens sub-screens for cover, title and tags. A picked cover image is uploaded
 * through FMHttpAPI and copied into the app's files directory. Both the server URL and the local
 * path are then written to the playlist row through RXDBAPI, and a loading dialog stays up from
 * upload start until one of the end paths hides it. The description is saved when the screen
 * finishes. Between onViewCreated and onDestroyView, playlist database refresh events keep
 * mPlaylist current.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.luck.picture.lib.entity.LocalMedia;
import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.image.FrescoUtils;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.widget.dialog.LoadingDialogHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.ImageUpload;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Playlist_Updater;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.helper.PictureSelectorHelper;
import net.fenberen.android.musicfm.page.child.playlist.edit.tag.PlaylistEditTagPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitlePresenterAutoBundle;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistEditPresenter extends BasePresenter<PlaylistEditView> {

    /**
     * Playlist being edited. It must be present in the arguments bundle, and it is replaced only
     * when a matching UPDATE refresh event arrives.
     */
    @AutoBundleField
    Playlist mPlaylist;

    /**
     * Optional song whose cover stands in on screen when the playlist has no cover of its own.
     */
    @AutoBundleField(required = false)
    Song mSong;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ST.onEvent("playlist_info_edit", "enter");
        mView.setPlaylist(mPlaylist);
        // This fallback only changes the view: a playlist with a null cover URI plus a song with a
        // cover displays the song's cover, and nothing is saved.
        if ((mPlaylist == null || mPlaylist.getCoverUri() == null) && (mSong != null && mSong.getCoverUri() != null)) {
            mView.setCoverUri(mSong.getCoverUri());
        }
        EventManager.registerDBEvent(this);     // 播放列表数据库刷新事件
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Cancels any request tagged with this presenter, which is the tag passed to
        // requestUploadImage, then ends the event registration made in onViewCreated.
        HttpManager.cancelRequest(this);
        EventManager.unregisterDBEvent(this);
    }

    /**
     * Starts the cover chain. An empty path ends it with an error toast; otherwise the dialog is
     * shown and the file is uploaded, going on to updateCover on success. Every exit of the chain
     * hides the dialog.
     */
    private void uploadPicture(final String path) {
        if (TextUtils.isEmpty(path)) {
            WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
            LoadingDialogHelper.hide();
            return;
        }

        LoadingDialogHelper.show((Activity) mContext);

        // 上传图片到服务器
        FMHttpAPI.requestUploadImage(this, path, new ResponseListener<ImageUpload>() {

            @Override
            public boolean allowResponse() {
                // Responses are only handled while the view still exists.
                return mView != null;
            }

            @Override
            public void onSuccess(ImageUpload response) {
                updateCover(path, response);
            }

            @Override
            public void onFailure(VolleyError error) {
                WarningToast.showToast(ResUtils.getString(R.string.Tip_NoNetwork));
                LoadingDialogHelper.hide();
            }
        });
    }

    private void updateCover(final String path, final ImageUpload response) {
        // An upload that returns no image URL is treated as a server error and stops before any
        // local copy or database write.
        if (TextUtils.isEmpty(response.imageUrl)) {
            WarningToast.showToast(ResUtils.getString(R.string.Tip_ServerError));
            LoadingDialogHelper.hide();
            return;
        }

        // 同时更新本地数据库和缓存的封面
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<String> e) throws Exception {
                // The local copy lives at <files dir>/cover/<playlist name>, so uploading again
                // for the same playlist name overwrites the earlier file. mkdir creates only the
                // last directory level, below the files directory.
                String localDir = Framework.getApp().getFilesDir() + "/cover/";
                File target = new File(localDir);
                if (!target.exists()) {
                    target.mkdir();
                }
                String destPath = localDir + mPlaylist.songListName;
                File localFile = new File(destPath);
                FileUtils.copyFile(new File(path), localFile);
                e.onSuccess(destPath);
            }
        }).flatMap(new Function<String, SingleSource<Playlist>>() {
            @Override
            public SingleSource<Playlist> apply(@NonNull String localPath) throws Exception {
                // One updater stores both the server URL and the local copy path, and the playlist
                // emitted by updatePlaylistAndReselect supplies the cover URI shown next.
                Playlist_Updater emptyModel = RXDBAPI.getPlaylistUpdaterWhereIdOrFakeId(mPlaylist)
                        .songListCover(response.imageUrl)               // 服务器路径
                        .songListLocalCover(localPath);            // 本地路径
                return  RXDBAPI.updatePlaylistAndReselect(mPlaylist, emptyModel);
            }
        }).compose(RxSchedulersHelper.io_main())
                .subscribe(new DisposableSingleObserver<Playlist>() {
                    @Override
                    public void onSuccess(@NonNull Playlist playlist) {
                        // Drops any cached image for this cover URI first, so the new picture is
                        // loaded instead of an older one held under the same URI.
                        FrescoUtils.clearCacheByUri(playlist.getCoverUri());
                        if (mView != null) mView.setCoverUri(playlist.getCoverUri());
                        LoadingDialogHelper.hide();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                        LoadingDialogHelper.hide();
                    }
                });
    }

    private void updateDescription(final String description) {
        // Returns early when the text is unchanged, so finishing without edits writes nothing. The
        // observer ignores both success and failure, so a failed save shows no message.
        if (description.equals(mPlaylist.songListDesc)) return;
        Playlist_Updater updateNew = RXDBAPI.getPlaylistUpdaterWhereIdOrFakeId(mPlaylist).songListDesc(description);
        RXDBAPI.updatePlaylistAndReselect(mPlaylist, updateNew).subscribe(new DisposableSingleObserver<Playlist>() {
            @Override
            public void onSuccess(@NonNull Playlist model) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker does nothing.
        if (resultCode != Activity.RESULT_OK) return;

        // 选择封面图片结果处理
        LocalMedia media = PictureSelectorHelper.getSinglePictureMedia(requestCode, resultCode, data);
        if (media == null) {
            ToastUtils.showToast(ResUtils.getString(R.string.Common_UnknownError));
            return;
        }
        // Chooses which file to upload. Cut but not compressed gives the cut path, neither cut nor
        // compressed gives the original path, and any compressed media gives the compressed path.
        // For example, a cropped image that was then compressed uploads the compressed file.
        uploadPicture(media.isCut() && !media.isCompressed() ?
                media.getCutPath() : !media.isCompressed() && !(media.isCut() && media.isCompressed()) ?
                media.getPath() : media.getCompressPath());
    }

    // 设置封面
    public void onClickCoverBar() {
        ST.onEvent("playlist_info_edit", "set_cover");
        mView.startPlaylistEditCover();
    }

    // 设置标题
    public void onClickTitleBar() {
        // Favourite-type playlists keep a fixed name, so only a toast is shown and no title screen
        // opens.
        if (mPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
            WarningToast.showToast(ResUtils.getString(R.string.Tip_NameCannotEdit));
            return;
        }
        ST.onEvent("playlist_info_edit", "set_name");
        // The title screen is opened in UPDATE mode with this playlist, so it edits the existing
        // row.
        mView.startPlaylistEditTitle(
                PlaylistEditTitlePresenterAutoBundle.builder(DBActionEna.UPDATE)
                .mPlaylist(mPlaylist).bundle());
    }

    public void onClickTagBar() {
        ST.onEvent("playlist_info_edit", "set_tag");
        mView.startPlaylistEditTag(PlaylistEditTagPresenterAutoBundle.builder(mPlaylist).bundle());
    }

    /**
     * Only records the statistics event; the description itself is saved through onFinish.
     */
    public void onClickIntro() {
        ST.onEvent("playlist_info_edit", "set_description");
    }

    /**
     * Called when the screen closes with the description text. The text must not be null, because
     * updateDescription calls equals on it.
     */
    public void onFinish(final String description) {
        // 更新简介
        updateDescription(description);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDBRefreshEvent(PlaylistDBRefreshEvent event) {
        // Ignores events when no view is attached, and also any invalid event or one about another
        // playlist.
        if (mView == null) return;
        if (!event.isValid() || !(Playlist.isEquals(mPlaylist, event.model1))) return;

        // Only UPDATE is handled: the stored playlist is replaced with the event's copy and the
        // whole view is redrawn. Other actions are ignored.
        switch (event.dbAction) {
            case UPDATE: {
                mPlaylist = event.model1;
                mView.setPlaylist(mPlaylist);
            } break;
        }
    }

}
