package com.norrovel.libconnect

import android.app.Application

/**
 * Third-party sign-in and sharing; init registers the app with WeChat once at start.
 */
class ConnectSdk {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            AppInstallChecker.getWXApi(application).registerApp(AppInstallChecker.WECHAT_APP_ID)
        }
    }
}
