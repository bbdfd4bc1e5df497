/*
 * Lifecycle-bound view model for search results, holding one diff-aware list each for users,
 * topics and posts, plus a network service for community requests. Each list gets a
 * DiffUtil.ItemCallback: areItemsTheSame matches rows by id, and only for matched rows does
 * areContentsTheSame decide whether the row must be redrawn. A changed item with the same id is
 * therefore reported as a change, not as a removal plus an insertion.
 */
package com.norrovel.bananasays.module.search

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.util.DiffUtil
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule

class SearchModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance, owner) {
  /**
   * List of user summaries diffed by UserDiffCallback.
   */
  private var userListAdapter: DiffObservableList<UserInfoProto.UserAbstract> = DiffObservableList(UserDiffCallback())

  /**
   * List of topics diffed by TopicDiffCallback.
   */
  private var topicListAdapter: DiffObservableList<CommunityTopicEntity> = DiffObservableList(
    TopicDiffCallback()
  )
  /**
   * List of posts diffed by PostInfoDiffCallback.
   */
  private var postListAdapter: DiffObservableList<CommunityProto.PostInfo> = DiffObservableList(PostInfoDiffCallback())

  /**
   * Created on first access through the application's network manager, not when the model is
   * built.
   */
  private val communityService: CommunityService by lazy {
    BanaApplication.networkManager.create(CommunityService::class.java)
  }

  /**
   * Example: an old and new user with the same userid but a different signature count as one item
   * with changed content, so the row is rebound in place.
   */
  class UserDiffCallback : DiffUtil.ItemCallback<UserInfoProto.UserAbstract>() {
    override fun areItemsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
      return isSameUser(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
      return isSameUserContent(oldItem, newItem)
    }

    private fun isSameUser(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract) =
      oldItem.userid == newItem.userid


    /**
     * All eight listed fields must match; a change in any one, such as memlevel or visitTimestamp,
     * marks the row for redraw, while fields outside this list are ignored.
     */
    private fun isSameUserContent(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
      return oldItem.username == newItem.username &&
        oldItem.headThumbNailUrl == newItem.headThumbNailUrl &&
        oldItem.age == newItem.age &&
        oldItem.gender == newItem.gender &&
        oldItem.anchorflag == newItem.anchorflag &&
        oldItem.visitTimestamp == newItem.visitTimestamp &&
        oldItem.signature == newItem.signature &&
        oldItem.memlevel == newItem.memlevel
    }
  }

  /***************************** Topic Diff  *************************************/
  class TopicDiffCallback : DiffUtil.ItemCallback<CommunityTopicEntity>() {
    override fun areItemsTheSame(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
      return isSameTopic(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
      return isSameTopicContent(oldItem, newItem)
    }

    private fun isSameTopic(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity) =
      oldItem.topicid == newItem.topicid


    /**
     * Delegates to the entity's equals, so what counts as a content change depends entirely on how
     * CommunityTopicEntity defines equality.
     */
    private fun isSameTopicContent(
      oldItem: CommunityTopicEntity,
      newItem: CommunityTopicEntity
    ) = oldItem == newItem
  }

  /***************************** Post Info Diff  *************************************/
  class PostInfoDiffCallback : DiffUtil.ItemCallback<CommunityProto.PostInfo>() {
    override fun areItemsTheSame(oldItem: CommunityProto.PostInfo, newItem: CommunityProto.PostInfo): Boolean {
      return isSamePost(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: CommunityProto.PostInfo, newItem: CommunityProto.PostInfo): Boolean {
      return isSameContent(oldItem, newItem)
    }

    private fun isSamePost(oldItem: CommunityProto.PostInfo, newItem: CommunityProto.PostInfo) =
      oldItem.postId == newItem.postId


    /**
     * Images are compared by count only: an old post with 3 images and a new one with 3 different
     * images count as equal, while 3 against 4 forces a redraw.
     */
    private fun isSameContent(oldItem: CommunityProto.PostInfo, newItem: CommunityProto.PostInfo) =
      oldItem.postdetail == newItem.postdetail &&
        oldItem.postTitle == newItem.postTitle &&
        oldItem.postType == newItem.postType &&
        oldItem.postTimestamp == newItem.postTimestamp &&
        oldItem.imageInfoList.size == newItem.imageInfoList.size

  }
}
