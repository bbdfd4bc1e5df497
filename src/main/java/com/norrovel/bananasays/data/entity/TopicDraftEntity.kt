package com.norrovel.bananasays.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Description:  发布话题草稿箱的数据结构
 *
 * @param id 草稿箱话题中的一条数据的Id
 * @param topicId 发布话题所属帖子Id
 * @param topicDetail 话题详细内容
 * @param topicTitle 话题标题
 * @param joinDraftTimestamp 保存在草稿箱的时间戳
 */
open class TopicDraftEntity : RealmObject() {

    /**
     * The id must be unique per draft, as in PostDraftEntity.
     */
    @PrimaryKey
    var id: String = ""
    var userId:Long=0
    var topicId: Long = 0
    var topicDetail: String = ""
    var topicTitle: String = ""
    /**保存在草稿箱的时间戳*/
    var joinDraftTimestamp: Long = 0
    /**发布后是否可见*/
    var isVisibility : Boolean =true

    /**
     * Leaves out id and isVisibility.
     */
    override fun toString(): String {
        return "TopicDraftEntity(userId=$userId, topicId=$topicId, topicDetail='$topicDetail', topicTitle='$topicTitle', joinDraftTimestamp=$joinDraftTimestamp)"
    }


}
