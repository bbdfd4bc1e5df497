/*
 * Sequence filter that keeps only trends of type POST or FOLLOWEDTOPIC. It runs before
 * ValidTrendsFilter and TrendsDetailMapper, so in the feed the mapper's fallback branch is never
 * reached.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto.TrendsDetail
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.FOLLOWEDTOPIC
import com.norrovel.proto.CommunityProto.TrendsDetail.EnumGTrendsType.POST

/**
 * 用于筛选 是否是文章或者专题信息
 */
internal object PostOrTopicTrendsFilter : (TrendsDetail) -> Boolean {
    override fun invoke(detail: TrendsDetail): Boolean {
        return isPostOrTopic(detail)
    }

    private fun isPostOrTopic(detail: TrendsDetail): Boolean {
        return detail.trendsType == POST
                || detail.trendsType == FOLLOWEDTOPIC
    }

}
