/*
 * Tells DiffUtil whether two community feed items are the same entry and whether their visible
 * content changed, for articles, videos and topics. Pairs of mismatched or other types are never
 * equal, so DiffUtil replaces them instead of updating them in place.
 */
package com.norrovel.bananasays.module.community

import android.support.v7.util.DiffUtil
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity

class DynamicsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when {
            oldItem is CommunityArticleEntity && newItem is CommunityArticleEntity -> {
                val oldUser = oldItem.userAbstract
                val newUser = newItem.userAbstract
                // Only the counts, the like state, the PGC flag and four author fields are
                // compared, so a change in any other article field is not seen as a content
                // change. If either side has no user abstract the result is false, and the item is
                // rebound.
                return oldItem.likeCount == newItem.likeCount
                        && oldItem.isPGCArticle == newItem.isPGCArticle
                        && oldItem.commentCount == newItem.commentCount
                        && oldItem.likedStatus == newItem.likedStatus
                        && oldUser != null
                        && newUser != null
                        && oldUser.userid == newUser.userid
                        && oldUser.anchorflag == newUser.anchorflag
                        && oldUser.headThumbNailUrl == newUser.headThumbNailUrl
                        && oldUser.memlevel == newUser.memlevel
            }
            // Videos and topics rely on their own equals implementation.
            oldItem is CommunityVideoEntity && newItem is CommunityVideoEntity -> {
                return oldItem == newItem
            }
            oldItem is CommunityTopicEntity && newItem is CommunityTopicEntity -> {
                return oldItem == newItem
            }
        }
        return false
    }

    /**
     * Identity is postId for articles and videos and topicid for topics. An article and a video
     * with the same postId still count as different items.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val result = when {
            oldItem is CommunityArticleEntity && newItem is CommunityArticleEntity -> {
                oldItem.postId == newItem.postId
            }
            oldItem is CommunityVideoEntity && newItem is CommunityVideoEntity -> {
                oldItem.postId == newItem.postId
            }
            oldItem is CommunityTopicEntity && newItem is CommunityTopicEntity -> {
                oldItem.topicid == newItem.topicid
            }
            else -> false
        }
        return result
    }
}
