package com.norrovel.libcommunity.api

import com.norrovel.bananasays.BanaApplication

/**
 * The community services of the older screens, made by the app's network manager.
 */
object CommunityNetFactory {
    @JvmStatic
    fun <T> get(service: Class<T>): T = BanaApplication.networkManager.create(service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = get(service)
}
