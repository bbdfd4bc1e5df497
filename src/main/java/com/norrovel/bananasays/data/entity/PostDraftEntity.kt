package com.norrovel.bananasays.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * @param postId 草稿箱帖子中的一条数据的Id
 * @param topicId 发帖选择的话题Id
 * @param topicName 发帖选择的主题名称
 * @param postDetail 帖子的详情
 * @param postTitle 帖子标题
 * @param joinDraftTimestamp 保存在草稿箱的时间戳
 * @param imagePaths 帖子的图片路径,PostDraftPathEntity,的数组
 */
open class PostDraftEntity : RealmObject() {

    /**
     * Each draft needs its own id before saving, because Realm keys records by it and the default
     * empty string is shared by every unset draft.
     */
    @PrimaryKey
    var id: String = ""
    var postId: Long = 0
    var topicId: Int = 0
    var topicName: String = ""
    var postDetail: String = ""
    var postTitle: String = ""
    var joinDraftTimestamp: Long = 0

    /**
     * Both lists start empty, never null.
     */
    var imagePaths: RealmList<PostDraftPathEntity> = RealmList()
    var videoPaths: RealmList<PostDraftPathEntity> = RealmList()
    var isVisibility : Boolean =true
    var userId:Long=0

    /**
     * Leaves out id, isVisibility and userId.
     */
    override fun toString(): String {

        return "PostDraftEntity(postId=$postId, topicId=$topicId, topicName='$topicName', postDetail='$postDetail', postTitle='$postTitle', joinDraftTimestamp=$joinDraftTimestamp, imagePaths=$imagePaths, videoPaths=$videoPaths)"
    }


}
