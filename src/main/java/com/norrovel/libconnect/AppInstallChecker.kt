/*
 * WeChat is checked through its SDK's API object, made anew on each call. QQ is checked by asking
 * the package manager for its package.
 */
package com.norrovel.libconnect

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Whether the apps that third-party sign-in and sharing hand over to are installed.
 */
object AppInstallChecker {
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    /**
     * The application context keeps the API object from holding an activity; true asks the SDK to
     * check signatures.
     */
    @JvmStatic
    fun getWXApi(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, WECHAT_APP_ID, true)

    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean = getWXApi(context).isWXAppInstalled

    @JvmStatic
    fun isQQInstalled(context: Context): Boolean = try {
        // A package that is not installed throws NameNotFoundException, which reads as false.
        context.packageManager.getPackageInfo(QQ_PACKAGE, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
