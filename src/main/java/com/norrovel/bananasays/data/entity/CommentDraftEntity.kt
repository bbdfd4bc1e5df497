/*
 * Stores an unsent comment draft as a Realm object keyed by its string id; Realm needs the class
 * open so it can subclass it.
 */
package com.norrovel.bananasays.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentDraftEntity : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var postId: Long = 0
    var commentDetail: String = ""
    var joinDraftTimestamp: Long = 0
    var commentId: Long = 0
    var beCommentId: Long = 0
    var beCommentUserId:Long = 0
    var userId:Long=0
}
