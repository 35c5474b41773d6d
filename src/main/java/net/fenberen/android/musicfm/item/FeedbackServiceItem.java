/*
 * Renders one FeedbackMsg in the item_feedback_service layout. bindViewHolder loads the avatar or
 * a bundled default, at most one attached image, the message text and a formatted time into the
 * holder's views. The message is kept in a protected field, so FeedbackUserItem, which extends
 * this class, binds the same data with its own layout and default avatar.
 */
package net.fenberen.android.musicfm.item;

import android.text.TextUtils;
import android.text.format.DateFormat;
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
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.FeedbackImageInfo;
import net.fenberen.android.musicfm.bean.FeedbackMsg;

@PABeanItem
public class FeedbackServiceItem extends BaseItem<FeedbackServiceItem.ViewHolder> {
    /**
     * Set once in the constructor and read on every bind; subclasses read it directly.
     */
    protected FeedbackMsg mFeedback;

    @PABeanItemStructure
    public FeedbackServiceItem(FeedbackMsg feedback) {
        super(feedback);
        this.mFeedback = feedback;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean hasPayload) {
        String comment = mFeedback.content;
        // Null and empty strings both become null, so the single null check below chooses the
        // default avatar in either case.
        String avatarUrl = !TextUtils.isEmpty(mFeedback.avatarUrl) ? mFeedback.avatarUrl : null;
        String commentImgUrl = null;
        // 获取被回复的图片
        FeedbackImageInfo imageInfo = mFeedback.image;
        // Only the first URL is shown. A null image, a null array or an empty array all leave
        // commentImgUrl null and hide the image view.
        if(imageInfo != null && imageInfo.imageUrl != null && imageInfo.imageUrl.length > 0) {
            commentImgUrl = imageInfo.imageUrl[0];
        }

        if (avatarUrl != null) {
            ImageManager.loadImageToView(avatarUrl, holder.mAvatarImg);
        } else {
            ImageManager.loadImageToView(R.drawable.default_avatar_feedback, holder.mAvatarImg);
        }

        if (commentImgUrl != null) {
            holder.mCommentImg.setVisibility(View.VISIBLE);
            ImageManager.loadImageToView(commentImgUrl, holder.mCommentImg);
            ViewGroup.LayoutParams params = holder.mCommentTxt.getLayoutParams();
            // With an image, the text gets a fixed width of 245 dp, converted to pixels, instead
            // of sizing to its content.
            params.width = DisplayUtils.dpToPx(245.0F);
            holder.mCommentTxt.setLayoutParams(params);
        } else {
            holder.mCommentImg.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = holder.mCommentTxt.getLayoutParams();
            // Resetting to WRAP_CONTENT undoes the fixed width that a reused holder may carry from
            // an earlier row with an image.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mCommentTxt.setLayoutParams(params);
        }

        holder.mCommentTxt.setText(comment);
        // ctime is multiplied by the long 1000L, which turns seconds into the milliseconds that
        // DateFormat.format expects and keeps the product in long arithmetic; 1500000000 becomes
        // 1500000000000.
        holder.mTimeTxt.setText(DateFormat.format("yyyy-MM-dd kk:mm:ss", mFeedback.ctime * 1000L).toString());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_feedback_service;
    }

    /**
     * Also created by FeedbackUserItem, so any field added here must suit both layouts.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_avatar)
        SimpleDraweeView mAvatarImg;
        @BindView(R.id.txt_time)
        TextView mTimeTxt;
        @BindView(R.id.img_comment)
        SimpleDraweeView mCommentImg;
        @BindView(R.id.txt_comment)
        TextView mCommentTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
