/*
 * Presenter for the tag picker. It loads every tag category from the server into a multi-select
 * adapter, preselects the tags the playlist already has, and caps the selection at three. The
 * title shows the selected count and is refreshed after each change. When the screen finishes, the
 * selected tags are serialized to JSON and written to the playlist row, and each newly added tag
 * is reported as a statistics event.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.tag;

import android.os.Bundle;
import android.text.SpannableString;

import com.android.volley.error.VolleyError;
import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Playlist_Updater;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.bean.TagCategories;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.TagMainItem;
import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;

import timber.log.Timber;

public class PlaylistEditTagPresenter extends BaseListPresenter<PlaylistEditTagView>{

    /**
     * Playlist whose tags are edited; it is required in the arguments. Its tags list serves both
     * as the starting selection and as the old set when reporting additions, and it is not
     * reassigned here.
     */
    @AutoBundleField
    Playlist mPlaylist;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        // 多选模式
        mAdapter.setMode(2);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        mView.setTitle(getTitleString());
    }

    @Override
    protected void loadContent(int page) {
        FMHttpAPI.requestTagAll(this, new ResponseListener<TagCategories>() {
            @Override
            public void onSuccess(TagCategories response) {
                mAdapter.updateDataSet(ItemHelper.createTagCategoriesItemListToBase(response.categories));
                // Preselection must run after updateDataSet, because it looks up positions in the
                // new data.
                checkSelectedTags();
            }

            @Override
            public void onFailure(VolleyError error) {
                mView.showLoadFailView();
            }
        });
    }

    private void checkSelectedTags() {
        if (mPlaylist.tags == null || mPlaylist.tags.isEmpty()) return;
        for (int i = 0; i < mPlaylist.tags.size(); i++) {
            // A fresh item is built only to find its position, so matching relies on the item's
            // equality rather than identity. Tags missing from the server list are skipped.
            TagMainItem item = new TagMainItem(mPlaylist.tags.get(i));
            int position = mAdapter.getGlobalPositionOf(item);
            if (position > -1) mAdapter.toggleSelection(position);
        }
        mView.setTitle(getTitleString());
    }

    private SpannableString getTitleString() {
        // Counts the selected positions and colours that number within the title text.
        String num = String.valueOf(mAdapter.getSelectedPositionsAsSet().size());
        return StringUtils.getForegroundColorString(ResUtils.getString(R.string.MyMusic_NumberSeclected) + " " + num, num, ResUtils.getColor(R.color.unnamed36));
    }

    private ArrayList<Tag> getSelectedTags() {
        ArrayList<Tag> tags = new ArrayList<>();
        List<Integer> positions = mAdapter.getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            // Positions whose item has no Tag model yield null and are skipped.
            Tag tag = mAdapter.getItemModel(positions.get(i), Tag.class);
            if (tag != null) tags.add(tag);
        }
        return tags;
    }

    @Override
    protected void onClickItem(int position) {
        List<Integer> selectPositions = mAdapter.getSelectedPositions();
        // With three already selected (size above 2), tapping an unselected tag shows the limit
        // toast and changes nothing, while tapping a selected one still deselects it. For example,
        // with positions 1, 4 and 6 selected, a tap on 9 is refused and a tap on 4 leaves two.
        if (selectPositions.size() > 2 && !selectPositions.contains(position)) {
            String str = ResUtils.getString(R.string.Tip_UpToNumberTag);
            WarningToast.showToast(String.format(str, 3));
            return;
        }
        mAdapter.toggleSelection(position);
        mView.setTitle(getTitleString());
    }

    public void onFinish() {
        try {
            final ArrayList<Tag> tags = getSelectedTags();
            // Serialization and updater building can throw; the catch below then logs the playlist
            // and skips the save.
            String tagStr = JacksonUtils.writeValueAsString(tags);
            Playlist_Updater emptyModel = RXDBAPI.getPlaylistUpdaterWhereIdOrFakeId(mPlaylist)
                    .tagsStr(tagStr);           // Tag列表
            RXDBAPI.updatePlaylistAndReselect(mPlaylist, emptyModel).subscribe(new DisposableSingleObserver<Playlist>() {
                @Override
                public void onSuccess(@NonNull Playlist model) {
                    for (Tag tag : tags) {
                        // mPlaylist still holds the tags from before this edit, so only tags that
                        // were not there are reported. With no previous tags, every selected tag
                        // counts as new.
                        if (mPlaylist.tags == null || !mPlaylist.tags.contains(tag)) {
                            // 标签添加上报
                            ST.onEvent("playlist_tag", tag.title);
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    String str = ResUtils.getString(R.string.Common_UnknownError);
                    WarningToast.showToast(str);
                }
            });
        } catch (Exception e) {
            Timber.e("Update tag fail!\nPlaylist : %s", mPlaylist.toString());
        }
    }
}
