/*
 * Creates a UserService from the application's service factory, asking the factory again on each
 * call.
 */
package com.norrovel.bananasays.activity.me

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.remote.UserService

object UserServiceProvider {
    fun provideUserService(): UserService {
        return BanaApplication.getServiceFactory().create(UserService::class.java)
    }
}
