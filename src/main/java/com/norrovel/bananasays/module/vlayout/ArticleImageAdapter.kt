/*
 * Builds the picture cells of an article's nine-grid gallery and opens a full-screen viewer when
 * one is tapped. generateImageView supplies each cell as a MiddlewareView. onDisplayImage then
 * loads the processed URL through the application's shared image loader and attaches the tap
 * handler. That handler turns the whole URL list into Album messages, serializes them to JSON with
 * Gson, and hands the JSON to BigPhotoActivity together with the tapped picture's index.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.module.common.BigPhotoActivity
import com.norrovel.proto.UserInfoProto
import com.google.gson.Gson
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.ImageOptions

class ArticleImageAdapter(originList: List<String>, private val article: CommunityArticleEntity) : NineGridImageViewAdapter<String>() {

    private val imageUrls = originList

    override fun generateImageView(context: Context): ImageView {
        return MiddlewareView(context)
    }

    override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
        val imageLoader = BanaApplication.imageLoaderManager
        // The cast only holds because every cell comes from generateImageView. Any other ImageView
        // would throw a ClassCastException here.
        val view = imageView as MiddlewareView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The name joins the context's hash code with the URL. For example, hash 12345 and URL
            // "a.jpg" give "12345a.jpg".
            val transitionName = context.hashCode().toString() + url
            view.transitionName = transitionName
        }
        val processedUrl = appendImageProcessing(url)
        // corner radius, border color, border width, scale type and placeholder
        val options = ImageOptions()
        // Converts 4 dp to pixels. At density 2.0 this gives a radius of 8 px.
        options.setRadius(4 * context.resources.displayMetrics.density)
        options.setBorderColor(ContextCompat.getColor(context, R.color.transparent))
        options.setBorderSize(0.5f * context.resources.displayMetrics.density)
        options.setScaleType(ImageOptions.ScaleType.FOCUS_CROP)
        options.setPlaceHolder(ColorDrawable(ContextCompat.getColor(context, R.color.grey300)))
        imageLoader.load(view, processedUrl, options)

        imageView.setOnClickListener {
            // Each match overwrites index, so a URL that appears at positions 1 and 3 opens at 3.
            // A URL that is not found opens at 0.
            var position = 0
            var index = 0
            imageUrls.forEach {
                if (it == url) {
                    index = position
                }
                position++
            }
            val list = mutableListOf<UserInfoProto.Album>()
            list.addAll(imageUrls.map {
                UserInfoProto.Album.getDefaultInstance().toBuilder().setUrl(it).build()
            })
            val json = Gson().toJson(list)
            // Passes the index and 101 through unchanged, along with the JSON of every URL, not
            // just the tapped one.
            BigPhotoActivity.start(context, json, index, 101)
        }
    }

}
