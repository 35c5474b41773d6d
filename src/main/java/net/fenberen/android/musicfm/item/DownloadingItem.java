/*
 * Shows one Song that is being downloaded. bindViewHolder fills the title, a percentage progress
 * bar, a "soFar/totalM" size label and a start or pause icon from the song's download fields. The
 * item holds the Song by reference, so setDownloadStatus changes the shared object, and the row
 * shows the change only when the adapter binds it again. Clicks on the download and delete buttons
 * go to OnItemViewClickListener, and the delete button is offered only while a BaseRecyclerAdapter
 * is in editing mode.
 */
package net.fenberen.android.musicfm.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.math.BigDecimal;
import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

/**
 * 正在下载列表
 */
@PABeanItem
public class DownloadingItem extends BaseItem<DownloadingItem.DownloadingViewHolder> {

    private Song mSong;

    @PABeanItemStructure
    public DownloadingItem(Song song) {
        super(song);

        this.mSong = song;
    }

    public Song getSong() {
        return mSong;
    }

    /**
     * Writes straight into the Song; nothing here redraws the row.
     */
    public void setDownloadStatus(int status) {
        mSong.downloadStatus = status;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_downloading;
    }

    @Override
    public DownloadingViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new DownloadingViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final DownloadingViewHolder holder, int position, List payloads, boolean hasPayload) {
        holder.mProgressBar.setProgress(getProgress());
        holder.mProgressText.setText(getProgressText());
        holder.mTitleText.setText(mSong.title);

        // An interrupted download shows the start icon; every other state shows the pause icon.
        int downloadBtn = mSong.isDownloadInterrupted() ? R.drawable.download_btn_start : R.drawable.download_btn_pause;
        holder.mDownloadBtn.setImageResource(downloadBtn);
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item.
        holder.mDownloadBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mDownloadBtn));

        if (adapter instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter) adapter).isEditing()) {
            holder.mDeleteBtn.setVisibility(View.VISIBLE);
            holder.mDeleteBtn.setOnClickListener(new OnItemViewClickListener(adapter, holder, holder.mDeleteBtn));
        } else {
            // Hiding the button here matters because holders are reused; any listener set during
            // an earlier editing bind stays attached, but the view is gone.
            holder.mDeleteBtn.setVisibility(View.GONE);
        }
    }

    private int getProgress() {
        // Casting one operand to float avoids integer division: 5242880 of 10485760 bytes gives
        // 0.5 × 100 = 50. The cast truncates, so 99.9 shows as 99.
        return (int) (mSong.downloadSoFarBytes / (float) mSong.downloadTotalBytes * 100.0f);
    }

    /**
     * Converts both byte counts to units of 1048576 bytes and rounds each half up to one decimal,
     * so 5400000 and 10485760 bytes give "5.1/10.0M".
     */
    private String getProgressText() {
        float mega = 1024 * 1024;
        // BigDecimal is used only for setScale, which keeps the label to one decimal instead of
        // the long fraction a float would print.
        BigDecimal soFar = new BigDecimal(mSong.downloadSoFarBytes / mega);
        BigDecimal total = new BigDecimal(mSong.downloadTotalBytes / mega);

        return soFar.setScale(1, BigDecimal.ROUND_HALF_UP) + "/"
                + total.setScale(1, BigDecimal.ROUND_HALF_UP) + "M";
    }

    /**
     * Declared without static, so each holder is tied to the DownloadingItem whose
     * createViewHolder built it.
     */
    public class DownloadingViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_title)
        TextView mTitleText;
        @BindView(R.id.bar_progress)
        ProgressBar mProgressBar;
        @BindView(R.id.txt_progress)
        TextView mProgressText;
        @BindView(R.id.btn_download)
        ImageView mDownloadBtn;
        @BindView(R.id.btn_delete)
        ImageView mDeleteBtn;

        public DownloadingViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }

}
