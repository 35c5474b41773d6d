/*
 * One feedback message read from JSON and passed around as a Parcelable, with type telling the two
 * senders apart. createFromSend builds a local user message ready to send, and equality rests on
 * id alone.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import net.fenberen.android.lib_core.module.account.AccountManager;

import paperparcel.PaperParcel;

@PaperParcel
public class FeedbackMsg implements Parcelable {

    public static final int TYPE_USER = 0;//用户发出的
    public static final int TYPE_SERVICE = 1;//客服发出的

    public static final Parcelable.Creator<FeedbackMsg> CREATOR = PaperParcelFeedbackMsg.CREATOR;

    @JsonProperty("id")
    public String id;

    @JsonProperty("type")
    public int type;

    /**
     * Seconds since the epoch; createFromSend divides the millisecond clock by 1000.
     */
    @JsonProperty("ctime")
    public long ctime;

    @JsonProperty("avatar_url")
    public String avatarUrl;

    @JsonProperty("content")
    public String content;

    @JsonProperty("image")
    public FeedbackImageInfo image;

    /**
     * 创建用于发送给服务端的反馈
     *
     * @param content
     * @param imgUrl
     * @return
     */
    public static FeedbackMsg createFromSend(String content, String imgUrl) {
        FeedbackMsg msg = new FeedbackMsg();
        msg.ctime = System.currentTimeMillis() / 1000;
        // The id is the current millisecond time as a string, so two messages created in the same
        // millisecond share an id and compare equal.
        msg.id = String.valueOf(System.currentTimeMillis());
        msg.type = TYPE_USER;
        // The avatar is filled only for a logged-in user, and the account's user object is cast to
        // User, so it must be one.
        if (AccountManager.getInstance().isLogin()) {
            User user = (User) AccountManager.getInstance().getUser();
            msg.avatarUrl = user.avatarUrl;
        }
        msg.content = content;
        // A null or empty imgUrl leaves image null; otherwise a FeedbackImageInfo holding a
        // one-element URL array is attached.
        if (!TextUtils.isEmpty(imgUrl)) {
            msg.image = new FeedbackImageInfo();
            msg.image.imageUrl = new String[]{imgUrl};
        }
        return msg;
    }

    /**
     * Equal ids mean equal messages regardless of content, time or sender.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackMsg feedbackMsg = (FeedbackMsg) o;
        return Objects.equal(id, feedbackMsg.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackMsg.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
