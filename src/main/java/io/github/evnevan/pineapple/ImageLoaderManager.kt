package io.github.evnevan.pineapple

import android.app.Application
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Image loading over Fresco: init sets Fresco up once for the process.
 */
class ImageLoaderManager private constructor() {

    companion object {
        private val instance = ImageLoaderManager()

        @JvmStatic
        fun init(application: Application) {
            if (!Fresco.hasBeenInitialized()) {
                // Encoded images are held in Java memory (as with Fresco's native-free pools) and
                // resized by its Java transcoder, so a device without Fresco's native libraries
                // shows them too.
                Fresco.initialize(application, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(application)
                    .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(com.facebook.imagepipeline.core.ImageTranscoderType.JAVA_TRANSCODER).build())
            }
        }

        @JvmStatic
        fun getInstance(): ImageLoaderManager = instance
    }

    /**
     * Drops the decoded and encoded images held in memory; the disk cache stays.
     */
    fun clearMemoryCache(context: Context) {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches()
        }
    }

    /**
     * Shows the image at uri (http(s), file://, res://PACKAGE/ID) in view, shaped by options.
     */
    fun load(view: MiddlewareView, uri: Uri, options: ImageOptions) {
        view.hierarchy.roundingParams = options.roundingParams()
        options.applyTo(view.hierarchy)
        view.setImageURI(uri, null)
    }

    fun load(view: MiddlewareView, url: String, options: ImageOptions) {
        load(view, Uri.parse(url), options)
    }

    // showImage under the name of the older publish screen.
    fun load(view: MiddlewareView, uri: Uri, options: ImageLoaderOptions) = showImage(view, uri, options)

    /**
     * Shows the image at uri in view, decoded no larger than the options' size.
     */
    fun showImage(view: MiddlewareView, uri: Uri, options: ImageLoaderOptions) {
        options.placeholder?.let { view.hierarchy.setPlaceholderImage(it) }
        if (options.placeholderRes != 0) view.hierarchy.setPlaceholderImage(options.placeholderRes)
        if (options.scale == ImageLoaderOptions.ScaleType.CENTER_CROP) {
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        }
        if (options.scale == ImageLoaderOptions.ScaleType.FOCUS_CROP) {
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FOCUS_CROP
        }
        view.hierarchy.roundingParams = options.roundingParams()
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
        if (options.width > 0 && options.height > 0) {
            request.resizeOptions = ResizeOptions(options.width, options.height)
        }
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request.build())
            .setOldController(view.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    options.onSuccess?.invoke()
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    options.onFail?.invoke()
                }
            })
            .build()
    }

    /**
     * Shows the image at url with the default options.
     */
    fun load(view: MiddlewareView, url: String) {
        load(view, url, ImageOptions())
    }

    fun showImage(view: MiddlewareView, imageUrl: String, options: ImageLoaderOptions) {
        showImage(view, Uri.parse(imageUrl), options)
    }

    /**
     * Shows the image at uri in view as config says.
     */
    fun display(view: MiddlewareView, uri: Uri, config: IKImageConfig) {
        val rounding = if (config.allRoundingEnable) RoundingParams.asCircle()
        else RoundingParams.fromCornersRadius(config.cornerRadius)
        if (config.overlayWidth > 0f) rounding.setBorder(config.placeholderColor, config.overlayWidth)
        view.hierarchy.roundingParams = rounding
        view.hierarchy.setPlaceholderImage(ColorDrawable(config.placeholderColor))
        view.setImageURI(uri, null)
    }

    /** The image at url (content://, file://) decoded whole, or null when it cannot be read. */
    fun getBitmap(context: Context, url: String, callback: (android.graphics.Bitmap?) -> Unit) {
        val bitmap = try {
            context.contentResolver.openInputStream(Uri.parse(url))?.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        }
        callback(bitmap)
    }
}
