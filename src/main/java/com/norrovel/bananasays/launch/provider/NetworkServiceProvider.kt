/*
 * Builds the app's NetworkManager from an OkHttp client that has tagged request logging, a
 * token-adding interceptor and 15-second connect and read timeouts, wrapped by a builder with
 * protobuf conversion. The name in NETWORK_MANAGER is public so other providers, such as
 * OSSProvider, can look this service up.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import android.util.Log
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.launch.AccessTokenInterceptor
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.rx.NetworkManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.protobuf.ProtoConverterFactory
import java.util.concurrent.TimeUnit

/**
 * tag is the Logcat tag each logged line is written with.
 */
class NetworkServiceProvider(val tag: String) : ComponentServiceProvider<NetworkManager> {

    override val componentName: String = NETWORK_MANAGER

    override fun provideComponentService(application: Application): NetworkManager {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            Log.d(tag, it)
        })
        // BASIC logs only the request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)

        // The repository is captured once, but the lambda below reads userToken on every request,
        // so a token set after startup is still used.
        val userRepository = UserRepository.getInstance()
        val httpClient = OkHttpClient.Builder()
        // As a network interceptor, logging runs after application interceptors such as the token
        // one, so it sees the request as it goes out.
        httpClient.addNetworkInterceptor(httpLoggingInterceptor)
        // supplies the current user's token on each request
        httpClient.addInterceptor(AccessTokenInterceptor { userRepository.userToken })
        httpClient.connectTimeout(15, TimeUnit.SECONDS)
        httpClient.readTimeout(15, TimeUnit.SECONDS)
        // The base URL is chosen in order: the bananasays.api system property, then the
        // BANANASAYS_API environment variable, then the fixed default.
        return NetworkManager.Builder(System.getProperty("bananasays.api") ?: System.getenv("BANANASAYS_API") ?: "https://backend.example/")
            .addConverterFactory(ProtoConverterFactory.create())
            .build(httpClient.build()
            )
    }

    companion object {
        const val NETWORK_MANAGER = "NetworkManager"
    }

}
