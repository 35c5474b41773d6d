package net.fenberen.android.musicfm.constant.ena;

/**
 * 反馈Fragment界面_事件
 * Rv事件回调
 */
public enum FeedbackActionEna {
    SEND_MESSAGE,//发送消息
    GET_MESSAGE,//获取反馈消息
    HAS_UNREAD,//有未读
}
