package com.norrovel.bananasays.data.entity

import com.norrovel.proto.MessageProto

/**
 * 消息类 点赞  关注 回复 评论 系统
 *
 */
class MessageEntity {

    /**
     * Each model below starts as its proto default instance rather than null, so reading one that
     * was never set returns empty values.
     */
    var messageType = 0

    var timestamp: Long = 0

    // 点赞 数据模型
    var thumbUpEntity: MessageProto.ThumbUpMessageInfo = MessageProto.ThumbUpMessageInfo.getDefaultInstance()

    // 评论 数据模型
    var commentEntity: MessageProto.CommentMessageInfo = MessageProto.CommentMessageInfo.getDefaultInstance()

    // 关注 数据模型
    var followingEntity: MessageProto.FollowingMessageInfo = MessageProto.FollowingMessageInfo.getDefaultInstance()

    // 回复 数据模型
    var replyMessageEntity: MessageProto.ReplyMessageInfo = MessageProto.ReplyMessageInfo.getDefaultInstance()

    // 系统 数据模型
    var systemMessageEntity: MessageProto.SystemMessageInfo = MessageProto.SystemMessageInfo.getDefaultInstance()

}
