/*
 * Holds a chat user as a Realm object keyed by userId, and converts it to and from the protobuf
 * UserAbstract through the two companion functions. Conversion carries the profile, blocking and
 * anchor data. isTopping and isMessageAvoidance are not part of either conversion, so a user built
 * from proto has both set to false. equals and hashCode cover all ten fields.
 */
package com.norrovel.bananasays.message.data.entity

import com.norrovel.proto.UserInfoProto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * 消息模块下的用户类信息
 */
open class IMUserInfo : RealmObject {

    /**
     * Realm requires a no-argument constructor, and this one fills the non-null fields that have
     * no initializer, with age starting at 18.
     */
    constructor() {
        userId = ""
        headurl = ""
        username = ""
        age = 18
    }

    companion object {
        @JvmStatic
        fun convertUserAbstract2IMUserInfo(user: UserInfoProto.UserAbstract): IMUserInfo {
            return IMUserInfo().apply {
                headurl = user.headurl
                userId = user.userid.toString()
                username = user.username
                age = user.age
                gender = user.genderValue
                // Only BLOCKING becomes true, and any other relationship value maps to false.
                isBlacking = user.relationship == UserInfoProto.EnumRelationShip.BLOCKING
                memberLevel = user.memlevel
                // An anchorflag of 1 marks an anchor, and any other number gives false.
                isAnchor = user.anchorflag == 1
            }
        }

        @JvmStatic
        fun copy2UserAbstract(user: IMUserInfo): UserInfoProto.UserAbstract {
            // userId must hold an int string, or toInt throws NumberFormatException. A false
            // isBlacking writes the proto default relationship, so relationships other than
            // BLOCKING do not survive a round trip.
            return UserInfoProto.UserAbstract.newBuilder()
                    .setHeadurl(user.headurl)
                    .setUserid(user.userId.toInt())
                    .setUsername(user.username)
                    .setAge(user.age)
                    .setGenderValue(user.gender)
                    .setRelationship(if (user.isBlacking) UserInfoProto.EnumRelationShip.BLOCKING else UserInfoProto.UserAbstract.getDefaultInstance().relationship)
                    .setMemlevel(user.memberLevel)
                    .setAnchorflag(if (user.isAnchor) 1 else 0)
                    .build()
        }
    }

    /**
     * As the primary key, this keeps one record per user. Conversion from proto stores the int id
     * as its decimal string, for example 1024 becomes "1024".
     */
    @PrimaryKey
    var userId: String

    var headurl: String

    var username: String

    /**
     * 是否聊天置顶
     */
    var isTopping: Boolean = false

    /**
     * 消息免打扰
     */
    var isMessageAvoidance: Boolean = false

    var gender: Int = 0

    /**
     * 年龄
     */
    var age: Int


    var isBlacking: Boolean = false

    var isAnchor: Boolean = false
    var memberLevel: Int = 0

    /**
     * Every field is compared, including the local-only flags, so two records for the same user
     * are unequal if their topping or avoidance settings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IMUserInfo

        if (userId != other.userId) return false
        if (headurl != other.headurl) return false
        if (username != other.username) return false
        if (isTopping != other.isTopping) return false
        if (isMessageAvoidance != other.isMessageAvoidance) return false
        if (gender != other.gender) return false
        if (age != other.age) return false
        if (isBlacking != other.isBlacking) return false
        if (isAnchor != other.isAnchor) return false
        if (memberLevel != other.memberLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + headurl.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + isTopping.hashCode()
        result = 31 * result + isMessageAvoidance.hashCode()
        result = 31 * result + gender
        result = 31 * result + age
        result = 31 * result + isBlacking.hashCode()
        result = 31 * result + isAnchor.hashCode()
        result = 31 * result + memberLevel
        return result
    }

}
