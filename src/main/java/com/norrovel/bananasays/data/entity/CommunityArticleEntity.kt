/*
 * Maps community posts between the protobuf PostInfo message and a Realm-persisted entity.
 * copyFrom builds a new unmanaged entity from a server post, converting the author, images, video
 * thumbnail and topic tags through the sibling entity classes, and stamps insertTimestamp with the
 * current time. copyTo goes the other way, rebuilding a PostInfo and setting the optional parts
 * only when they are present. equals and hashCode cover only a subset of the fields, so two
 * entities can be equal while differing in images, topics or timestamps.
 */
package com.norrovel.bananasays.data.entity

import android.text.TextUtils
import com.norrovel.proto.CommunityProto.EnumPostType
import com.norrovel.proto.CommunityProto.PostInfo
import com.norrovel.proto.CommunityProto.TagAndType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CommunityArticleEntity : RealmObject() {
    var userAbstract: CommunityUserEntity? = null

    /**
     * postId is the Realm primary key, so saving a post whose id already exists targets the same
     * stored row.
     */
    @PrimaryKey
    var postId: Int = 0 // 文章ID

    var postTimestamp: Long = 0 // 文章发布时间

    var postTitle: String = "" // 文章标题

    var postdetail: String = "" // 文章内容信息

    var imageInfo: RealmList<CommunityImageEntity> = RealmList<CommunityImageEntity>()// 带的图片信息

    var videoUrl: String = "" // 带的视频地址

    var videoThumbailImageInfo: CommunityImageEntity? = null // 视频的缩略图

    var likeCount: Int = 0 // 点赞总数

    var commentCount: Int = 0 // 评论总数

    var likedStatus: Int = 0  // 自己对这篇文章的点赞状态

    /**
     * Each new instance starts with its own random UUID; copyFrom overwrites it with the message's
     * localUUID and falls back to this random value only if that is null.
     */
    var localUUID: String = UUID.randomUUID().toString() // 发送时候的UUID（一串随机字符串）

    @Deprecated("兼容之前版本做的处理， 请使用新的多话题字段")
    var topicTitle: String = "" // 话题标题

    @Deprecated("兼容之前版本做的处理， 请使用新的多话题字段")
    var topicId: Int = 0 // 文章所属话题的ID

    var topicReplyCount: Int = 0 // 文章的回复总数

    /**
     * Not taken from the server: copyFrom sets it from the local clock at conversion time, so
     * converting the same post again gives a newer value.
     */
    var insertTimestamp: Long = 0 // 插入的时间

    var isPGCArticle: Boolean = false // 标记是否PGC的文章

    var originalAuthor: String = "" // 原文作者

    var originalUrl: String = "" // 原文链接

    var topics: RealmList<CommunityTopicEntity> = RealmList() // 多话题

    companion object {

        fun copyFrom(postInfo: PostInfo): CommunityArticleEntity {
            val article = CommunityArticleEntity()
            article.userAbstract = CommunityUserEntity.copyFrom(postInfo.userAbstract)
            article.postId = postInfo.postId
            article.postTimestamp = postInfo.postTimestamp
            article.postTitle = postInfo.postTitle
            article.postdetail = postInfo.postdetail
            val images = RealmList<CommunityImageEntity>()
            for (image in postInfo.imageInfoList) {
                images.add(CommunityImageEntity.copyFrom(image))
            }
            article.imageInfo = images
            // The stored video address is read from the message's ldmp4Url field.
            article.videoUrl = postInfo.ldmp4Url

            article.likeCount = postInfo.likeCount
            article.commentCount = postInfo.commentCount
            article.likedStatus = postInfo.likedStatusValue
            article.localUUID = postInfo.localUUID ?: article.localUUID
            article.topicTitle = postInfo.topicTitle
            article.topicId = postInfo.topicId
            article.topicReplyCount = postInfo.topicReplyCount
            article.insertTimestamp = System.currentTimeMillis()

            // Any post type other than PGC is stored as false, and copyTo writes false back as
            // UGC, so only PGC and UGC keep their type through a round trip.
            article.isPGCArticle = (postInfo.postType == EnumPostType.PGC)
            article.originalAuthor = postInfo.originalauthor
            article.originalUrl = postInfo.originalurl
            // A protobuf getter for an unset message field returns an empty default instance, so
            // this presence check keeps the thumbnail null instead of storing an image with an
            // empty url and zero size.
            if (postInfo.hasVideoThumbailImageInfo()) {
                article.videoThumbailImageInfo = CommunityImageEntity.copyFrom(postInfo.videoThumbailImageInfo)
            }

            // Each tag becomes a new CommunityTopicEntity holding only its id and name; copyTo
            // maps these back to TagAndType, so the topic list round-trips.
            val topicList = RealmList<CommunityTopicEntity>()
            topicList.addAll(postInfo.topicsList.map {
                val topic = CommunityTopicEntity()
                topic.topicTitle = it.tagName
                topic.topicid = it.tagId
                topic
            })
            article.topics = topicList

            return article
        }

        fun copyTo(e: CommunityArticleEntity): PostInfo {
            val articleBuilder = PostInfo.newBuilder()
                    .setPostId(e.postId)
                    .setPostTitle(e.postTitle)
                    .setPostdetail(e.postdetail)
                    .setPostTimestamp(e.postTimestamp)
                    .setLikeCount(e.likeCount)
                    .setCommentCount(e.commentCount)
                    .setLikedStatusValue(e.likedStatus)
                    .setLocalUUID(e.localUUID)
                    .setTopicTitle(e.topicTitle)
                    .setTopicId(e.topicId)
                    .setTopicReplyCount(e.topicReplyCount)
                    .addAllTopics(e.topics.map {
                        TagAndType.newBuilder().setTagId(it.topicid).setTagName(it.topicTitle).build()
                    })
                    .setPostType(if(e.isPGCArticle) EnumPostType.PGC else EnumPostType.UGC)
                    .setOriginalauthor(e.originalAuthor)
                    .setOriginalurl(e.originalUrl)

            // Images, author, thumbnail and video address are added only when present, leaving the
            // corresponding proto fields unset otherwise.
            if (!e.imageInfo.isEmpty()) {
                articleBuilder.addAllImageInfo(e.imageInfo.map { CommunityImageEntity.copyTo(it) })
            }

            e.userAbstract?.let {
                articleBuilder.userAbstract = CommunityUserEntity.copyTo(it)
            }

            e.videoThumbailImageInfo?.let {
                articleBuilder.videoThumbailImageInfo = CommunityImageEntity.copyTo(it)
            }

            if (!TextUtils.isEmpty(e.videoUrl)) {
                articleBuilder.videoUrl = e.videoUrl
            }
            return articleBuilder.build()
        }
    }

    /**
     * Compares only author, id, post time, title, detail, video address, the like, comment and
     * liked-status values, reply count and the PGC flag; images, thumbnail, topics, UUID,
     * deprecated topic fields, original author and url, and insert time are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityArticleEntity

        // Author equality depends on CommunityUserEntity's own equals.
        if (userAbstract != other.userAbstract) return false
        if (postId != other.postId) return false
        if (postTimestamp != other.postTimestamp) return false
        if (postTitle != other.postTitle) return false
        if (postdetail != other.postdetail) return false
        if (videoUrl != other.videoUrl) return false
        if (likeCount != other.likeCount) return false
        if (commentCount != other.commentCount) return false
        if (likedStatus != other.likedStatus) return false
        if (topicReplyCount != other.topicReplyCount) return false
        if (isPGCArticle != other.isPGCArticle) return false

        return true
    }

    /**
     * Uses the same fields as equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = userAbstract?.hashCode() ?: 0
        result = 31 * result + postId
        result = 31 * result + postTimestamp.hashCode()
        result = 31 * result + postTitle.hashCode()
        result = 31 * result + postdetail.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + likeCount
        result = 31 * result + commentCount
        result = 31 * result + likedStatus
        result = 31 * result + topicReplyCount
        result = 31 * result + isPGCArticle.hashCode()
        return result
    }
}
