/*
 * Answers requests for the user summary by reading currentUser from the shared UserRepository and
 * converting it with toUserAbstract on every call.
 */
package com.norrovel.bananasays.launch.provider

import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.proto.UserInfoProto

internal class UserComponentServiceImpl : UserProvider {
    override fun getUserAbstract(): UserInfoProto.UserAbstract {
        val userRepository = UserRepository.getInstance()
        val currentUser = UserRepository.toUserAbstract(userRepository.currentUser)
        return currentUser
    }
}
