/*
 * Shows one Artist as a list row. The adapter asks for the layout, builds a ViewHolder whose
 * annotated views are filled from the item view, and then calls bindViewHolder, which loads the
 * artist's image URL into the cover and writes the name. The Artist goes both to the base class
 * and to mArtist, which binding reads.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Artist;

@PABeanItem
public class ArtistItem extends BaseItem<ArtistItem.ViewHolder> {

    private Artist mArtist;

    @PABeanItemStructure
    public ArtistItem(Artist artist) {
        super(artist);
        this.mArtist = artist;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        // The selected flag and the payloads are ignored, so every bind redraws both image and
        // name.
        ImageManager.loadImageToView(mArtist.imageUrl, holder.mCoverImg);
        holder.mNameTxt.setText(mArtist.name);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_artist;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_cover)
        SimpleDraweeView mCoverImg;

        @BindView(R.id.txt_artist_name)
        TextView mNameTxt;


        /**
         * mCoverImg and mNameTxt stay null until ArtistItem$ViewHolder_ViewBinding fills them from
         * the item view.
         */
        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

        }
    }
}
