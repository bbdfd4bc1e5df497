/*
 * Holds one shared Alibaba Cloud OSS client and the endpoint it was built for. The endpoint comes
 * from a system property, then an environment variable, then a fixed default.
 */
package com.norrovel.libmedia.core

import android.content.Context

import com.alibaba.sdk.android.oss.OSSClient
import com.norrovel.libmedia.oss.CredentialProviderFactory

@Deprecated("3.0.8版本进行删除")
class MediaSdk {
    companion object {
        private val tag = "FileUploadHelper"
        var endpoint = "oss-cn-shenzhen.aliyuncs.com"
            private set

        private var client: OSSClient? = null

        fun initialize(context: Context) {
            // The endpoint setting (e.g. http://localhost:PORT): system property bananasays.oss or
            // environment variable BANANASAYS_OSS.
            initWithEndpoint(context, System.getProperty("bananasays.oss") ?: System.getenv("BANANASAYS_OSS")
                ?: "oss-cn-shenzhen.aliyuncs.com")
        }

        /**
         * Each call replaces the stored endpoint and builds a new client that shares the single
         * credential provider instance.
         */
        fun initWithEndpoint(context: Context, endpoint: String) {
            this.endpoint = endpoint
            client = OSSClient(context, endpoint, CredentialProviderFactory.getInstance(context))
        }
    }
}
