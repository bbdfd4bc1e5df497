package com.norrovel.libconnect.device

import android.provider.Settings
import io.github.evnevan.android.AppContext

/**
 * The device token sent with a login: the device's Android id, as the main login sends it (the
 * DeviceTokenManager name is imported as this object).
 */
object DeviceInfo {
    @JvmStatic
    fun getDeviceToken(): String =
        Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID)
}
