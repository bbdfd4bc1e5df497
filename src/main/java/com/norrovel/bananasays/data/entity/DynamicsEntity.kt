/*
 * Mutable holder for one activity-feed item, pairing a user and a followed user with a timestamp,
 * an article and a topic, all starting from non-null defaults.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.proto.UserInfoProto

/**
 * 动态
 *
 */
class DynamicsEntity {
    var user: UserInfoProto.UserAbstract = UserInfoProto.UserAbstract.getDefaultInstance()

    var beAttentionUser: UserInfoProto.UserAbstract = UserInfoProto.UserAbstract.getDefaultInstance()

    var beAttentionUserRelationshipStatus = 0

    var timestamp = 0L

    var articleEntity: CommunityArticleEntity = CommunityArticleEntity()

    var topicEntity: CommunityTopicEntity = CommunityTopicEntity()
    /**
     * Starts at -1 until a type is assigned.
     */
    var dynamicsType = -1
}
