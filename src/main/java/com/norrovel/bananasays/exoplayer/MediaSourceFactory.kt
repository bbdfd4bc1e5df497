/*
 * Turns a URL string into an ExoPlayer media source that loads through a default data source
 * factory. The factory's user agent is built from the application context and the fixed app label
 * passed here.
 */
package com.norrovel.bananasays.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

object MediaSourceFactory {
    private const val BUFFER_SIZE = 1024L * 1024L * 512L

    /**
     * Builds a new factory on each call. Uri.parse does not validate the string, so a malformed
     * URL only fails later, when the player tries to load it.
     */
    fun createMediaSource(applicationContext: Context,dataSource: String): MediaSource {
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(applicationContext, Util.getUserAgent(applicationContext, "香蕉说"))
        val cacheFactory = dataSourceFactory
        return ExtractorMediaSource.Factory(cacheFactory)
            .createMediaSource(Uri.parse(dataSource))
    }
}
