/*
 * Shows a song cover in the immersive player layout, with the same steps as PlayerFMItem except
 * for the layout resource. A null song selects the bundled default cover with no fade. A real song
 * loads its cover URI with a 300 ms fade. Both use ImageManager with 480 by 480 arguments.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

@PABeanItem
public class PlayerImmersionItem extends BaseItem<PlayerImmersionItem.ViewHolder> {

    /**
     * May be null; bindViewHolder checks it before each use.
     */
    private Song mSong;

    @PABeanItemStructure
    public PlayerImmersionItem(@Nullable Song song) {
        super(song);
        mSong = song;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_player_immersion;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               ViewHolder holder,
                               int position,
                               List payloads,
                               boolean dragged) {

        // Bind fresco
        if (mSong == null) {
            // The fade is reset on each bind because a recycled holder may still carry the 300 ms
            // fade from a song row. Zero shows the default cover at once.
            holder.mCoverImg.getHierarchy().setFadeDuration(0);
            ImageManager.loadImageToView(UriUtil.getUriForResourceId(R.drawable.default_cover), holder.mCoverImg, 480, 480);
        } else {
            holder.mCoverImg.getHierarchy().setFadeDuration(300);
            // mSong is non-null here, since the null case took the other branch.
            ImageManager.loadImageToView(mSong.getCoverUri(), holder.mCoverImg, 480, 480);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;

        public ViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
        }

    }
}
