package com.norrovel.libcommunity

import com.norrovel.bananasays.data.local.PostDraftRepository
import com.norrovel.bananasays.data.local.TopicDraftRepository
import com.norrovel.proto.CommunityProto

/**
 * What this phone keeps of the topics and posts it published, by their local id (localUUID): the
 * draft stores, where a published topic stays (hidden, with the server's topic id) and a post
 * stays until the server has it.
 */
object CommunityLocal {
    fun getTopic(uuid: String): CommunityProto.TopicInfo? =
        TopicDraftRepository.create().findDraft(uuid)?.let {
            CommunityProto.TopicInfo.newBuilder().setTopicid(it.topicId.toInt()).setTopicTitle(it.topicTitle)
                .setTopicDetail(it.topicDetail).setLocalUUID(it.id).build()
        }

    fun getPost(uuid: String): CommunityProto.PostInfo? =
        PostDraftRepository.create().findDraft(uuid)?.let {
            CommunityProto.PostInfo.newBuilder().setPostId(it.postId.toInt()).setPostdetail(it.postDetail)
                .setTopicId(it.topicId).setLocalUUID(it.id).build()
        }
}
