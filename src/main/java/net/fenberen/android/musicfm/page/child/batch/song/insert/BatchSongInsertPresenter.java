/*
 * Drives the batch-insert screen. It loads songs from either the downloaded list or the favorite
 * playlist, drops any song equal to one in mNotInSongList, lets the user toggle selections, and
 * inserts the selected songs into mToPlaylist. The three AutoBundle fields must be bound before
 * loading starts. mAdapter arrives through onAdapterCreated and is shared by loading, selection
 * and the title count. The loading view appears when the view is created, but songs are fetched
 * only once the enter animation ends.
 */
package net.fenberen.android.musicfm.page.child.batch.song.insert;

import android.os.Bundle;
import android.text.SpannableString;

import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxLoadViewHelper;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.BatchSongInsertSource;
import net.fenberen.android.musicfm.helper.ItemHelper;

public class BatchSongInsertPresenter extends BasePresenter<BatchSongInsertView> {
    /**
     * Set in onAdapterCreated; loading, selection, the title count and getSelectedSongs all read
     * it, so the adapter must exist before any of them run.
     */
    private BaseRecyclerAdapter mAdapter;

    @AutoBundleField
    BatchSongInsertSource mSourceType;

    @AutoBundleField
    Playlist mToPlaylist;

    /**
     * Songs to hide from the list; both load paths compare against it with equals.
     */
    @AutoBundleField
    ArrayList<Song> mNotInSongList;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter = adapter;
        // multiple selection mode
        adapter.setMode(2);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The loading view shows at once, while the query itself waits for onEnterAnimationEnd.
        mView.showLoadingView();
    }

    @Override
    protected void onEnterAnimationEnd() {
        super.onEnterAnimationEnd();
        // Songs are requested only here, so nothing loads until the enter animation has finished.
        loadSongs();
    }

    private void loadSongs() {
        // Only DOWNLOAD and FAVORITE start a query; any other value leaves the loading view
        // showing. A null mSourceType makes the switch throw a NullPointerException.
        switch (mSourceType) {
            case DOWNLOAD:
                loadSongsFromDownload();
                break;
            case FAVORITE:
                loadSongsFromFavorite();
                break;
        }
    }

    private void loadSongsFromDownload() {
        RXDBAPI.selectAllDownloadedSongs()
                .map(new Function<List<Song>, List<Song>>() {
                    @Override
                    public List<Song> apply(@NonNull List<Song> songs) throws Exception {
                        // removeAll drops every element equal to one in mNotInSongList and edits
                        // the returned list in place; for example, 10 downloaded songs with 2 of
                        // them excluded leave 8.
                        songs.removeAll(mNotInSongList);
                        return songs;
                    }
                })
                .compose(RxSchedulersHelper.<List<Song>>io_main())
                .compose(RxLoadViewHelper.<List<Song>>showLoadingOnSubscribe(mView))
                .compose(this.<List<Song>>bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Song>>() {
                    @Override
                    public void onSuccess(@NonNull List<Song> songs) {
                        // ItemHelper turns the songs into list items before the adapter receives
                        // them.
                        mAdapter.updateDataSet(ItemHelper.createBatchSongItemListToBase(songs));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.showLoadFailView();
                    }
                });
    }


    private void loadSongsFromFavorite() {
        RXDBAPI.getMyFavoritePlaylist()
                .flatMap(new Function<Playlist, Observable<Song>>() {
                    @Override
                    public Observable<Song> apply(@NonNull Playlist playlist) throws Exception {
                        Observable<Song> songObservables = RXDBAPI.selectSongsFromPlaylist(playlist)
                                .flatMapObservable(new Function<List<Song>, ObservableSource<Song>>() {
                                    @Override
                                    public ObservableSource<Song> apply(@NonNull List<Song> songs) throws Exception {
                                        // toArray with a zero-length array returns a new array of
                                        // the right size, which fromArray emits element by
                                        // element.
                                        return Observable.fromArray(songs.toArray(new Song[0]));
                                    }
                                })
                                .filter(new Predicate<Song>() {
                                    @Override
                                    public boolean test(@NonNull Song song) throws Exception {
                                        // contains uses equals, the same test removeAll applies in
                                        // the download path.
                                        return !mNotInSongList.contains(song);
                                    }
                                });
                        return songObservables;
                    }
                })
                .toList()
                .compose(RxSchedulersHelper.<List<Song>>io_main())
                .compose(RxLoadViewHelper.<List<Song>>showLoadingOnSubscribe(mView))
                .compose(this.<List<Song>>bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribe(new DisposableSingleObserver<List<Song>>() {
                    @Override
                    public void onSuccess(@NonNull List<Song> songs) {
                        mAdapter.updateDataSet(ItemHelper.createBatchSongItemListToBase(songs));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.showLoadFailView();
                    }
                });
    }

    /**
     * Order follows getSelectedPositions, and any position whose model comes back null is skipped,
     * so the result can be shorter than the selection.
     */
    private ArrayList<Song> getSelectedSongs() {
        ArrayList<Song> selectedSongs = new ArrayList<>();
        for (Integer position : mAdapter.getSelectedPositions()) {
            Song song = mAdapter.getItemModel(position, Song.class);
            if (song != null) {
                selectedSongs.add(song);
            }
        }
        return selectedSongs;
    }

    private SpannableString getTitleString() {
        SpannableString title;
        // The count comes from the set of selected positions; for example, three selected rows
        // give "3", which is appended after the label and a space.
        String count = String.valueOf(mAdapter.getSelectedPositionsAsSet().size());
        // The count string is passed again on its own, together with a color resource, alongside
        // the full label text.
        title = StringUtils.getForegroundColorString(ResUtils.getString(R.string.MyMusic_NumberSeclected) + " " + count,
                count,
                ResUtils.getColor(R.color.unnamed36));
        return title;
    }

    //--------------------------- Event -----------------------------------

    public void onUpdateEmptyView(int size) {
        // An empty result shows the empty view, otherwise the content view is shown.
        if (size == 0) {
            mView.showEmptyView();
        } else {
            mView.showLoadSuccessView();
        }
    }

    public void onClickBatchItem(int position) {
        // Toggling moves the row into or out of the adapter's selection, and the title is rebuilt
        // right after so its count matches; for example, selecting two rows and then deselecting
        // one shows 1.
        mAdapter.toggleSelection(position);
        mView.setTitle(getTitleString());
    }

    public void onClickDone() {
        // The selection is read at click time; an empty selection is still passed to
        // insertSongToPlaylist.
        RXDBAPI.insertSongToPlaylist(getSelectedSongs(), mToPlaylist)
                .compose(RxSchedulersHelper.main_main())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The screen closes only after the insert completes; on error it stays
                        // open and shows a generic warning toast.
                        mView.finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
                    }
                });

    }
}
