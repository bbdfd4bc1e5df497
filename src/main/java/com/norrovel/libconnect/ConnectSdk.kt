/*
 * Each setter stores a field and returns the same object; share() then reads the fields once and
 * picks a route by platform. Every failure goes through fail, which reports onError with the
 * current platform. On the WeChat route, the callback is registered with CallbackRegistry before
 * the request is sent, because the answer arrives later in another activity. The app route calls
 * onSuccess as soon as the share screen starts, not when the user finishes.
 */
package com.norrovel.libconnect

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.norrovel.libconnect.callback.SimpleResultCallback
import com.norrovel.libconnect.wechat.CallbackRegistry
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Third-party sign-in and sharing; init registers the app with WeChat once at start.
 *
 * Sharing: platform 1 QQ, 2 QQ zone, 3 WeChat chat, 4 WeChat moments, 5 Weibo. WeChat gets a web
 * page message through its SDK (the result comes back through WXCallbackActivity); the others get
 * the text and link through their app's share screen. A platform whose app is not installed ends
 * in callback.onError.
 */
class ConnectSdk() {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            AppInstallChecker.getWXApi(application).registerApp(AppInstallChecker.WECHAT_APP_ID)
        }

        /**
         * Only platforms 1, 2 and 5 have entries; share() calls getValue only for those.
         */
        private val sharePackages = mapOf(1 to "com.tencent.mobileqq", 2 to "com.qzone", 5 to "com.sina.weibo")
    }

    private var activity: Activity? = null
    private var platform = 0
    private var title: String? = null
    private var content: String? = null
    private var longContent: String? = null
    private var url: String? = null
    private var image: String? = null
    private var callback: SimpleResultCallback? = null

    /**
     * Without this constructor, activity stays null and share() only reports an error.
     */
    constructor(activity: Activity?) : this() {
        this.activity = activity
    }

    fun setPlatform(platform: Int) = apply { this.platform = platform }

    fun setTitle(title: String?) = apply { this.title = title }

    fun setContent(content: String?) = apply { this.content = content }

    fun setLongContent(longContent: String?) = apply { this.longContent = longContent }

    fun setUrl(url: String?) = apply { this.url = url }

    fun setImage(image: String?) = apply { this.image = image }

    fun setCallback(callback: SimpleResultCallback) = apply { this.callback = callback }

    fun share() {
        val activity = activity ?: return fail(IllegalStateException("no activity to share from"))
        when (platform) {
            3, 4 -> shareToWeChat(activity)
            1, 2, 5 -> shareByApp(activity, sharePackages.getValue(platform))
            else -> fail(IllegalArgumentException("unknown platform $platform"))
        }
    }

    private fun shareToWeChat(activity: Activity) {
        val api = AppInstallChecker.getWXApi(activity)
        if (!api.isWXAppInstalled) {
            return fail(IllegalStateException("未安装微信"))
        }
        // A null url becomes an empty page link.
        val message = WXMediaMessage(WXWebpageObject(url ?: ""))
        message.title = title
        // content wins whenever it is not null, even when empty; longContent is used only in place
        // of a null content.
        message.description = content ?: longContent
        val request = SendMessageToWX.Req()
        request.transaction = "webpage" + System.currentTimeMillis()
        request.message = message
        // Platform 4 posts to moments; 3 goes to a chat.
        request.scene = if (platform == 4) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // Registered before sendReq, since the WeChat app may answer after this method returns.
        callback?.let { CallbackRegistry.getInstance().register(it) }
        if (!api.sendReq(request)) {
            fail(IllegalStateException("微信分享失败"))
        }
    }

    private fun shareByApp(activity: Activity, packageName: String) {
        // With title "Hi", content null, longContent "" and url "u", the list is Hi, "", u.
        // Filtering drops the empty text, leaving "Hi\nu".
        val text = listOfNotNull(title, content ?: longContent, url).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(packageName)
        // Null when no activity in that package takes plain-text ACTION_SEND, for example when the
        // app is not installed.
        if (intent.resolveActivity(activity.packageManager) == null) {
            return fail(IllegalStateException("未安装分享应用"))
        }
        activity.startActivity(intent)
        // Success here only means the share screen was started.
        callback?.onSuccess(platform)
    }

    private fun fail(e: Throwable) {
        // With no callback set, the error goes nowhere.
        callback?.onError(platform, e)
    }
}
