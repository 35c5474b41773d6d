/*
 * Shows a feedback message in the item_feedback_user layout, using the parent's holder type and
 * message field. bindViewHolder repeats every step of the parent's bind: the same avatar check,
 * only the first attached image, a 245 dp text width when an image is present and WRAP_CONTENT
 * otherwise, and the same time format. Only the fallback avatar drawable differs.
 */
package net.fenberen.android.musicfm.item;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.FeedbackImageInfo;
import net.fenberen.android.musicfm.bean.FeedbackMsg;

@PABeanItem
public class FeedbackUserItem extends FeedbackServiceItem {

    @PABeanItemStructure
    public FeedbackUserItem(FeedbackMsg feedback) {
        super(feedback);
    }

    /**
     * Returns the parent's ViewHolder type, whose fields name img_avatar, img_comment, txt_comment
     * and txt_time, so those views are expected in item_feedback_user.
     */
    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    /**
     * This replaces the parent's bind instead of calling it, so a change to the parent's steps has
     * to be repeated here to keep both row kinds alike.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean hasPayload) {
        String comment = mFeedback.content;
        String avatarUrl = !TextUtils.isEmpty(mFeedback.avatarUrl) ? mFeedback.avatarUrl : null;
        String commentImgUrl = null;
        FeedbackImageInfo imageInfo = mFeedback.image;
        if(imageInfo != null && imageInfo.imageUrl != null && imageInfo.imageUrl.length > 0) {
            commentImgUrl = imageInfo.imageUrl[0];
        }

        if (avatarUrl != null) {
            ImageManager.loadImageToView(avatarUrl, holder.mAvatarImg);
        } else {
            // A missing avatar falls back to default_avatar here, where the parent uses
            // default_avatar_feedback.
            ImageManager.loadImageToView(R.drawable.default_avatar, holder.mAvatarImg);
        }

        if (commentImgUrl != null) {
            holder.mCommentImg.setVisibility(View.VISIBLE);
            ImageManager.loadImageToView(commentImgUrl, holder.mCommentImg);
            ViewGroup.LayoutParams params = holder.mCommentTxt.getLayoutParams();
            // Same 245 dp width as the parent, so message text wraps at the same width in both
            // kinds of row.
            params.width = DisplayUtils.dpToPx(245.0F);
            holder.mCommentTxt.setLayoutParams(params);
        } else {
            holder.mCommentImg.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = holder.mCommentTxt.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mCommentTxt.setLayoutParams(params);
        }

        holder.mCommentTxt.setText(comment);
        holder.mTimeTxt.setText(DateFormat.format("yyyy-MM-dd kk:mm:ss", mFeedback.ctime * 1000L).toString());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_feedback_user;
    }
}
