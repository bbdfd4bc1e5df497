/*
 * Realm object holding one local file path, stored in draft image and video lists.
 */
package com.norrovel.bananasays.data.entity

import io.realm.RealmObject

open class PostDraftPathEntity : RealmObject() {
    /**本地路径*/
    var localPath: String = ""
}
