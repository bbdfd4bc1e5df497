/*
 * Adapts the pineapple ImageLoaderManager to the ImageLoader interface. Each call builds a fresh
 * ImageLoaderOptions and passes it with the view and uri to showImage.
 */
package io.github.evnevan.pejoy.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView

class PejoyImageLoader(override val imageLoader: ImageLoaderManager) : ImageLoader {

  /**
   * One resize value sets both the width and the height, so the request is square. CENTER_CROP
   * then fills that square by cropping the longer side of the image.
   */
  override fun loadImage(context: Context, resize: Int, placeholder: Drawable?, imageView: MiddlewareView, uri: Uri) {
    imageLoader.showImage(
      imageView, uri, ImageLoaderOptions().apply {
        resizeWidth(resize)
        resizeHeight(resize)
        scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
        placeHolder(placeholder)
      }
    )
  }

  /**
   * Builds exactly the same options as loadImage, so a thumbnail is loaded the same way as a full
   * image.
   */
  override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: MiddlewareView, uri: Uri) {
    imageLoader.showImage(
      imageView, uri, ImageLoaderOptions().apply {
        resizeWidth(resize)
        resizeHeight(resize)
        scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
        placeHolder(placeholder)
      }
    )
  }
}
