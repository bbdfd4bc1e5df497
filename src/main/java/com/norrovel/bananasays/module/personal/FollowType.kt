/*
 * Enumerates the two follow list kinds, each with its integer code.
 */
package com.norrovel.bananasays.module.personal

enum class FollowType(val typeValue: Int) {
    FOLLOWER(0), FOLLOWING(1)
}
