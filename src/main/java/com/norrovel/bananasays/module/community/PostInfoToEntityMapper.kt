/*
 * Converts a user's PostInfo into an article entity. When the copied entity has video thumbnail
 * info, the article is wrapped as a video entity. It maps the my-posts results.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.proto.CommunityProto.PostInfo

/**
 * [PostInfo] 转换为 [CommunityArticleEntity] or [CommunityVideoEntity]
 */
internal object PostInfoToEntityMapper : (PostInfo) -> Any {

    override fun invoke(postInfo: PostInfo): Any {
        return toEntity(postInfo)
    }

    private fun toEntity(postInfo: PostInfo): Any {
        val entity = CommunityArticleEntity.copyFrom(postInfo)
        return if (entity.videoThumbailImageInfo != null) {
            CommunityVideoEntity(entity)
        } else {
            entity
        }
    }
}
