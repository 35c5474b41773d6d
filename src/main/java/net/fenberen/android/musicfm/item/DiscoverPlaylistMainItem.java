/*
 * Adapts one Playlist to a grid cell of the discover screen. createViewHolder wraps the inflated
 * item_discover_main_playlist view, and bindViewHolder copies the title, play count, cover, user
 * name and avatar into the holder's views. As a sectionable item it carries whatever section
 * header the adapter assigns through setHeader. getSpanSize fixes its width at three grid spans.
 */
package net.fenberen.android.musicfm.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;

@PABeanItem
public class DiscoverPlaylistMainItem extends BaseItem<DiscoverPlaylistMainItem.ViewHolder>
        implements ISectionable<DiscoverPlaylistMainItem.ViewHolder, DiscoverHeaderItem> {

    /**
     * Null until setHeader is called; getHeader returns whatever was last stored.
     */
    private DiscoverHeaderItem mHeader;
    private Playlist mPlaylist;

    @PABeanItemStructure
    public DiscoverPlaylistMainItem(Playlist playlist) {
        super(playlist);

        this.mPlaylist = playlist;
    }

    @Override
    public DiscoverHeaderItem getHeader() {
        return mHeader;
    }

    @Override
    public void setHeader(DiscoverHeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean hasPayload) {
        holder.mTitleTxt.setText(mPlaylist.getTranslateTitle());
        // playedCount is shown as its plain decimal text, so 12345 becomes "12345", with no
        // grouping or abbreviation.
        holder.mPlayCountTxt.setText(String.valueOf(mPlaylist.playedCount));
        ImageManager.loadImageToView(mPlaylist.songListCover, holder.mCoverImg);

        // When there is no user, the name is cleared and the avatar shows the bundled default.
        if(mPlaylist.user == null) {
            holder.mUserNameTxt.setText("");
            ImageManager.loadImageToView(R.drawable.default_avatar, holder.mAvatarImg);
            // Returning here keeps the lines below, which read fields of user, from running on
            // null.
            return;
        }

        // Both the name and the avatar are set on every path, so a recycled holder never keeps the
        // previous playlist's user.
        holder.mUserNameTxt.setText(mPlaylist.user.screenName);
        // A null or empty avatarUrl falls back to the same bundled default as a missing user.
        if (!TextUtils.isEmpty(mPlaylist.user.avatarUrl)) {
            ImageManager.loadImageToView(mPlaylist.user.avatarUrl, holder.mAvatarImg);
        } else {
            ImageManager.loadImageToView(R.drawable.default_avatar, holder.mAvatarImg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discover_main_playlist;
    }

    /**
     * Returns 3 whatever spanCount is; in a 6-span grid, for example, two playlists share a row.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 3;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;
        @BindView(R.id.txt_play_count)
        TextView mPlayCountTxt;
        @BindView(R.id.txt_user_name)
        TextView mUserNameTxt;
        @BindView(R.id.img_avatar)
        SimpleDraweeView mAvatarImg;
        @BindView(R.id.txt_title)
        TextView mTitleTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
