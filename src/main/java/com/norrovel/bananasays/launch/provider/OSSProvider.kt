/*
 * Supplies a function that yields OSS federation tokens fetched through MediaService. MediaService
 * is built lazily from the NetworkManager that NetworkServiceProvider registers, so that service
 * must exist before the function is first called. Each call subscribes to getOssSignature and then
 * returns currentToken, which onNext overwrites; the function and its callbacks share that one
 * variable.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.norrovel.bananasays.data.remote.MediaService
import com.norrovel.proto.MediaProto
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.android.ext.getService
import io.github.evnevan.rx.NetworkManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OSSProvider(val context: Context) : ComponentServiceProvider<() -> OSSFederationToken> {
    override val componentName: String = "OSSProvider"

    /**
     * lazy defers the NetworkManager lookup until first use, then keeps the same MediaService for
     * later calls.
     */
    private val mediaService: MediaService by lazy {
        val networkManager =
            getService<NetworkManager>(context.applicationContext as Application, NetworkServiceProvider.NETWORK_MANAGER)
        networkManager.create(MediaService::class.java)
    }

    override fun provideComponentService(application: Application): () -> OSSFederationToken {
        // The starting token has empty credentials and expires at the current time in seconds,
        // e.g. 5999 ms becomes 5.
        var currentToken = OSSFederationToken(
            "",
            "",
            "",
            (System.currentTimeMillis() / 1000)
        )
        // requests a fresh signature and returns the last token received so far
        return {
            mediaService.getOssSignature().subscribe(object :
                Observer<MediaProto.AliyunOSSSignatureResponse> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: MediaProto.AliyunOSSSignatureResponse) {
                    currentToken = OSSFederationToken(
                        t.accessKeyId,
                        t.accessKeySecret,
                        t.securityToken,
                        t.expirationTimestamp
                    )
                }

                // A failed request is only logged; currentToken keeps its previous value.
                override fun onError(e: Throwable) {
                    Log.e("app", Log.getStackTraceString(e))
                }

            })

            currentToken
        }
    }
}
