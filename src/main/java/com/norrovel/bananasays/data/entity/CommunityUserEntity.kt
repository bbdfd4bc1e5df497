/*
 * Stores a community user's profile as a Realm object keyed by user id and converts it to and from
 * the protobuf UserAbstract message. copyFrom builds a new entity from a message field by field,
 * and copyTo builds a message back from an entity, so the two form a round trip. Enum-typed
 * message fields are kept as their raw int numbers on both sides. equals and hashCode cover all
 * eighteen stored fields.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.proto.UserInfoProto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm creates generated subclasses of model classes, and Kotlin classes
 * are final by default.
 */
open class CommunityUserEntity : RealmObject() {

    /**
     * Identifies the stored row, so two entities with the same userid describe the same record; it
     * defaults to 0 until set.
     */
    @PrimaryKey
    var userid = 0

    var username: String = ""

    var headurl: String =""

    /**
     * Holds the enum's raw number from relationshipValue rather than the enum itself, so a number
     * this client does not recognise is kept unchanged; gender, validstatus and
     * authenticationStatus follow the same rule.
     */
    var relationship: Int = 0

    var gender: Int = 0

    var signature: String =""

    var level = 0

    var exp = 0

    var city: String =""

    var country: String = ""

    var validstatus: Int = 0

    var authenticationStatus: Int = 0

    var followerCount: Int = 0

    var followingCount: Int = 0

    var headThumbNailUrl: String =""

    var age: Int = 0

    var anchorflag: Int = 0

    var memlevel = 0

    /**
     * Compares every field, not just userid, so two snapshots of one user differ once, for
     * example, followerCount changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A Realm-managed instance is a generated subclass, so it never equals an unmanaged
        // instance here even when all fields match.
        if (javaClass != other?.javaClass) return false

        other as CommunityUserEntity

        if (userid != other.userid) return false
        if (username != other.username) return false
        if (headurl != other.headurl) return false
        if (relationship != other.relationship) return false
        if (gender != other.gender) return false
        if (signature != other.signature) return false
        if (level != other.level) return false
        if (exp != other.exp) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (validstatus != other.validstatus) return false
        if (authenticationStatus != other.authenticationStatus)return false
        if (followerCount != other.followerCount) return false
        if (followingCount != other.followingCount) return false
        if (headThumbNailUrl != other.headThumbNailUrl) return false
        if (age != other.age) return false
        if (memlevel != other.memlevel) return false
        if (anchorflag != other.anchorflag) return false

        return true
    }

    /**
     * Mixes the same eighteen fields that equals compares with the usual multiplier 31, so equal
     * entities get equal hashes; Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = userid
        result = 31 * result + username.hashCode()
        result = 31 * result + headurl.hashCode()
        result = 31 * result + relationship
        result = 31 * result + gender
        result = 31 * result + signature.hashCode()
        result = 31 * result + level
        result = 31 * result + exp
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + validstatus
        result = 31 * result + authenticationStatus
        result = 31 * result + followerCount
        result = 31 * result + followingCount
        result = 31 * result + headThumbNailUrl.hashCode()
        result = 31 * result + age
        result = 31 * result + memlevel
        result = 31 * result + anchorflag
        return result
    }

    companion object {

        /**
         * Returns a new entity that is not yet stored in Realm; protobuf getters give empty
         * strings and zeros for unset fields, so the non-null String fields always get a value.
         */
        fun copyFrom(u: UserInfoProto.UserAbstract): CommunityUserEntity {
            val e = CommunityUserEntity()
            e.userid = u.userid
            e.username = u.username
            e.headurl = u.headurl
            e.relationship = u.relationshipValue
            e.gender = u.genderValue
            e.signature = u.signature
            e.level = u.level
            e.exp = u.exp
            e.city = u.city
            e.country = u.country
            e.validstatus = u.validstatusValue
            e.authenticationStatus = u.authenticationStatusValue
            e.followerCount = u.followerCount
            e.followingCount = u.followingCount
            e.headThumbNailUrl = u.headThumbNailUrl
            e.age = u.age
            e.anchorflag = u.anchorflag
            e.memlevel = u.memlevel
            return e
        }

        /**
         * Uses the Value setters so the stored raw enum numbers go back into the message exactly
         * as copyFrom read them.
         */
        fun copyTo(e: CommunityUserEntity): UserInfoProto.UserAbstract {
            return UserInfoProto.UserAbstract.newBuilder().setUserid(e.userid)
                .setUsername(e.username).setHeadurl(e.headurl)
                .setRelationshipValue(e.relationship).setGenderValue(e.gender)
                .setSignature(e.signature).setLevel(e.level).setExp(e.exp)
                .setCity(e.city).setCountry(e.country)
                .setValidstatusValue(e.validstatus)
                .setAuthenticationStatusValue(e.authenticationStatus)
                .setFollowerCount(e.followerCount)
                .setFollowingCount(e.followingCount)
                .setHeadThumbNailUrl(e.headThumbNailUrl)
                .setAnchorflag(e.anchorflag).setMemlevel(e.memlevel)
                .setAge(e.age).build()
        }
    }
}
