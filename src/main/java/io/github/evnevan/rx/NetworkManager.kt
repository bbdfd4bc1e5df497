/*
 * Builds one Retrofit from a base URL, an OkHttp client and the converter factories collected by
 * Builder, always with an RxJava 2 call adapter, and hands out implementations of API interfaces
 * from it. Each build call makes a fresh Retrofit from the factories added up to that point.
 */
package io.github.evnevan.rx

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Holds one Retrofit for a base URL; create returns an implementation of an API interface whose
 * calls return RxJava 2 types.
 */
class NetworkManager private constructor(private val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * Same result as create; each call asks Retrofit again.
     */
    fun <T> get(service: Class<T>): T = create(service)

    class Builder(private val baseUrl: String) {
        private val converterFactories = ArrayList<Converter.Factory>()

        fun addConverterFactory(factory: Converter.Factory): Builder {
            converterFactories.add(factory)
            return this
        }

        fun build(client: OkHttpClient): NetworkManager {
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Factories go in the order they were added, which is the order Retrofit tries them
            // when picking a converter.
            converterFactories.forEach { builder.addConverterFactory(it) }
            return NetworkManager(builder.build())
        }
    }
}
