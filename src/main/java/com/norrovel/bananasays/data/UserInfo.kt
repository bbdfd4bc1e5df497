/*
 * Mutable holder of user profile fields, filled by copying each field from a UserAbstract protocol
 * message. Enum-valued fields such as relationship, gender and authentication status are kept as
 * raw Int numbers through the protobuf Value getters, so numbers the enums do not know survive the
 * copy.
 */
package com.norrovel.bananasays.data

import com.norrovel.proto.UserInfoProto

class UserInfo {

    var userId: Int = 0

    var username: String = ""

    var headUrl: String = ""

    var relationship: Int = UserInfoProto.EnumRelationShip.UNRECOGNIZED.number

    var gender: Int = UserInfoProto.EnumGender.UNKNOWN.number

    var signature: String = ""

    var level: Int = 0

    var exp: Int = 0

    var city: String = ""

    var country: String = ""

    var status: Int = 1

    var authenticationStatus: Int = 0

    var followerCount: Int = 0

    var followingCount: Int = 0

    var headThumbNailUrl: String = ""

    var followingTimestamp: Long = 0

    var age: Int = 18

    companion object {

        /**
         * Copies field by field onto a fresh instance, so every default above is overwritten; a
         * field unset in the message arrives as its protobuf default (0 or an empty string), not
         * as status 1 or age 18.
         */
        fun fromUserAbstract(user: UserInfoProto.UserAbstract): UserInfo {
            val info = UserInfo()
            info.userId = user.userid
            info.username = user.username
            info.headUrl = user.headurl
            info.relationship = user.relationshipValue
            info.gender = user.genderValue
            info.signature = user.signature
            info.level = user.level
            info.exp = user.exp
            info.city = user.city
            info.country = user.country
            info.status = user.userStatus
            info.authenticationStatus = user.authenticationStatusValue
            info.followerCount = user.followerCount
            info.followingCount = user.followingCount
            info.headThumbNailUrl = user.headThumbNailUrl
            info.followingTimestamp = user.followingTimestamp
            info.age = user.age
            return info
        }
    }
}
