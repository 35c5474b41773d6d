/*
 * Presents one Song as a FlexibleAdapter list row, with search highlighting, a downloaded marker,
 * a selection bar and a karaoke button. The item keeps the song and the screen density read at
 * construction. bindViewHolder uses that density to size the title when the karaoke button is
 * shown. filter lets the adapter's search keep or drop the row by title or artist. The nested
 * ViewHolder keeps the selection bar in step when activation is toggled.
 */
package net.fenberen.android.musicfm.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Karaoke;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;

@PABeanItem
public class SongItem<VH extends SongItem.ViewHolder> extends BaseItem<VH> implements IFilterable {

    protected Song mSong;
    /**
     * Starts at 3.0 and is replaced in the constructor by the display density; getScreenDensity
     * also returns 3.0 when no WindowManager is available.
     */
    protected float density = 3.0f;

    @PABeanItemStructure
    public SongItem(Song song) {
        super(song);
        this.mSong = song;
        density = getScreenDensity(Framework.getApp());
    }


    @Override
    public VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        // A plain ViewHolder is cast to VH, so a subclass that needs a ViewHolder subtype has to
        // override this method.
        return (VH)new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, VH holder, final int position, List payloads, boolean selected) {
        // A bind carrying the INDEX_CHANGE payload is a partial update: only the selection bar is
        // refreshed, and the rest of the row stays as last bound.
        for (Object payload : payloads) {
            if (payload.equals(PayloadEna.INDEX_CHANGE)) {
                holder.mSelectedBarImg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                return;
            }
        }

        // With search text, the matching parts of title and artist are colored text_5. Otherwise
        // plain text is set, which also replaces highlighting left on a recycled view by an
        // earlier bind.
        if (adapter.hasSearchText()){
            FlexibleUtils.highlightText(holder.mTitleTxt, mSong.title, adapter.getSearchText(), ResUtils.getColor(R.color.text_5));
            FlexibleUtils.highlightText(holder.mArtistTxt, mSong.artist, adapter.getSearchText(), ResUtils.getColor(R.color.text_5));
        }else {
            holder.mTitleTxt.setText(mSong.title);
            holder.mArtistTxt.setText(mSong.artist);
        }

        if (mSong.isDownload()) {
            Resources res = holder.mArtistTxt.getContext().getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.common_ic_downloaded);
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
            // setCompoundDrawables draws a drawable only within its bounds, and a new
            // BitmapDrawable has none, so the bounds are set to the bitmap's own size.
            drawable.setBounds(0,0, bitmap.getWidth(), bitmap.getHeight());
            holder.mArtistTxt.setCompoundDrawables(drawable, null, null, null);
        }else {
            holder.mArtistTxt.setCompoundDrawables(null, null, null, null);
        }

        holder.mMoreBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mMoreBtn));

        holder.mSelectedBarImg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // When the config bans the karaoke entrance, the method returns before touching
        // mKaraokeIc. The icon then keeps whatever visibility the layout or a previous bind gave
        // it.
        if (OptConfigManager.getInstance().getConfig().ban_karaoke_entrance) {
            return;
        }
        if (holder.mKaraokeIc != null){
            Karaoke karaoke = mSong.karaoke;
            if(karaoke!=null && karaoke.show){
                holder.mKaraokeIc.setVisibility(View.VISIBLE);
                holder.mKaraokeIc.setImageResource(R.drawable.karaoke_ic_selector);
                holder.mKaraokeIc.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mKaraokeIc));
                // With the karaoke icon shown, the title gets fewer ems to leave room for it. A
                // density below 3.2, such as 2.0 or 3.0, gives 13 ems, and 3.2 or above, such as
                // 3.5, gives 18. Without the icon the title may take 25 ems.
                if (density < 2.5) {
                    holder.mTitleTxt.setMaxEms(13);
                } else if (density <3.2){
                    holder.mTitleTxt.setMaxEms(13);
                } else {
                    holder.mTitleTxt.setMaxEms(18);
                }
            }else{
                holder.mKaraokeIc.setVisibility(View.GONE);
                holder.mTitleTxt.setMaxEms(25);
            }
        }
    }

    @Override
    public boolean filter(String constraint) {
        // Title and artist are lowercased but the constraint is not, so a constraint with
        // uppercase letters will not match. The title is assumed non-null, while a null artist
        // only fails the artist half of the test.
        return mSong != null
                && (mSong.title.toLowerCase().contains(constraint)
                || (mSong.artist != null
                && mSong.artist.toLowerCase().contains(constraint)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_song;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_selected_bar) ImageView mSelectedBarImg;
        @BindView(R.id.txt_title) TextView mTitleTxt;
        @BindView(R.id.txt_artist) TextView mArtistTxt;
        @BindView(R.id.btn_more) ImageButton mMoreBtn;
        @Nullable
        @BindView(R.id.karaoke_ic)
        ImageView mKaraokeIc;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Runs after the base class has changed the selection state, so the bar reflects the
            // new state.
            mSelectedBarImg.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static float getScreenDensity(Context context) {
        float density = 3.0f;
        WindowManager wm = (WindowManager)(context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
        }
        return density;
    }
}
