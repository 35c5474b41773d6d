/*
 * Turns lists of plain data objects (songs, playlists, ranks, tags, strings and others) into lists
 * of item objects by passing each element to one item class's one-argument constructor. Every
 * conversion comes as a pair. One method returns a list typed to the concrete item class, and the
 * other returns the same kind of items in a list typed as BaseItem, so that items of different
 * kinds can be appended into one list. The methods are static, keep no shared state and need no
 * call order, and each call builds and returns a new list. A null source list gives an empty list,
 * never null.
 */
package net.fenberen.android.lib_core.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.musicfm.bean.Artist;
import net.fenberen.android.musicfm.bean.Category;
import net.fenberen.android.musicfm.bean.DiscoverHeader;
import net.fenberen.android.musicfm.bean.Enter;
import net.fenberen.android.musicfm.bean.FeedbackMsg;
import net.fenberen.android.musicfm.bean.Language;
import net.fenberen.android.musicfm.bean.More;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.PlaylistHeader;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.bean.Share;
import net.fenberen.android.musicfm.bean.SleepTime;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.bean.TagCategory;
import net.fenberen.android.musicfm.item.ArtistItem;
import net.fenberen.android.musicfm.item.BatchSongEditItem;
import net.fenberen.android.musicfm.item.BatchSongItem;
import net.fenberen.android.musicfm.item.CategoryItem;
import net.fenberen.android.musicfm.item.DialogPlaylistItem;
import net.fenberen.android.musicfm.item.DiscoverEnterMainItem;
import net.fenberen.android.musicfm.item.DiscoverHeaderItem;
import net.fenberen.android.musicfm.item.DiscoverPlaylistMainItem;
import net.fenberen.android.musicfm.item.DiscoverRankMainItem;
import net.fenberen.android.musicfm.item.DownloadingItem;
import net.fenberen.android.musicfm.item.FeedbackServiceItem;
import net.fenberen.android.musicfm.item.FeedbackUserItem;
import net.fenberen.android.musicfm.item.HistoryItem;
import net.fenberen.android.musicfm.item.LanguageItem;
import net.fenberen.android.musicfm.item.MoreItem;
import net.fenberen.android.musicfm.item.PlayerFMItem;
import net.fenberen.android.musicfm.item.PlayerImmersionItem;
import net.fenberen.android.musicfm.item.PlaylistDetailHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistDetailSubHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistFooterItem;
import net.fenberen.android.musicfm.item.PlaylistHeaderItem;
import net.fenberen.android.musicfm.item.PlaylistMainItem;
import net.fenberen.android.musicfm.item.RankItem;
import net.fenberen.android.musicfm.item.RankSongItem;
import net.fenberen.android.musicfm.item.ShareItem;
import net.fenberen.android.musicfm.item.SleepItem;
import net.fenberen.android.musicfm.item.SongItem;
import net.fenberen.android.musicfm.item.TagHeaderItem;
import net.fenberen.android.musicfm.item.TagMainItem;
import net.fenberen.android.musicfm.item.WordItem;

/**
 * Holds only static factory methods and no fields, so concurrent calls share no state in this
 * class. What happens inside each item is decided by the item class's own constructor.
 */
public class BaseItemHelper {

    // ------------------------------------------------------------
    // Artist -> ArtistItem
    @NonNull
    public static ArrayList<ArtistItem> createArtistItemList(@Nullable List<Artist> list) {
        // A new list is made on every call, so the caller owns it and may add or remove entries
        // without touching the source list or any earlier result.
        ArrayList<ArtistItem> items = new ArrayList<>();
        // Null is the only input that is guarded. It skips the loop and returns the empty list. An
        // empty source takes the loop with no passes and also gives zero items.
        if (list != null) {
            // Walks the source in its own iteration order, so item i is built from element i. For
            // artists [a, b, c] the result is [ArtistItem(a), ArtistItem(b), ArtistItem(c)].
            for (Artist data : list) {
                // Elements are not filtered. Each one, null or not, goes to the constructor, and
                // an artist listed twice gives two separate ArtistItem objects built from the same
                // Artist.
                items.add(new ArtistItem(data));
            }
        }
        // Never null, matching the @NonNull contract. Its size equals the source size, or zero for
        // null input.
        return items;
    }
    /**
     * Same conversion as createArtistItemList, but typed as ArrayList<BaseItem>. Java generics are
     * invariant, so an ArrayList<ArtistItem> cannot be passed where an ArrayList<BaseItem> is
     * expected. This list can be passed there, and items of other kinds can be added to it.
     */
    @NonNull
    public static ArrayList<BaseItem> createArtistItemListToBase(@Nullable List<Artist> list) {
        // Declared with the base element type from the start. Adding an ArtistItem here compiles
        // only because ArtistItem is a BaseItem.
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Artist data : list) {
                // Keeps the same one-to-one mapping and order as the typed variant. Given the same
                // input, both methods return lists of equal length whose items come from the same
                // elements at the same positions.
                items.add(new ArtistItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> BatchSongEditItem
    @NonNull
    public static ArrayList<BatchSongEditItem> createBatchSongEditItemList(@Nullable List<Song> list) {
        // Song is the source type for seven conversions in this class, so one song list can be
        // turned into several item kinds. Each call constructs its own new items rather than
        // reusing those from another call.
        ArrayList<BatchSongEditItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new BatchSongEditItem(data));
            }
        }
        return items;
    }
    /**
     * Typed as BaseItem for the same invariance reason as the other ...ToBase methods. Its
     * elements are still BatchSongEditItem instances and can be cast back when read.
     */
    @NonNull
    public static ArrayList<BaseItem> createBatchSongEditItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new BatchSongEditItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> BatchSongItem
    @NonNull
    public static ArrayList<BatchSongItem> createBatchSongItemList(@Nullable List<Song> list) {
        // Takes the same input as createBatchSongEditItemList and returns a list of equal length.
        // Only the item class built for each song differs.
        ArrayList<BatchSongItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new BatchSongItem(data));
            }
        }
        return items;
    }
    /**
     * A null source gives an empty list that can still be modified, so the caller may append
     * further BaseItem entries without a null check.
     */
    @NonNull
    public static ArrayList<BaseItem> createBatchSongItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new BatchSongItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Category -> CategoryItem
    @NonNull
    public static ArrayList<CategoryItem> createCategoryItemList(@Nullable List<Category> list) {
        // For categories [x, y] the result holds two CategoryItem objects, the first built from x
        // and the second from y.
        ArrayList<CategoryItem> items = new ArrayList<>();
        if (list != null) {
            for (Category data : list) {
                items.add(new CategoryItem(data));
            }
        }
        return items;
    }
    /**
     * Adding or removing elements in the category list afterwards does not change this result's
     * size or order, since the result is a separate ArrayList.
     */
    @NonNull
    public static ArrayList<BaseItem> createCategoryItemListToBase(@Nullable List<Category> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Category data : list) {
                items.add(new CategoryItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Playlist -> DialogPlaylistItem
    @NonNull
    public static ArrayList<DialogPlaylistItem> createDialogPlaylistItemList(@Nullable List<Playlist> list) {
        // Playlist feeds five conversions here: DialogPlaylistItem, DiscoverPlaylistMainItem,
        // PlaylistDetailHeaderItem, PlaylistDetailSubHeaderItem and PlaylistMainItem. This one
        // builds a DialogPlaylistItem for each playlist.
        ArrayList<DialogPlaylistItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new DialogPlaylistItem(data));
            }
        }
        return items;
    }
    /**
     * Elements are appended in a plain loop with no de-duplication, so a playlist listed twice
     * appears as two DialogPlaylistItem entries.
     */
    @NonNull
    public static ArrayList<BaseItem> createDialogPlaylistItemListToBase(@Nullable List<Playlist> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new DialogPlaylistItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Enter -> DiscoverEnterMainItem
    @NonNull
    public static ArrayList<DiscoverEnterMainItem> createDiscoverEnterMainItemList(@Nullable List<Enter> list) {
        // Enter elements map one-to-one into DiscoverEnterMainItem. An empty Enter list and a null
        // one both give a zero-size result.
        ArrayList<DiscoverEnterMainItem> items = new ArrayList<>();
        if (list != null) {
            for (Enter data : list) {
                items.add(new DiscoverEnterMainItem(data));
            }
        }
        return items;
    }
    /**
     * Typed as BaseItem, so its result can be joined with addAll to the BaseItem lists from the
     * other Discover conversions (header, playlist and rank).
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverEnterMainItemListToBase(@Nullable List<Enter> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Enter data : list) {
                items.add(new DiscoverEnterMainItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // DiscoverHeader -> DiscoverHeaderItem
    @NonNull
    public static ArrayList<DiscoverHeaderItem> createDiscoverHeaderItemList(@Nullable List<DiscoverHeader> list) {
        // Converts a whole list, not a single object. A caller holding one DiscoverHeader must
        // wrap it in a list first and gets back a list of size one.
        ArrayList<DiscoverHeaderItem> items = new ArrayList<>();
        if (list != null) {
            for (DiscoverHeader data : list) {
                items.add(new DiscoverHeaderItem(data));
            }
        }
        return items;
    }
    /**
     * Returns ArrayList rather than List, so callers get constant-time get by index and can call
     * ArrayList-only methods on the result.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverHeaderItemListToBase(@Nullable List<DiscoverHeader> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (DiscoverHeader data : list) {
                items.add(new DiscoverHeaderItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Playlist -> DiscoverPlaylistMainItem
    @NonNull
    public static ArrayList<DiscoverPlaylistMainItem> createDiscoverPlaylistMainItemList(@Nullable List<Playlist> list) {
        // Uses the same Playlist input as the dialog and detail conversions. Calling this method
        // is what turns each playlist into a DiscoverPlaylistMainItem.
        ArrayList<DiscoverPlaylistMainItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new DiscoverPlaylistMainItem(data));
            }
        }
        return items;
    }
    /**
     * The loop variable is typed Playlist, so the for-each casts each element implicitly. A list
     * that holds some other type through a raw reference would throw ClassCastException at this
     * loop.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverPlaylistMainItemListToBase(@Nullable List<Playlist> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new DiscoverPlaylistMainItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Rank -> DiscoverRankMainItem
    @NonNull
    public static ArrayList<DiscoverRankMainItem> createDiscoverRankMainItemList(@Nullable List<Rank> list) {
        // Rank is converted by two methods, this one and createRankItemList. Both keep the source
        // order, so the rank at index i in the source stays at index i in the result.
        ArrayList<DiscoverRankMainItem> items = new ArrayList<>();
        if (list != null) {
            for (Rank data : list) {
                items.add(new DiscoverRankMainItem(data));
            }
        }
        return items;
    }
    /**
     * The list grows from zero by one entry per rank. With 10 ranks the result holds exactly 10
     * DiscoverRankMainItem entries.
     */
    @NonNull
    public static ArrayList<BaseItem> createDiscoverRankMainItemListToBase(@Nullable List<Rank> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Rank data : list) {
                items.add(new DiscoverRankMainItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> DownloadingItem
    @NonNull
    public static ArrayList<DownloadingItem> createDownloadingItemList(@Nullable List<Song> list) {
        // Converts songs into DownloadingItem objects. A null song list, like an empty one,
        // produces no items.
        ArrayList<DownloadingItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new DownloadingItem(data));
            }
        }
        return items;
    }
    /**
     * Builds the same kind of items as createDownloadingItemList, in a BaseItem-typed list.
     * Neither method caches, so calling both gives two separate sets of items.
     */
    @NonNull
    public static ArrayList<BaseItem> createDownloadingItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new DownloadingItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // FeedbackMsg -> FeedbackServiceItem
    @NonNull
    public static ArrayList<FeedbackServiceItem> createFeedbackServiceItemList(@Nullable List<FeedbackMsg> list) {
        // FeedbackMsg feeds two conversions, this one and createFeedbackUserItemList. Neither
        // looks at the messages, so any split between the two item kinds must be made by the
        // caller before converting.
        ArrayList<FeedbackServiceItem> items = new ArrayList<>();
        if (list != null) {
            for (FeedbackMsg data : list) {
                items.add(new FeedbackServiceItem(data));
            }
        }
        return items;
    }
    /**
     * For messages [m1, m2, m3] the result is three FeedbackServiceItem objects in that order.
     * They are typed as BaseItem so they can share one list with FeedbackUserItem entries.
     */
    @NonNull
    public static ArrayList<BaseItem> createFeedbackServiceItemListToBase(@Nullable List<FeedbackMsg> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (FeedbackMsg data : list) {
                items.add(new FeedbackServiceItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // FeedbackMsg -> FeedbackUserItem
    @NonNull
    public static ArrayList<FeedbackUserItem> createFeedbackUserItemList(@Nullable List<FeedbackMsg> list) {
        // Matches the service conversion line for line. The only difference is the item class
        // constructed for each message.
        ArrayList<FeedbackUserItem> items = new ArrayList<>();
        if (list != null) {
            for (FeedbackMsg data : list) {
                items.add(new FeedbackUserItem(data));
            }
        }
        return items;
    }
    /**
     * Each call builds a single item type, so mixing user and service entries in one list takes
     * two calls joined with addAll.
     */
    @NonNull
    public static ArrayList<BaseItem> createFeedbackUserItemListToBase(@Nullable List<FeedbackMsg> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (FeedbackMsg data : list) {
                items.add(new FeedbackUserItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // String -> HistoryItem
    @NonNull
    public static ArrayList<HistoryItem> createHistoryItemList(@Nullable List<String> list) {
        // Strings are not trimmed, filtered or de-duplicated here, so two equal strings give two
        // HistoryItem entries.
        ArrayList<HistoryItem> items = new ArrayList<>();
        if (list != null) {
            for (String data : list) {
                items.add(new HistoryItem(data));
            }
        }
        return items;
    }
    /**
     * String lists also feed createWordItemList. Which method is called, not the string contents,
     * decides whether each string becomes a HistoryItem or a WordItem.
     */
    @NonNull
    public static ArrayList<BaseItem> createHistoryItemListToBase(@Nullable List<String> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (String data : list) {
                items.add(new HistoryItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Language -> LanguageItem
    @NonNull
    public static ArrayList<LanguageItem> createLanguageItemList(@Nullable List<Language> list) {
        // Builds one LanguageItem per Language, in source order.
        ArrayList<LanguageItem> items = new ArrayList<>();
        if (list != null) {
            for (Language data : list) {
                items.add(new LanguageItem(data));
            }
        }
        return items;
    }
    /**
     * Returns a new ArrayList<BaseItem> that the caller owns and may change.
     */
    @NonNull
    public static ArrayList<BaseItem> createLanguageItemListToBase(@Nullable List<Language> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Language data : list) {
                items.add(new LanguageItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // More -> MoreItem
    @NonNull
    public static ArrayList<MoreItem> createMoreItemList(@Nullable List<More> list) {
        // Each More element yields one MoreItem, and no element is dropped, not even a null one.
        ArrayList<MoreItem> items = new ArrayList<>();
        if (list != null) {
            for (More data : list) {
                items.add(new MoreItem(data));
            }
        }
        return items;
    }
    /**
     * Null and empty inputs both give a zero-size list, so the caller cannot tell them apart from
     * the result.
     */
    @NonNull
    public static ArrayList<BaseItem> createMoreItemListToBase(@Nullable List<More> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (More data : list) {
                items.add(new MoreItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> PlayerFMItem
    @NonNull
    public static ArrayList<PlayerFMItem> createPlayerFMItemList(@Nullable List<Song> list) {
        // Another Song conversion. For songs [s1, s2] it returns [PlayerFMItem(s1),
        // PlayerFMItem(s2)].
        ArrayList<PlayerFMItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new PlayerFMItem(data));
            }
        }
        return items;
    }
    /**
     * The loop and the null guard match the typed variant. Only the declared element type of the
     * returned list differs.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlayerFMItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new PlayerFMItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> PlayerImmersionItem
    @NonNull
    public static ArrayList<PlayerImmersionItem> createPlayerImmersionItemList(@Nullable List<Song> list) {
        // Takes the same Song type as createPlayerFMItemList but yields PlayerImmersionItem
        // objects. The two lists hold distinct item objects even for the same input.
        ArrayList<PlayerImmersionItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new PlayerImmersionItem(data));
            }
        }
        return items;
    }
    /**
     * Makes one pass over the source, so the cost grows linearly with its size, plus whatever each
     * PlayerImmersionItem constructor does.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlayerImmersionItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new PlayerImmersionItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Playlist -> PlaylistDetailHeaderItem
    @NonNull
    public static ArrayList<PlaylistDetailHeaderItem> createPlaylistDetailHeaderItemList(@Nullable List<Playlist> list) {
        // Converts every playlist in the list. A caller wanting the item for one playlist must
        // pass a one-element list and read index 0.
        ArrayList<PlaylistDetailHeaderItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistDetailHeaderItem(data));
            }
        }
        return items;
    }
    /**
     * With a null or empty playlist list the result is empty, and reading index 0 from it throws
     * IndexOutOfBoundsException.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistDetailHeaderItemListToBase(@Nullable List<Playlist> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistDetailHeaderItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Playlist -> PlaylistDetailSubHeaderItem
    @NonNull
    public static ArrayList<PlaylistDetailSubHeaderItem> createPlaylistDetailSubHeaderItemList(@Nullable List<Playlist> list) {
        // Has the same shape as the detail header conversion. Only the item class built per
        // playlist differs.
        ArrayList<PlaylistDetailSubHeaderItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistDetailSubHeaderItem(data));
            }
        }
        return items;
    }
    /**
     * Typed as BaseItem, so detail header and sub-header items can share one ArrayList<BaseItem>.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistDetailSubHeaderItemListToBase(@Nullable List<Playlist> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistDetailSubHeaderItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // BaseRecyclerAdapter -> PlaylistFooterItem
    @NonNull
    public static ArrayList<PlaylistFooterItem> createPlaylistFooterItemList(@Nullable List<BaseRecyclerAdapter> list) {
        // Unlike the other conversions, the source elements here are adapters rather than data
        // objects. Each BaseRecyclerAdapter in the list is passed to its own PlaylistFooterItem
        // constructor.
        ArrayList<PlaylistFooterItem> items = new ArrayList<>();
        if (list != null) {
            for (BaseRecyclerAdapter data : list) {
                items.add(new PlaylistFooterItem(data));
            }
        }
        return items;
    }
    /**
     * The parameter is a List of raw BaseRecyclerAdapter. Each adapter is handed over as is, with
     * no check of what it holds.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistFooterItemListToBase(@Nullable List<BaseRecyclerAdapter> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (BaseRecyclerAdapter data : list) {
                items.add(new PlaylistFooterItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // PlaylistHeader -> PlaylistHeaderItem
    @NonNull
    public static ArrayList<PlaylistHeaderItem> createPlaylistHeaderItemList(@Nullable List<PlaylistHeader> list) {
        // PlaylistHeader elements, a type separate from Playlist, become PlaylistHeaderItem
        // objects one to one.
        ArrayList<PlaylistHeaderItem> items = new ArrayList<>();
        if (list != null) {
            for (PlaylistHeader data : list) {
                items.add(new PlaylistHeaderItem(data));
            }
        }
        return items;
    }
    /**
     * Same null handling as every other pair: null in, empty list out, never a null return.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistHeaderItemListToBase(@Nullable List<PlaylistHeader> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (PlaylistHeader data : list) {
                items.add(new PlaylistHeaderItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Playlist -> PlaylistMainItem
    @NonNull
    public static ArrayList<PlaylistMainItem> createPlaylistMainItemList(@Nullable List<Playlist> list) {
        // The fifth Playlist conversion. Each playlist becomes a PlaylistMainItem in source order.
        ArrayList<PlaylistMainItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistMainItem(data));
            }
        }
        return items;
    }
    /**
     * Its elements are still PlaylistMainItem instances behind the BaseItem type, so a caller
     * reading them back as PlaylistMainItem must cast.
     */
    @NonNull
    public static ArrayList<BaseItem> createPlaylistMainItemListToBase(@Nullable List<Playlist> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Playlist data : list) {
                items.add(new PlaylistMainItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Rank -> RankItem
    @NonNull
    public static ArrayList<RankItem> createRankItemList(@Nullable List<Rank> list) {
        // For ranks [r1, r2, r3] the result is three RankItem objects built from r1, r2 and r3, in
        // that order.
        ArrayList<RankItem> items = new ArrayList<>();
        if (list != null) {
            for (Rank data : list) {
                items.add(new RankItem(data));
            }
        }
        return items;
    }
    /**
     * Takes the same input as createDiscoverRankMainItemListToBase. Only the item class built for
     * each rank differs.
     */
    @NonNull
    public static ArrayList<BaseItem> createRankItemListToBase(@Nullable List<Rank> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Rank data : list) {
                items.add(new RankItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> RankSongItem
    @NonNull
    public static ArrayList<RankSongItem> createRankSongItemList(@Nullable List<Song> list) {
        // The input is a List<Song>, and each song becomes a RankSongItem.
        ArrayList<RankSongItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new RankSongItem(data));
            }
        }
        return items;
    }
    /**
     * Returns a result of the same size as the source, with each entry typed as BaseItem.
     */
    @NonNull
    public static ArrayList<BaseItem> createRankSongItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new RankSongItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Share -> ShareItem
    @NonNull
    public static ArrayList<ShareItem> createShareItemList(@Nullable List<Share> list) {
        // Each Share element yields one ShareItem. A share option listed twice gives two entries.
        ArrayList<ShareItem> items = new ArrayList<>();
        if (list != null) {
            for (Share data : list) {
                items.add(new ShareItem(data));
            }
        }
        return items;
    }
    /**
     * Null input returns an empty list here too, so the caller can iterate the result without a
     * null check.
     */
    @NonNull
    public static ArrayList<BaseItem> createShareItemListToBase(@Nullable List<Share> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Share data : list) {
                items.add(new ShareItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // SleepTime -> SleepItem
    @NonNull
    public static ArrayList<SleepItem> createSleepItemList(@Nullable List<SleepTime> list) {
        // Builds one SleepItem per SleepTime, in source order. An empty list gives no items.
        ArrayList<SleepItem> items = new ArrayList<>();
        if (list != null) {
            for (SleepTime data : list) {
                items.add(new SleepItem(data));
            }
        }
        return items;
    }
    /**
     * The BaseItem typing lets sleep entries be appended to a list that already holds items of
     * other kinds.
     */
    @NonNull
    public static ArrayList<BaseItem> createSleepItemListToBase(@Nullable List<SleepTime> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (SleepTime data : list) {
                items.add(new SleepItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Song -> SongItem
    @NonNull
    public static ArrayList<SongItem> createSongItemList(@Nullable List<Song> list) {
        // The plain Song conversion. For songs [s1, s2, s3] the result is three SongItem objects
        // in that order.
        ArrayList<SongItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new SongItem(data));
            }
        }
        return items;
    }
    /**
     * Builds its own SongItem objects, independent of any list returned by createSongItemList for
     * the same songs.
     */
    @NonNull
    public static ArrayList<BaseItem> createSongItemListToBase(@Nullable List<Song> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Song data : list) {
                items.add(new SongItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // TagCategory -> TagHeaderItem
    @NonNull
    public static ArrayList<TagHeaderItem> createTagHeaderItemList(@Nullable List<TagCategory> list) {
        // The source type is TagCategory, and each category becomes one TagHeaderItem.
        ArrayList<TagHeaderItem> items = new ArrayList<>();
        if (list != null) {
            for (TagCategory data : list) {
                items.add(new TagHeaderItem(data));
            }
        }
        return items;
    }
    /**
     * Typed as BaseItem, so header items from this call and tag items from
     * createTagMainItemListToBase can be combined in one list.
     */
    @NonNull
    public static ArrayList<BaseItem> createTagHeaderItemListToBase(@Nullable List<TagCategory> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (TagCategory data : list) {
                items.add(new TagHeaderItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // Tag -> TagMainItem
    @NonNull
    public static ArrayList<TagMainItem> createTagMainItemList(@Nullable List<Tag> list) {
        // Each Tag becomes one TagMainItem. No grouping by category happens here, so the caller
        // must supply the tags already in the order wanted.
        ArrayList<TagMainItem> items = new ArrayList<>();
        if (list != null) {
            for (Tag data : list) {
                items.add(new TagMainItem(data));
            }
        }
        return items;
    }
    /**
     * Walks the tags in the source's iteration order, so the result follows that order exactly.
     */
    @NonNull
    public static ArrayList<BaseItem> createTagMainItemListToBase(@Nullable List<Tag> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (Tag data : list) {
                items.add(new TagMainItem(data));
            }
        }
        return items;
    }

    // ------------------------------------------------------------
    // String -> WordItem
    @NonNull
    public static ArrayList<WordItem> createWordItemList(@Nullable List<String> list) {
        // Shares the String input type with createHistoryItemList, but each string becomes a
        // WordItem instead.
        ArrayList<WordItem> items = new ArrayList<>();
        if (list != null) {
            for (String data : list) {
                items.add(new WordItem(data));
            }
        }
        return items;
    }
    /**
     * The last ...ToBase variant. Like all the others it returns a new list, empty for null input.
     */
    @NonNull
    public static ArrayList<BaseItem> createWordItemListToBase(@Nullable List<String> list) {
        ArrayList<BaseItem> items = new ArrayList<>();
        if (list != null) {
            for (String data : list) {
                // Each string, including repeats, is passed to its own WordItem constructor.
                items.add(new WordItem(data));
            }
        }
        // Never null. Its size matches the source, or is zero when the source is null.
        return items;
    }

}
