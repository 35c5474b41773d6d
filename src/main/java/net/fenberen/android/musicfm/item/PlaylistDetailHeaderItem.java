/*
 * Shows the top header of a playlist detail list: title, cover, blurred background, owner name and
 * avatar, a tag line and share, info and play-all buttons. The item holds the current Playlist and
 * an optional song cover Uri. On each bind it pushes the playlist into the holder and falls back
 * to the song cover when the playlist has no cover of its own. It also routes the three button
 * clicks to the adapter through OnItemViewClickListener. setPlaylist and setSongCoverUri only
 * change stored state, so the new values appear at the next bind.
 */
package net.fenberen.android.musicfm.item;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.bean.User;

@PABeanItem
public class PlaylistDetailHeaderItem extends BaseItem<PlaylistDetailHeaderItem.ViewHolder> {

    private Playlist mPlaylist;
    /**
     * Used as the cover only while the playlist's own cover Uri is null; if this is also null, the
     * default cover is shown.
     */
    private Uri mSongCoverUri;

    @PABeanItemStructure
    public PlaylistDetailHeaderItem(Playlist playlist) {
        super(playlist);
        mPlaylist = playlist;
    }

    public void setPlaylist(Playlist playlist) {
        mPlaylist = playlist;
        // Passes the new playlist to the base item as well as storing it here, so both hold the
        // same object.
        updateSuperObject(playlist);
    }

    public void setSongCoverUri(Uri uri) {
        mSongCoverUri = uri;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean isInitiator) {
        holder.setPlaylist(mPlaylist);
        // holder.setPlaylist has already drawn the default cover for a null playlist cover; this
        // second call replaces it with the song cover, or redraws the default if mSongCoverUri is
        // null too.
        if (mPlaylist.getCoverUri() == null) {
            holder.setPlaylistCover(mSongCoverUri);
        }
        // Listeners are set on every bind, so a recycled holder reports clicks against the adapter
        // and holder of the current bind.
        holder.mShareBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mShareBtn));
        holder.mInfoBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mInfoBtn));
        holder.mPlayAllBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mPlayAllBtn));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_detail_header;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_avatar)
        SimpleDraweeView mAvatarImg;
        @BindView(R.id.img_background)
        SimpleDraweeView mBackgroundImg;
        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;
        @BindView(R.id.txt_title)
        TextView mTitleTxt;
        @BindView(R.id.txt_user_name)
        TextView mUserNameTxt;
        @BindView(R.id.txt_tag)
        TextView mTagTxt;
        @BindView(R.id.btn_share)
        ImageView mShareBtn;
        @BindView(R.id.btn_play_all)
        ImageView mPlayAllBtn;
        @BindView(R.id.btn_info)
        ImageView mInfoBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Passes false to the base holder, whereas the sub header and section header holders
            // pass true.
            super(view, adapter, false);
        }

        public void setPlaylist(Playlist playlist) {
            setPlaylistTitle(playlist.getTranslateTitle());
            setPlaylistCover(playlist.getCoverUri());
            setUser(playlist.user);
            setTags(playlist.tags);
            setShareBtnVisible(playlist);
        }

        public void setPlaylistTitle(String title) {
            mTitleTxt.setText(title);
        }

        /**
         * A null uri loads the bundled default cover into both views. Otherwise the cover is
         * requested at a square 143 dp converted to pixels, and the background gets a blurred copy
         * with the value 5.
         */
        public void setPlaylistCover(Uri uri) {
            if (uri == null) {
                ImageManager.loadImageToView(R.drawable.default_cover_3, mCoverImg);
                ImageManager.loadImageToViewWithBlur(R.drawable.default_cover_3, mBackgroundImg);
            } else {
                int size = DisplayUtils.dpToPx(143.0F);
                ImageManager.loadImageToView(uri, mCoverImg, size, size);
                ImageManager.loadImageToViewWithBlur(uri, mBackgroundImg, 5);
            }
        }

        public void setUser(User user){
            // With no user, the name text and avatar are left untouched.
            if(user == null){
                return;
            }
            setUserName(user.screenName);
            setUserAvatar(user.avatarUrl);
        }

        public void setUserName(String name) {
            mUserNameTxt.setText(name);
        }

        public void setUserAvatar(String avatarUrl){
            ImageManager.loadImageToView(avatarUrl, mAvatarImg);
        }

        public void setShareBtnVisible(Playlist playlist){
            // INVISIBLE rather than GONE keeps the share button's space in the layout when the
            // playlist has an empty share Uri.
            mShareBtn.setVisibility(StringUtils.isEmpty(playlist.shareUri) ? View.INVISIBLE : View.VISIBLE);
        }

        public void setTags(List<Tag> tags) {
            // Every title, including the last, is followed by three spaces. For example, tags
            // "Rock" and "Pop" give "Rock   Pop   ". A null list gives empty text.
            StringBuilder sb = new StringBuilder("");
            if(tags != null){
                for(Tag tag : tags){
                    sb.append(tag.title);
                    sb.append("   ");
                }
            }
            mTagTxt.setText(sb.toString());
        }
    }
}
