/*
 * Holds one message as a type number, a timestamp and one slot per proto message kind. Each slot
 * starts as that kind's default instance, so no slot is null.
 */
package com.norrovel.bananasays.message.data.entity

import com.norrovel.proto.MessageProto

class MessageEntity {
    var messageType: Int = 0
    var timestamp:Long = 0
    var thumbUpEntity: MessageProto.ThumbUpMessageInfo = MessageProto.ThumbUpMessageInfo.getDefaultInstance()
    var commentEntity: MessageProto.CommentMessageInfo = MessageProto.CommentMessageInfo.getDefaultInstance()
    var followingEntity: MessageProto.FollowingMessageInfo = MessageProto.FollowingMessageInfo.getDefaultInstance()
    var replyMessageEntity: MessageProto.ReplyMessageInfo = MessageProto.ReplyMessageInfo.getDefaultInstance()
    var systemMessageEntity: MessageProto.SystemMessageInfo = MessageProto.SystemMessageInfo.getDefaultInstance()


}
