package com.norrovel.bananasays.activity

import android.content.Context
import com.google.gson.Gson
import com.norrovel.bananasays.module.common.BigPhotoActivity
import com.norrovel.proto.UserInfoProto

/**
 * One image full screen, in the app's photo viewer (BigPhotoActivity): a web image by its url,
 * or a file on the phone by its path.
 */
class ImageActivity private constructor() {
    companion object {
        fun launch(context: Context, url: String) = show(context, url, BigPhotoActivity.TYPE_NETWORK)

        fun startImage(context: Context, path: String) = show(context, path, BigPhotoActivity.TYPE_LOCAL)

        private fun show(context: Context, image: String, type: Int) {
            val album = listOf(UserInfoProto.Album.newBuilder().setUrl(image).build())
            BigPhotoActivity.start(context, Gson().toJson(album), 0, type)
        }
    }
}
