/*
 * Creates and loads the image cells of an article's nine-grid. Each cell is a MiddlewareView
 * loaded through the application image loader with rounded corners, a hairline border and a
 * placeholder. Tapping a cell opens BigPhotoActivity with every URL in the grid and the index of
 * the tapped one.
 */
package com.norrovel.bananasays.module.detail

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
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView

class ImageGridAdapter(private val imageUrls: List<String>,private val article: CommunityArticleEntity) : NineGridImageViewAdapter<String>() {

	override fun generateImageView(context: Context): ImageView = MiddlewareView(context)

	override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
		val loaderManager = BanaApplication.imageLoaderManager
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// transitionName needs API 21; combining the context hash with the URL keeps names
			// distinct per screen and per image.
			imageView.transitionName = context.hashCode().toString() + url
		}
		loaderManager.showImage(imageView as MiddlewareView, appendImageProcessing(url), ImageLoaderOptions().apply {
			// Corner radius and border width are given in dp and converted by density; for
			// example, 4 dp at density 3 gives 12 px.
			cornersPx(context.resources.displayMetrics.density * 4)
			borderColor(ContextCompat.getColor(context, R.color.transparent))
			borderWidthPx(0.5f * context.resources.displayMetrics.density)
			scaleType(ImageLoaderOptions.ScaleType.FOCUS_CROP)
			placeHolderImage(ColorDrawable(ContextCompat.getColor(context, R.color.grey300)))
		})

		imageView.setOnClickListener {
			var index = 0
			// With URLs [a, b, c], tapping b gives index 1; if a URL repeats, the last match wins.
			imageUrls.forEachIndexed { i, imageUrl ->
				if (imageUrl == url) {
					index = i
				}
			}
			val albumList = imageUrls.map {
				UserInfoProto.Album.getDefaultInstance().toBuilder().setUrl(it).build()
			}
			val json = Gson().toJson(albumList)

			BigPhotoActivity.start(context,json,index,101)
		}
	}
}
