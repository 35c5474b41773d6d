/*
 * Converts data beans into lists of adapter items for feedback, playlists, tags, the discover
 * screen, player items built from null data and batch song editing. Every method returns a new
 * list, and all but the playlist builder return an empty list for null input. Where a section is
 * needed, one header item is created for it and shared by all its main items. The playlist builder
 * also fetches the download playlist from the database layer and places it first.
 */
package net.fenberen.android.musicfm.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.helper.BaseItemHelper;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.bean.Discover;
import net.fenberen.android.musicfm.bean.DiscoverHeader;
import net.fenberen.android.musicfm.bean.Enter;
import net.fenberen.android.musicfm.bean.FeedbackMsg;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.PlaylistHeader;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.bean.TagCategory;
import net.fenberen.android.musicfm.constant.ena.DiscoverHeaderEna;
import net.fenberen.android.musicfm.constant.ena.PlaylistHeaderEna;
import net.fenberen.android.musicfm.item.BatchSongEditItem;
import net.fenberen.android.musicfm.item.DiscoverEnterMainItem;
import net.fenberen.android.musicfm.item.DiscoverHeaderItem;
import net.fenberen.android.musicfm.item.DiscoverPlaylistMainItem;
import net.fenberen.android.musicfm.item.DiscoverRankMainItem;
import net.fenberen.android.musicfm.item.FeedbackServiceItem;
import net.fenberen.android.musicfm.item.FeedbackUserItem;
import net.fenberen.android.musicfm.item.PlayerFMItem;
import net.fenberen.android.musicfm.item.PlayerImmersionItem;
import net.fenberen.android.musicfm.item.PlaylistHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistMainItem;
import net.fenberen.android.musicfm.item.TagHeaderItem;
import net.fenberen.android.musicfm.item.TagMainItem;

public class ItemHelper extends BaseItemHelper {

    @NonNull
    public static ArrayList<BaseItem> createFeedbackItemListToBase(@Nullable List<FeedbackMsg> feedbackMsgs) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (feedbackMsgs != null) {
            for (FeedbackMsg item : feedbackMsgs) {
                // Messages whose type is neither service nor user are dropped.
                if (item.type == FeedbackMsg.TYPE_SERVICE) {
                    result.add(new FeedbackServiceItem(item));
                } else if (item.type == FeedbackMsg.TYPE_USER) {
                    result.add(new FeedbackUserItem(item));
                }
            }
        }
        return result;
    }

    /**
     * Builds the user's playlist section: the download playlist first, then favorites, then the
     * rest. Every entry except downloads shares one header item whose count is the given count.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistCategoriesItemListToBase(@Nullable List<Playlist> playlists,int count) {
        ArrayList<BaseItem> result = new ArrayList<>();
        // A null argument is replaced by a new list; otherwise the download playlist is inserted
        // into the caller's own list, so that list grows by one on each call.
        if (playlists == null) playlists = new ArrayList<>();
        playlists.add(0, DBAPI.getDownloadPlaylist());

        PlaylistHeader myPlaylistHeader =new PlaylistHeader(PlaylistHeaderEna.MY_CREATE);
        myPlaylistHeader.count=count;

        PlaylistHeaderItem myPlaylistHeaderItem=new PlaylistHeaderItem(myPlaylistHeader);

        int creatorPos=-1;
        for (int i = 0, size = playlists.size(); i < size; i++) {

            Playlist playlist =  playlists.get(i);
            // Download entries go to the front with no header and set the marker to index 0, so
            // favorites can be placed after them.
            if(playlist.songListType==Playlist.SONG_LIST_TYPE_DOWNLOAD) {
                result.add(0, new PlaylistMainItem(playlist));
                creatorPos=0;
            } else
            if(playlist.songListType==Playlist.SONG_LIST_TYPE_FAVORITE) {
                // A favorite goes right after the download entry if one was already placed, and at
                // the front otherwise. For example, input [favorite F, other O] becomes the
                // working list [D, F, O], which yields [D, F, O] with F at index 1.
                int index=(creatorPos==-1)?0:creatorPos+1;

                if(!result.contains(myPlaylistHeaderItem));
                PlaylistMainItem playlistMainItem=  new PlaylistMainItem(playlist);
                   playlistMainItem.setHeader(myPlaylistHeaderItem);
                    result.add(index, playlistMainItem);

            }else {
                // Every other playlist is appended in input order.
                PlaylistMainItem playlistMainItem= new PlaylistMainItem(playlist);
                 playlistMainItem.setHeader(myPlaylistHeaderItem);
                result.add( playlistMainItem);
            }

        }
        return result;
    }

    /**
     * Flattens categories into tag items in order; the tags of each category share one header item
     * built from that category, and a category with no tags adds nothing.
     */
    @NonNull
    public static ArrayList<BaseItem> createTagCategoriesItemListToBase(@Nullable List<TagCategory> tagCategories) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (tagCategories != null) {
            for (TagCategory category : tagCategories) {
                TagHeaderItem headerItem = new TagHeaderItem(category);
                for (Tag item : category.tags) {
                    TagMainItem mainItem = new TagMainItem(item);
                    mainItem.setHeader(headerItem);
                    result.add(mainItem);
                }
            }
        }
        return result;
    }

    /**
     * Emits rank items under a rank header, then enter items with no header, then playlist items
     * under a playlist header; an empty section is skipped and creates no header. The three lists
     * of a non-null discover are read without null checks, so each must be non-null.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverItemListToBase(@Nullable Discover discover) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (discover != null) {
            if (!discover.ranks.isEmpty()) {
                DiscoverHeader rankHeader = new DiscoverHeader(DiscoverHeaderEna.RANK);
                DiscoverHeaderItem rankHeaderItem = new DiscoverHeaderItem(rankHeader);
                for (Rank rank : discover.ranks) {
                    DiscoverRankMainItem rankMainItem = new DiscoverRankMainItem(rank);
                    rankMainItem.setHeader(rankHeaderItem);
                    result.add(rankMainItem);
                }
            }
            if (!discover.enters.isEmpty()) {
                for (Enter enter : discover.enters) {
                    DiscoverEnterMainItem enterMainItem = new DiscoverEnterMainItem(enter);
                    result.add(enterMainItem);
                }
            }
            if (!discover.playlists.isEmpty()) {
                DiscoverHeader playlistHeader = new DiscoverHeader(DiscoverHeaderEna.PLAYLIST);
                DiscoverHeaderItem playlistHeaderItem = new DiscoverHeaderItem(playlistHeader);
                for (Playlist playlist : discover.playlists) {
                    DiscoverPlaylistMainItem playlistMainItem = new DiscoverPlaylistMainItem(playlist);
                    playlistMainItem.setHeader(playlistHeaderItem);
                    result.add(playlistMainItem);
                }
            }
        }
        return result;
    }

    /**
     * Builds the same rank and enter sections as createDiscoverItemListToBase and ignores the
     * discover's playlists.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverItemListToBaseWithoutPlaylist(@Nullable Discover discover) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (discover != null) {
            if (!discover.ranks.isEmpty()) {
                DiscoverHeader rankHeader = new DiscoverHeader(DiscoverHeaderEna.RANK);
                DiscoverHeaderItem rankHeaderItem = new DiscoverHeaderItem(rankHeader);
                for (Rank rank : discover.ranks) {
                    DiscoverRankMainItem rankMainItem = new DiscoverRankMainItem(rank);
                    rankMainItem.setHeader(rankHeaderItem);
                    result.add(rankMainItem);
                }
            }
            if (!discover.enters.isEmpty()) {
                for (Enter enter : discover.enters) {
                    DiscoverEnterMainItem enterMainItem = new DiscoverEnterMainItem(enter);
                    result.add(enterMainItem);
                }
            }
        }
        return result;
    }

    /**
     * Attaches the caller's header item to every playlist item instead of creating one; the header
     * itself is not added to the list.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverPlaylistMainItemListToBase(@Nullable List<Playlist> playlists, DiscoverHeaderItem headerItem) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (playlists != null) {
            for (Playlist playlist : playlists) {
                DiscoverPlaylistMainItem playlistMainItem = new DiscoverPlaylistMainItem(playlist);
                playlistMainItem.setHeader(headerItem);
                result.add(playlistMainItem);
            }
        }
        return result;
    }

    /**
     * Returns five FM player items built with null data, the same fixed count as the immersion
     * variant below.
     */
    @NonNull
    public static ArrayList<BaseItem> createFMFakePlayerItemListToBase() {
        ArrayList<BaseItem> fakePlayers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fakePlayers.add(new PlayerFMItem(null));
        }
        return fakePlayers;
    }

    /**
     * Five immersion player items built with null data.
     */
    @NonNull
    public static ArrayList<BaseItem> createImmersionFakePlayerItemListToBase() {
        ArrayList<BaseItem> fakePlayers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fakePlayers.add(new PlayerImmersionItem(null));
        }
        return fakePlayers;
    }

    /**
     * Every item gets the same draggable flag.
     */
    @NonNull
    public static ArrayList<BaseItem> createBatchSongEditItemListToBase(@Nullable List<Song> songs, boolean draggable) {
        ArrayList<BaseItem> result = new ArrayList<>();
        if (songs != null) {
            for (Song song : songs) {
                BatchSongEditItem batchSongEditItem = new BatchSongEditItem(song);
                batchSongEditItem.setDraggable(draggable);
                result.add(batchSongEditItem);
            }
        }
        return result;
    }
}
