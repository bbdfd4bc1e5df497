/*
 * Holds the header fields of an article page as data-binding observables, so a layout bound to
 * them redraws when a value is set; topicId and userId are plain numbers that no view observes.
 */
package com.norrovel.bananasays.data.entity

import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.norrovel.proto.UserInfoProto

class ArticleHeaderBindingEntity(){
    var topicId=0
    var userId:Int=0
    val articleTitle=ObservableField<String>()
    val originArticleTitle=ObservableField<String>()
    val articleContent=ObservableField<String>()
    val topicTitle=ObservableField<String>()
    val articlePublishTime=ObservableField<String>()
    val userName=ObservableField<String>()
    val userSign=ObservableField<String>()
    val commentCount=ObservableInt()
    var userAvatar=ObservableField<String>()
    var thumbUpCount=ObservableInt()
    /**
     * Both statuses start at 0 rather than being left unset.
     */
    var thumbUpStatus=ObservableInt(0)
    var attentionStatus=ObservableInt(0)
    var userAbstract=ObservableField<UserInfoProto.UserAbstract>()
}
