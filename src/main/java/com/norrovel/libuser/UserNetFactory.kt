package com.norrovel.libuser

import com.norrovel.bananasays.BanaApplication

/**
 * The user services of the older screens, made by the app's network manager (ServiceFactory and
 * the other user net factory names are imported as this object).
 */
object UserNetFactory {
    @JvmStatic
    fun <T> get(service: Class<T>): T = BanaApplication.networkManager.create(service)

    @JvmStatic
    fun <T> create(service: Class<T>): T = get(service)
}
