package com.norrovel.libmedia.core

import android.content.Context

import com.alibaba.sdk.android.oss.OSSClient
import com.norrovel.libmedia.oss.CredentialProviderFactory

@Deprecated("3.0.8版本进行删除")
class MediaSdk {
    companion object {
        private val tag = "FileUploadHelper"
        /**
         * Overwritten by initWithEndpoint.
         */
        private var endpoint = "oss-cn-shenzhen.aliyuncs.com"

        private var client: OSSClient? = null

        fun initialize(context: Context) {
            initWithEndpoint(context, "oss-cn-shenzhen.aliyuncs.com")
        }

        fun initWithEndpoint(context: Context, endpoint: String) {
            this.endpoint = endpoint
            // Each call builds a new client, all sharing one credential provider.
            client = OSSClient(context, endpoint, CredentialProviderFactory.getInstance(context))
        }
    }
}
