/*
 * A SongItem row that also shows a rank number, set through setRankNum and laid out with
 * item_song_rank. bindViewHolder does one of two things. For an index-change payload it refreshes
 * only the selected bar. Otherwise it colors and writes the rank number, then lets SongItem bind
 * the rest of the row.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;

@PABeanItem
public class RankSongItem extends SongItem<RankSongItem.ViewHolder> {

    /**
     * Stays 0 until setRankNum is called; the constructor does not set it.
     */
    private int mRankNum;

    @PABeanItemStructure
    public RankSongItem(Song song) {
        super(song);
    }

    public void setRankNum(int rankNum) {
        mRankNum = rankNum;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder viewHolder, int position, List payloads, boolean selected) {
        ViewHolder holder = viewHolder;

        // Set selectedbar visibility again
        for (Object payload : payloads) {
            // An INDEX_CHANGE payload means only the selection moved. The method updates the bar
            // and returns before touching the rank or song fields.
            if (payload.equals(PayloadEna.INDEX_CHANGE)) {
                holder.mSelectedBarImg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                return;
            }
        }

        // Ranks of 3 or below, including 0, get text_8; ranks from 4 up get text_12. For example,
        // rank 3 uses text_8 and rank 4 uses text_12.
        if (mRankNum > 3) {
            holder.mRankNumTxt.setTextColor(ResUtils.getColor(R.color.text_12));
        } else {
            holder.mRankNumTxt.setTextColor(ResUtils.getColor(R.color.text_8));
        }
        holder.mRankNumTxt.setText(String.valueOf(mRankNum));
        super.bindViewHolder(adapter, holder, position, payloads, selected);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_song_rank;
    }


    public static class ViewHolder extends SongItem.ViewHolder {

        @BindView(R.id.txt_rank_num)
        TextView mRankNumTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
