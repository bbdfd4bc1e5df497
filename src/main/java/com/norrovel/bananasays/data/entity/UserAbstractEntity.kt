/*
 * Holds a flat, mutable copy of one user's summary profile. The companion converter fills it field
 * by field from the protobuf UserAbstract. Every field starts with a default value, so a new
 * instance can be used before conversion.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.proto.UserInfoProto

class UserAbstractEntity {
    var userId: Int = 0
    var userName: String = ""
    /**
     * please use headThumbNailUrl
     */
    @Deprecated("please use headThumbNailUrl")
    var headUrl: String = ""
    var relationship: Int = UserInfoProto.EnumRelationShip.UNRECOGNIZED.number
    var gender: Int = UserInfoProto.EnumGender.UNKNOWN_VALUE

    var signature: String = ""
    var level: Int = 0

    var exp: Int = 0
    var city: String = ""
    var country: String = ""
    var userStatus: Int = 1

    var userVerified: Int = 0
    var followerCount: Int = 0
    var followingCount: Int = 0
    var headThumbNailUrl : String = ""
    var followingTimestamp = 0L

    /**
     * The converter never sets this field, so a converted entity keeps 0 here.
     */
    var initializationState = 0
    companion object {

        /**
         * Copies the message one field at a time into a new entity. Enum fields are read through
         * their raw numeric getters, so numbers this client does not know are still kept.
         * userVerified is taken from authenticationStatusValue.
         */
        fun convertUserAbstract2UserAbstractEntity(user: UserInfoProto.UserAbstract): UserAbstractEntity {

            val ret = UserAbstractEntity()

            ret.userId = user.userid
            ret.userName = user.username
            ret.headUrl = user.headurl
            ret.relationship = user.relationshipValue
            ret.gender = user.genderValue
            ret.signature = user.signature
            ret.level = user.level
            ret.exp = user.exp
            ret.city = user.city
            ret.country = user.country
            ret.userStatus = user.userStatus
            ret.userVerified = user.authenticationStatusValue
            ret.followerCount = user.followerCount
            ret.followingCount = user.followingCount
            ret.headThumbNailUrl = user.headThumbNailUrl
            ret.followingTimestamp = user.followingTimestamp
            return ret
        }

    }

}
