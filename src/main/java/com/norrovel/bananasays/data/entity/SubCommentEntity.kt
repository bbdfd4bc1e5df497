/*
 * Turns a protobuf SonCommentInfo reply into a UI comment. It copies the author, ids, timestamp
 * and text into the inherited CommentEntity fields, and adds the parent comment id and the user
 * being replied to. The user name and formatted publish time are also set during conversion.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto

/**
 * Description:  子评论实体类，包涵子评论展示的所有字段
 */
class SubCommentEntity : CommentEntity() {

    var parentCommentId: Int = 0

    var replyUser: UserInfoProto.UserAbstract

    init {
        // Uses the protobuf default instance so the field is never null before conversion assigns
        // the real replied-to user.
        replyUser = UserInfoProto.UserAbstract.getDefaultInstance()
    }
    companion object {
        /**
         * 转换方法，将Pb封装的评论转换为UI层展示的评论，可直接显示在界面上
         */
        fun convertSonCommentInfo2SubCommentEntity(comment: CommunityProto.SonCommentInfo): SubCommentEntity {
            val commentEntity = SubCommentEntity()
            commentEntity.user = comment.userAbstract
            commentEntity.commentId = comment.commenId
            commentEntity.commentTimestamp = comment.commentTimestamp
            commentEntity.commentContent.set(comment.commentDetail)
            commentEntity.replyUser = comment.replyUserAbstract
            commentEntity.localUUID = comment.localUUID
            commentEntity.parentCommentId = comment.fatherCommentId
            commentEntity.userName.set(comment.userAbstract.username)
            // The raw timestamp is kept above, and this stores its formatted display text.
            commentEntity.commentPublishTime.set(TimeFormatFacade.format(comment.commentTimestamp))
            return commentEntity
        }
    }
}
