/*
 * Holds one comment for data-bound views: display values are observables, so bound views refresh
 * when they are set, while identifiers and raw values are plain vars. The companion converter
 * copies a CommunityProto.CommentInfo into a new entity, maps each nested son comment through
 * SubCommentEntity, and derives the user name and the formatted publish time from the copied user
 * and timestamp.
 */
package com.norrovel.bananasays.data.entity

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto

open class CommentEntity {
    val userName = ObservableField<String>()
    val commentPublishTime = ObservableField<String>()
    val isArticlePublish = ObservableBoolean(false)

    /**
     * Starts as the protobuf default instance, so it is never null before conversion.
     */
    var user: UserInfoProto.UserAbstract = UserInfoProto.UserAbstract.getDefaultInstance()
    var commentId = 0
    var commentTimestamp = 0L
    val commentContent = ObservableField<CharSequence>()
    var commentImageUrl: CommunityProto.ImageInfo = CommunityProto.ImageInfo.getDefaultInstance()
    val thumbUpCount = ObservableInt()
    val commentCount = ObservableInt()
    var thumbUpStatus = 0
    val subCommentList = ObservableArrayList<SubCommentEntity>()
    var subCommentCount = ObservableInt()
    var localUUID = ""
    var articleId = 0

    val convertCommentContent = ObservableField<CharSequence>()

    companion object {
        fun convertCommentInfo2CommentEntity(comment: CommunityProto.CommentInfo): CommentEntity {
            return CommentEntity().apply {
                this.user = comment.userAbstract
                this.commentId = comment.commentId
                this.commentTimestamp = comment.commentTimestamp
                this.commentContent.set(comment.commentDetail)
                this.commentImageUrl = comment.commentImageUrl
                this.thumbUpCount.set(comment.likeCount)
                this.commentCount.set(comment.commentCount)
                // Stores the protobuf enum's raw int value rather than the enum constant.
                this.thumbUpStatus = comment.likedStatusValue
                this.subCommentCount.set(comment.sonCommentTotalCount)
                this.localUUID = comment.localUUID
                this.articleId = comment.postId
                // Reads from the user assigned above, so this line must come after that
                // assignment.
                this.userName.set(this.user.username)
                this.subCommentList.clear()
                this.subCommentList.addAll(comment.sonCommentInfoList.map {
                    SubCommentEntity.convertSonCommentInfo2SubCommentEntity(it)
                })
                //时间格式装换
                this.commentPublishTime.set(TimeFormatFacade.format(this.commentTimestamp))
            }
        }
    }
}
