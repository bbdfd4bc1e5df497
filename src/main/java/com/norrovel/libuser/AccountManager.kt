package com.norrovel.libuser

import com.norrovel.bananasays.data.entity.UserEntity
import com.norrovel.bananasays.data.local.UserRepository

/**
 * The logged-in account as the older screens read and save it, kept by UserRepository.
 */
object AccountManager {
    /**
     * A detached copy of the stored user (an empty one when nobody is logged in).
     */
    @JvmStatic
    fun getUser(): UserEntity = UserRepository.getInstance().currentUser

    @JvmStatic
    fun saveUser(user: UserEntity) = UserRepository.getInstance().saveUser(user)

    @JvmStatic
    fun isOnline(): Boolean = UserRepository.getInstance().isLoggedIn
}
