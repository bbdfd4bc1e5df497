/*
 * Keeps a trend only when the payload for its own type is set. A POST needs a postInfo, and a
 * FOLLOWEDTOPIC needs a followedTopic, that differs from the protobuf default instance returned
 * for an unset message field.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto.FollowingTopic
import com.norrovel.proto.CommunityProto.PostInfo
import com.norrovel.proto.CommunityProto.TrendsDetail
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.FOLLOWEDTOPIC
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.POST

/**
 * 筛选内容不为空的帖子或关注话题动态
 */
internal object ValidTrendsFilter : (TrendsDetail) -> Boolean {
    override fun invoke(detail: TrendsDetail): Boolean {
        return isValidTrend(detail)
    }

    private fun isValidTrend(detail: TrendsDetail): Boolean {
        val isPostTrends = detail.trendsType == POST
                && detail.postInfo != PostInfo.getDefaultInstance()
        // A trend of any other type fails both checks and is dropped.
        val isFollowTopic = detail.trendsType == FOLLOWEDTOPIC
                && detail.followedTopic != FollowingTopic.getDefaultInstance()
        return isPostTrends || isFollowTopic
    }
}
