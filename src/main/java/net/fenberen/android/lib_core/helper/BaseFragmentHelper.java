/*
 * Builds each of the app's screen, list and dialog fragments through static factory methods, in
 * pairs: one overload returns a bare instance and the other also hands a caller-supplied Bundle to
 * setArguments before returning. No method keeps or shares any state, so the calls are independent
 * and can be made in any order. The Bundle overloads are the way to pass data in, because Android
 * re-creates fragments through their no-argument constructor and gives them back only their
 * arguments.
 */
package net.fenberen.android.lib_core.helper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditFragment;
import net.fenberen.android.musicfm.page.child.batch.song.insert.BatchSongInsertFragment;
import net.fenberen.android.musicfm.page.child.discover.DiscoverFragment;
import net.fenberen.android.musicfm.page.child.download.DownloadFragment;
import net.fenberen.android.musicfm.page.child.feedback.FeedbackFragment;
import net.fenberen.android.musicfm.page.child.fm.FMFragment;
import net.fenberen.android.musicfm.page.child.html.HtmlFragment;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionFragment;
import net.fenberen.android.musicfm.page.child.language.LanguageFragment;
import net.fenberen.android.musicfm.page.child.mine.MineFragment;
import net.fenberen.android.musicfm.page.child.picture.PictureFragment;
import net.fenberen.android.musicfm.page.child.playlist.PlaylistFragment;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.PlaylistEditFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.tag.PlaylistEditTagFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitleFragment;
import net.fenberen.android.musicfm.page.child.playlist.info.PlaylistInfoFragment;
import net.fenberen.android.musicfm.page.child.rank.RankListFragment;
import net.fenberen.android.musicfm.page.child.rank.detail.RankDetailFragment;
import net.fenberen.android.musicfm.page.child.search.SearchFragment;
import net.fenberen.android.musicfm.page.child.sleep.SleepFragment;
import net.fenberen.android.musicfm.page.content.list.artist.ContentArtistListFragment;
import net.fenberen.android.musicfm.page.content.list.song.downloaded.ContentDownloadedListFragment;
import net.fenberen.android.musicfm.page.content.list.song.downloading.ContentDownloadingListFragment;
import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListFragment;
import net.fenberen.android.musicfm.page.content.list.song.playlist.my.ContentMyPlaylistDetailListFragment;
import net.fenberen.android.musicfm.page.content.list.song.rank.ContentRankSongListFragment;
import net.fenberen.android.musicfm.page.content.list.song.seach.ContentSearchSongListFragment;
import net.fenberen.android.musicfm.page.content.search.ContentSearchFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;
import net.fenberen.android.musicfm.page.dialog.more.DialogMoreFragment;
import net.fenberen.android.musicfm.page.dialog.playlist.DialogPlaylistFragment;
import net.fenberen.android.musicfm.page.dialog.share.DialogShareFragment;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;

/**
 * Holds only static methods and no fields. To add a screen, add another pair of methods in the
 * same shape: a no-argument overload and a Bundle overload that calls setArguments on the new
 * instance.
 */
public class BaseFragmentHelper {

    @NonNull
    public static BatchSongEditFragment newBatchSongEditFragment(){
        // This method attaches no Bundle. Use it only for a fragment that can start without any
        // arguments.
        return new BatchSongEditFragment();
    }

    @NonNull
    public static BatchSongEditFragment newBatchSongEditFragment(@Nullable Bundle args){
        BatchSongEditFragment fragment = new BatchSongEditFragment();
        // The arguments are set here, before the fragment reaches any FragmentManager. Android's
        // Fragment.setArguments throws IllegalStateException once the fragment's state has been
        // saved. A freshly constructed instance has no such state, so the call cannot fail for
        // that reason here.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static BatchSongInsertFragment newBatchSongInsertFragment(){
        // Each call builds a distinct instance. Showing the same screen twice, for example in two
        // separate transactions, gives two independent fragments rather than one object added
        // twice.
        return new BatchSongInsertFragment();
    }

    @NonNull
    public static BatchSongInsertFragment newBatchSongInsertFragment(@Nullable Bundle args){
        // Data placed in the Bundle survives a configuration change or process re-creation. Values
        // handed to a constructor or setter would be lost when the framework rebuilds the fragment
        // from its no-argument constructor.
        BatchSongInsertFragment fragment = new BatchSongInsertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DiscoverFragment newDiscoverFragment(){
        return new DiscoverFragment();
    }

    @NonNull
    public static DiscoverFragment newDiscoverFragment(@Nullable Bundle args){
        DiscoverFragment fragment = new DiscoverFragment();
        // The arguments must be set before the fragment is committed in a transaction, not after.
        // That is why the Bundle is attached inside the factory and not by the caller later.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DownloadFragment newDownloadFragment(){
        return new DownloadFragment();
    }

    @NonNull
    public static DownloadFragment newDownloadFragment(@Nullable Bundle args){
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static FeedbackFragment newFeedbackFragment(){
        // Returns a bare instance with no arguments attached.
        return new FeedbackFragment();
    }

    @NonNull
    public static FeedbackFragment newFeedbackFragment(@Nullable Bundle args){
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static FMFragment newFMFragment(){
        return new FMFragment();
    }

    @NonNull
    public static FMFragment newFMFragment(@Nullable Bundle args){
        FMFragment fragment = new FMFragment();
        // The Bundle is attached in the same way as in every other overload. A caller that puts
        // one key in it can read that key back from getArguments() in the fragment, including
        // after the fragment is re-created.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static HtmlFragment newHtmlFragment(){
        return new HtmlFragment();
    }

    @NonNull
    public static HtmlFragment newHtmlFragment(@Nullable Bundle args){
        HtmlFragment fragment = new HtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ImmersionFragment newImmersionFragment(){
        return new ImmersionFragment();
    }

    @NonNull
    public static ImmersionFragment newImmersionFragment(@Nullable Bundle args){
        // Because the Bundle is set immediately after construction, nothing between creation and
        // return can observe the fragment without its arguments.
        ImmersionFragment fragment = new ImmersionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static LanguageFragment newLanguageFragment(){
        return new LanguageFragment();
    }

    @NonNull
    public static LanguageFragment newLanguageFragment(@Nullable Bundle args){
        LanguageFragment fragment = new LanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static MineFragment newMineFragment(){
        return new MineFragment();
    }

    @NonNull
    public static MineFragment newMineFragment(@Nullable Bundle args){
        // Passing an empty Bundle differs from passing null. With an empty Bundle, getArguments()
        // returns a Bundle with no keys; with null it returns null. Fragment code that calls
        // methods on getArguments() without checking needs the former.
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PictureFragment newPictureFragment(){
        return new PictureFragment();
    }

    @NonNull
    public static PictureFragment newPictureFragment(@Nullable Bundle args){
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistDetailFragment newPlaylistDetailFragment(){
        return new PlaylistDetailFragment();
    }

    @NonNull
    public static PlaylistDetailFragment newPlaylistDetailFragment(@Nullable Bundle args){
        // The detail screens reached through this overload get their data only from the Bundle.
        // Calling the no-argument overload instead leaves them with nothing to read.
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistEditFragment newPlaylistEditFragment(){
        return new PlaylistEditFragment();
    }

    @NonNull
    public static PlaylistEditFragment newPlaylistEditFragment(@Nullable Bundle args){
        PlaylistEditFragment fragment = new PlaylistEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistEditTagFragment newPlaylistEditTagFragment(){
        return new PlaylistEditTagFragment();
    }

    @NonNull
    public static PlaylistEditTagFragment newPlaylistEditTagFragment(@Nullable Bundle args){
        // The factories check nothing about the Bundle's keys or values. Whatever contents the
        // fragment expects must be arranged by the caller.
        PlaylistEditTagFragment fragment = new PlaylistEditTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistEditTitleFragment newPlaylistEditTitleFragment(){
        return new PlaylistEditTitleFragment();
    }

    @NonNull
    public static PlaylistEditTitleFragment newPlaylistEditTitleFragment(@Nullable Bundle args){
        PlaylistEditTitleFragment fragment = new PlaylistEditTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistInfoFragment newPlaylistInfoFragment(){
        return new PlaylistInfoFragment();
    }

    @NonNull
    public static PlaylistInfoFragment newPlaylistInfoFragment(@Nullable Bundle args){
        PlaylistInfoFragment fragment = new PlaylistInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static PlaylistFragment newPlaylistFragment(){
        return new PlaylistFragment();
    }

    @NonNull
    public static PlaylistFragment newPlaylistFragment(@Nullable Bundle args){
        // Like the other factories, this one performs no lookup in a FragmentManager. Asking for a
        // fragment that may already be showing still yields a new instance, and the caller decides
        // whether to add it or reuse the existing one.
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static RankDetailFragment newRankDetailFragment(){
        return new RankDetailFragment();
    }

    @NonNull
    public static RankDetailFragment newRankDetailFragment(@Nullable Bundle args){
        RankDetailFragment fragment = new RankDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static RankListFragment newRankListFragment(){
        return new RankListFragment();
    }

    @NonNull
    public static RankListFragment newRankListFragment(@Nullable Bundle args){
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static SearchFragment newSearchFragment(){
        return new SearchFragment();
    }

    @NonNull
    public static SearchFragment newSearchFragment(@Nullable Bundle args){
        // Every Bundle overload gives the same result as calling the no-argument overload and then
        // setArguments yourself, as long as that call comes before the fragment is added.
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static SleepFragment newSleepFragment(){
        return new SleepFragment();
    }

    @NonNull
    public static SleepFragment newSleepFragment(@Nullable Bundle args){
        SleepFragment fragment = new SleepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentArtistListFragment newContentArtistListFragment(){
        return new ContentArtistListFragment();
    }

    @NonNull
    public static ContentArtistListFragment newContentArtistListFragment(@Nullable Bundle args){
        // The content list fragments are built in the same two ways as the child pages. Choosing
        // between the overloads depends only on whether the list needs input data.
        ContentArtistListFragment fragment = new ContentArtistListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentDownloadedListFragment newContentDownloadedListFragment(){
        return new ContentDownloadedListFragment();
    }

    @NonNull
    public static ContentDownloadedListFragment newContentDownloadedListFragment(@Nullable Bundle args){
        ContentDownloadedListFragment fragment = new ContentDownloadedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentDownloadingListFragment newContentDownloadingListFragment(){
        return new ContentDownloadingListFragment();
    }

    @NonNull
    public static ContentDownloadingListFragment newContentDownloadingListFragment(@Nullable Bundle args){
        ContentDownloadingListFragment fragment = new ContentDownloadingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************************* 歌单详情 *******************************/

    @NonNull
    public static ContentPlaylistDetailListFragment newContentPlaylistDetailListFragment(){
        return new ContentPlaylistDetailListFragment();
    }

    @NonNull
    public static ContentPlaylistDetailListFragment newContentPlaylistDetailListFragment(@Nullable Bundle args){
        // The return type is the concrete fragment class, not a general Fragment. Callers can use
        // its own methods without a cast.
        ContentPlaylistDetailListFragment fragment = new ContentPlaylistDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************************* 我的歌单详情 *******************************/

    @NonNull
    public static ContentMyPlaylistDetailListFragment newContentMyPlaylistDetailListFragment(){
        return new ContentMyPlaylistDetailListFragment();
    }

    @NonNull
    public static ContentMyPlaylistDetailListFragment newContentMyPlaylistDetailListFragment(@Nullable Bundle args){
        // The caller passes in the Bundle already filled. The factory adds no keys of its own.
        ContentMyPlaylistDetailListFragment fragment = new ContentMyPlaylistDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentRankSongListFragment newContentRankSongListFragment(){
        return new ContentRankSongListFragment();
    }

    @NonNull
    public static ContentRankSongListFragment newContentRankSongListFragment(@Nullable Bundle args){
        ContentRankSongListFragment fragment = new ContentRankSongListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentSearchSongListFragment newContentSearchSongListFragment(){
        return new ContentSearchSongListFragment();
    }

    @NonNull
    public static ContentSearchSongListFragment newContentSearchSongListFragment(@Nullable Bundle args){
        ContentSearchSongListFragment fragment = new ContentSearchSongListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static ContentSearchFragment newContentSearchFragment(){
        return new ContentSearchFragment();
    }

    @NonNull
    public static ContentSearchFragment newContentSearchFragment(@Nullable Bundle args){
        ContentSearchFragment fragment = new ContentSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DialogConfirmFragment newDialogConfirmFragment(){
        return new DialogConfirmFragment();
    }

    @NonNull
    public static DialogConfirmFragment newDialogConfirmFragment(@Nullable Bundle args){
        // Dialog fragments are created here exactly like the page fragments. Showing them is left
        // to the caller, for example through a FragmentManager.
        DialogConfirmFragment fragment = new DialogConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DialogMoreFragment newDialogMoreFragment(){
        return new DialogMoreFragment();
    }

    @NonNull
    public static DialogMoreFragment newDialogMoreFragment(@Nullable Bundle args){
        DialogMoreFragment fragment = new DialogMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DialogPlaylistFragment newDialogPlaylistFragment(){
        return new DialogPlaylistFragment();
    }

    @NonNull
    public static DialogPlaylistFragment newDialogPlaylistFragment(@Nullable Bundle args){
        // Only the argument Bundle is restored when a dialog fragment is re-created. Any choice a
        // dialog needs must therefore be carried in the Bundle rather than set on the returned
        // object later.
        DialogPlaylistFragment fragment = new DialogPlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static DialogShareFragment newDialogShareFragment(){
        return new DialogShareFragment();
    }

    @NonNull
    public static DialogShareFragment newDialogShareFragment(@Nullable Bundle args){
        DialogShareFragment fragment = new DialogShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static RootMainFragment newRootMainFragment() {
        // The root fragment is created like every other, with no arguments in this overload. Any
        // startup data for it must come through the overload below.
        return new RootMainFragment();
    }

    @NonNull
    public static RootMainFragment newRootMainFragment(@Nullable Bundle args) {
        RootMainFragment rootMainFragment = new RootMainFragment();
        // Even for the root fragment, arguments go in before the first transaction. A root
        // fragment that is re-created later comes back with the same arguments.
        rootMainFragment.setArguments(args);
        return rootMainFragment;
    }
}
