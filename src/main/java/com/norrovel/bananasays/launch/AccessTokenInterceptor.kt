/*
 * OkHttp interceptor that adds a B-ACCESS-TOKEN header to each outgoing request and sends the
 * rebuilt request down the chain.
 */
package com.norrovel.bananasays.launch

import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(private val productToken: () -> String): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url().newBuilder()

        // The supplier is called once per request, so each request carries the token current at
        // send time.
        val header = request.headers().newBuilder().add("B-ACCESS-TOKEN", productToken.invoke())

        val newRequest = request.newBuilder()
            .headers(header.build())
            .url(url.build())
            .build()
        return chain.proceed(newRequest)
    }
}
