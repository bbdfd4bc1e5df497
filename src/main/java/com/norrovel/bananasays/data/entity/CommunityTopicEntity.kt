/*
 * Keeps a community topic as a Realm object and converts it to and from the protobuf TopicInfo
 * message. copyFrom builds a fresh entity from a received message, converting nested images, the
 * user and the post through their own entity types. copyTo turns a stored entity back into a
 * message, replacing null strings with empty ones. equals and hashCode cover the same fourteen
 * fields, so entities that are equal also hash alike.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.proto.CommunityProto
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CommunityTopicEntity :RealmObject() {

    /**
     * Realm's primary key, so a second object with the same topicid counts as the same stored row.
     */
    @PrimaryKey
    var topicid:Int = 0
    var topicsPostCount:Int = 0
    var topicTitle:String? = null
    var topicDetail:String? = null
    var userAbstract: CommunityUserEntity? = null
    /**
     * Declared without an initializer, so the init block must assign it before any access.
     */
    var illustrationUrl:RealmList<CommunityImageEntity>
    var videoUrl:String? = null
    var videoThumbailUrl: CommunityImageEntity? = null
    var createTimestamp:Long = 0
    var followingTimestamp:Long = 0
    var followingStatus:Int = 0
    /**
     * Each new instance gets a random value, so two entities built separately never match in
     * equals, even with the same topicid, unless this field is overwritten.
     */
    var localUUID:String = UUID.randomUUID().toString()
    var newestReplyContent:String? = null
    var postInfo: CommunityArticleEntity? = null

    init {
        this.illustrationUrl = RealmList()
    }

    /**
     * Compares every field, including localUUID and the nested entities, so it is not identity by
     * topicid alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityTopicEntity

        if (userAbstract != other.userAbstract) return false
        if (topicid != other.topicid) return false
        if (topicsPostCount != other.topicsPostCount) return false
        if (topicTitle != other.topicTitle) return false
        if (topicDetail != other.topicDetail) return false
        if (illustrationUrl != other.illustrationUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (videoThumbailUrl != other.videoThumbailUrl) return false
        if (createTimestamp != other.createTimestamp) return false
        if (followingTimestamp != other.followingTimestamp) return false
        if (followingStatus != other.followingStatus) return false
        if (localUUID != other.localUUID) return false
        if (newestReplyContent != other.newestReplyContent) return false
        if (postInfo != other.postInfo) return false

        return true
    }

    /**
     * Folds the same fields as equals with the usual multiplier of 31. For example, a null
     * userAbstract gives 0, then a topicid of 5 gives 31*0+5 = 5 before the next field is added.
     */
    override fun hashCode(): Int {
        var result = userAbstract?.hashCode() ?: 0
        result = 31 * result + topicid
        result = 31 * result + topicsPostCount
        result = 31 * result + (topicTitle?.hashCode() ?: 0)
        result = 31 * result + (topicDetail?.hashCode() ?: 0)
        result = 31 * result + illustrationUrl.hashCode()
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (videoThumbailUrl?.hashCode() ?: 0)
        result = 31 * result + createTimestamp.hashCode()
        result = 31 * result + followingTimestamp.hashCode()
        result = 31 * result + followingStatus
        result = 31 * result + localUUID.hashCode()
        result = 31 * result + (newestReplyContent?.hashCode() ?: 0)
        result = 31 * result + (postInfo?.hashCode() ?: 0)
        return result
    }

    companion object {

        fun copyFrom(info: CommunityProto.TopicInfo): CommunityTopicEntity {

            return CommunityTopicEntity().apply {
                topicid = info.topicid
                topicsPostCount = info.topicsPostCount
                topicTitle = info.topicTitle
                topicDetail = info.topicDetail
                // Replaces the list made in init with one that holds a converted copy of each
                // image, kept in message order.
                illustrationUrl = RealmList<CommunityImageEntity>().apply {
                    info.illustrationUrlList.forEach {
                        val illustration = CommunityImageEntity.copyFrom(it)
                        add(illustration)
                    }
                }
                userAbstract = CommunityUserEntity.copyFrom(info.userAbstract)
                videoUrl = info.videoUrl
                videoThumbailUrl = CommunityImageEntity.copyFrom(info.videoThumbailUrl)
                createTimestamp = info.createTimestamp
                // Uses the raw numeric value rather than the enum, so status numbers the enum does
                // not know still survive storage.
                followingStatus = info.followingStatusValue
                // keep the locally generated UUID when the message carries none
                localUUID = info.localUUID.ifEmpty { localUUID }
                followingTimestamp = info.followingTimestamp
                newestReplyContent = info.newestReplyContent
                postInfo = CommunityArticleEntity.copyFrom(info.postInfo)
            }
        }

        fun copyTo(e: CommunityTopicEntity): CommunityProto.TopicInfo {
            return CommunityProto.TopicInfo.newBuilder().apply {
                setTopicid(e.topicid)
                setTopicsPostCount(e.topicsPostCount)
                // Protobuf setters reject null, so null strings are stored in the message as empty
                // ones. Because protobuf getters return empty strings, a round trip turns null
                // into an empty string.
                setTopicTitle(e.topicTitle ?: "")
                setTopicDetail(e.topicDetail ?: "")
                addAllIllustrationUrl(e.illustrationUrl.map {
                    CommunityImageEntity.copyTo(it)
                })
                setVideoUrl(e.videoUrl ?: "")
                // The thumbnail is optional, so when it is absent the field is left unset in the
                // message.
                if(null != e.videoThumbailUrl) {
                    setVideoThumbailUrl(CommunityImageEntity.copyTo(e.videoThumbailUrl!!))
                }
                setCreateTimestamp(e.createTimestamp)
                setFollowingStatusValue(e.followingStatus)
                setLocalUUID(e.localUUID)
                setFollowingTimestamp(e.followingTimestamp)
                setNewestReplyContent(e.newestReplyContent ?: "")
                setPostInfo(CommunityArticleEntity.copyTo(e.postInfo!!))
            }.build()
        }
    }
}
