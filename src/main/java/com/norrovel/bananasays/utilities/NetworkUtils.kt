/*
 * Each call looks up ConnectivityManager again and reads only the active network. With no active
 * network, or one that is not connected, the result is false.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's network state, from ConnectivityManager's active network.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active; the == true turns that into false.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        // Wi-Fi counts only as the active network: a Wi-Fi link behind an active mobile network
        // reads false.
        @Suppress("DEPRECATION")
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
