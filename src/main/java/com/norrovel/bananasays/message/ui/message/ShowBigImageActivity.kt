/*
 * Builds its screen in code rather than from a layout: a single full-screen MiddlewareView that
 * ImageLoaderManager fills using default ImageOptions.
 */
package com.norrovel.bananasays.message.ui.message

import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView
import java.io.File

/**
 * A chat image full screen: the "uri" extra, or else the file at "localUrl". A tap closes it.
 */
class ShowBigImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = MiddlewareView(this)
        setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A Uri extra takes precedence; a localUrl path is turned into a file Uri only when no Uri
        // extra is present.
        val uri: Uri? = intent.getParcelableExtra("uri")
                ?: intent.getStringExtra("localUrl")?.let { Uri.fromFile(File(it)) }
        if (uri == null) {
            // With neither extra there is nothing to show; the return stops onCreate from loading
            // a null Uri after finish.
            finish()
            return
        }
        ImageLoaderManager.getInstance().load(imageView, uri, ImageOptions())
        imageView.setOnClickListener { finish() }
    }
}
