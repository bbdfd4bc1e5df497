/*
 * Turns a trends entry into a display entity. A post becomes an article entity, or a video entity
 * when video thumbnail info is present. A followed-topic entry becomes a topic entity that carries
 * the following user's abstract.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.proto.CommunityProto.TrendsDetail
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.FOLLOWEDTOPIC
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.POST

/**
 * 转换 [TrendsDetail] 为 [CommunityArticleEntity]、[CommunityVideoEntity] 或者是 [CommunityTopicEntity]
 */
internal object TrendsDetailMapper : (TrendsDetail) -> Any {

    override fun invoke(detail: TrendsDetail): Any {
        return toEntity(detail)
    }

    private fun toEntity(detail: TrendsDetail): Any {
        return when (detail.trendsType) {
            POST -> {
                val entity = CommunityArticleEntity.copyFrom(detail.postInfo)
                if (entity.videoThumbailImageInfo != null) {
                    CommunityVideoEntity(entity)
                } else {
                    entity
                }
            }
            FOLLOWEDTOPIC -> {
                val communityTopicEntity = CommunityTopicEntity.copyFrom(detail.followedTopic.topicInfo)
                val communityUserEntity = CommunityUserEntity.copyFrom(detail.followedTopic.followingUserAbstract)
                // Attaches the user converted from followingUserAbstract, so the topic entity
                // holds both the topic and the user who followed it.
                communityTopicEntity.userAbstract = communityUserEntity
                communityTopicEntity
            }
            else -> Unit
        }
    }
}
