/*
 * Mutable model for one community post shown as an image or video entry, holding author, text,
 * media, counts, topics and player state. It converts both ways with CommunityArticleEntity. The
 * secondary constructor copies an article in, and the companion function builds an article back
 * out; both copy the same fields and leave out playState. equals and hashCode cover every field,
 * so two entries match only when all data agree, including the random localUUID and the current
 * playState.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.bananasays.exoplayer.widget.ExoVideoPlayerView
import io.realm.RealmList
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * 社区列表图片/视频数据类
 */

class CommunityVideoEntity {

    var userAbstract: CommunityUserEntity? = null

    /**
     * Marked as the primary key; the no-arg constructor leaves it at 0.
     */
    @PrimaryKey
    var postId = 0

    var postTimestamp: Long = 0

    var postTitle: String = ""
    var postdetail: String = ""

    var imageInfo: RealmList<CommunityImageEntity> = RealmList()

    var videoUrl = ""

    var likeCount = 0
    var commentCount = 0

    var likedStatus = 0

    /**
     * Each instance gets a fresh random UUID string, so separately built entries differ under
     * equals unless this is overwritten, as the article constructor does.
     */
    @Deprecated("废弃")
    var localUUID = UUID.randomUUID().toString()

    @Deprecated("兼容之前版本做的处理， 请使用新的多话题字段")
    var topicTitle: String = ""

    /**
     * Every new instance starts in STOP, and neither conversion carries this value, so a converted
     * entry always begins stopped and an article built from it never receives it.
     */
    var playState = ExoVideoPlayerView.UiState.STOP

    @Deprecated("兼容之前版本做的处理， 请使用新的多话题字段")
    var topicId = 0
    var topicReplyCount = 0

    var topics = arrayListOf<CommunityTopicEntity>()

    var videoThumbailImageInfo: CommunityImageEntity? = null


    /**
     * 文章插入的时间
     */
    var insertTimestamp = 0L

    /**
     * Leaves every field at its declared default, such as postId 0, empty strings and a new random
     * localUUID.
     */
    constructor()

    /**
     * [articleEntity]转换为视频数据模型
     */
    constructor(articleEntity: CommunityArticleEntity) {

        this.userAbstract = articleEntity.userAbstract

        this.postId = articleEntity.postId

        this.postTimestamp = articleEntity.postTimestamp

        this.postTitle = articleEntity.postTitle

        this.postdetail = articleEntity.postdetail

        // Assigns the article's list itself rather than a copy, so image changes made through
        // either entity show in both.
        this.imageInfo = articleEntity.imageInfo

        this.videoUrl = articleEntity.videoUrl

        this.likeCount = articleEntity.likeCount

        this.commentCount = articleEntity.commentCount

        this.likedStatus = articleEntity.likedStatus

        this.localUUID = articleEntity.localUUID

        this.topicTitle = articleEntity.topicTitle

        this.topicId = articleEntity.topicId

        this.topicReplyCount = articleEntity.topicReplyCount

        this.videoThumbailImageInfo= articleEntity.videoThumbailImageInfo

        this.insertTimestamp= articleEntity.insertTimestamp

        // Wraps the article's topics in a new ArrayList, so later adds or removes here leave the
        // article's collection untouched; the topic objects themselves are shared.
        this.topics = ArrayList(articleEntity.topics)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityVideoEntity

        if (userAbstract != other.userAbstract) return false
        if (postId != other.postId) return false
        if (postTimestamp != other.postTimestamp) return false
        if (postTitle != other.postTitle) return false
        if (postdetail != other.postdetail) return false
        if (imageInfo != other.imageInfo) return false
        if (videoUrl != other.videoUrl) return false
        if (videoThumbailImageInfo != other.videoThumbailImageInfo) return false
        if (likeCount != other.likeCount) return false
        if (commentCount != other.commentCount) return false
        if (likedStatus != other.likedStatus) return false
        if (localUUID != other.localUUID) return false
        if (topicTitle != other.topicTitle) return false
        if (topicId != other.topicId) return false
        if (topicReplyCount != other.topicReplyCount) return false
        if (insertTimestamp != other.insertTimestamp) return false
        // playState takes part in equality, so the same post compares unequal once its player
        // state differs.
        if (playState != other.playState) return false
        if (topics != other.topics) return false

        return true
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 step, so equal entries get
     * equal hashes; reassigning any field, playState included, changes the result.
     */
    override fun hashCode(): Int {
        var result = userAbstract?.hashCode() ?: 0
        result = 31 * result + postId
        result = 31 * result + postTimestamp.hashCode()
        result = 31 * result + postTitle.hashCode()
        result = 31 * result + postdetail.hashCode()
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + (videoThumbailImageInfo?.hashCode() ?: 0)
        result = 31 * result + likeCount
        result = 31 * result + commentCount
        result = 31 * result + likedStatus
        result = 31 * result + localUUID.hashCode()
        result = 31 * result + topicTitle.hashCode()
        result = 31 * result + topicId
        result = 31 * result + topicReplyCount
        result = 31 * result + insertTimestamp.hashCode()
        result = 31 * result + playState.hashCode()
        result = 31 * result + topics.hashCode()
        return result
    }


    companion object{
        /**
         * 数据类转换
         */
        fun convert2CommunityArticleEntity(videoEntity: CommunityVideoEntity): CommunityArticleEntity {

            val entity = CommunityArticleEntity()
            entity.userAbstract = videoEntity.userAbstract

            entity.postId = videoEntity.postId

            entity.postTimestamp = videoEntity.postTimestamp

            entity.postTitle = videoEntity.postTitle

            entity.postdetail = videoEntity.postdetail

            // The new article shares the video entry's image list object.
            entity.imageInfo = videoEntity.imageInfo

            entity.videoUrl = videoEntity.videoUrl

            entity.likeCount = videoEntity.likeCount

            entity.commentCount = videoEntity.commentCount

            entity.likedStatus = videoEntity.likedStatus

            entity.localUUID = videoEntity.localUUID

            entity.topicTitle = videoEntity.topicTitle

            entity.topicId = videoEntity.topicId

            entity.topicReplyCount = videoEntity.topicReplyCount

            entity.videoThumbailImageInfo= videoEntity.videoThumbailImageInfo

            entity.insertTimestamp= videoEntity.insertTimestamp
            // Appends the topics into the new article's own topics collection instead of assigning
            // the video entry's list.
            entity.topics.addAll(videoEntity.topics)

            return entity
        }
    }
}
