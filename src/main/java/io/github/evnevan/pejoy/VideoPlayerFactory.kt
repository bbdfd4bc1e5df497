package io.github.evnevan.pejoy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import io.github.evnevan.pejoy.imageloader.ImageLoader
import io.github.evnevan.pejoy.internal.PejoyPickerFragment
import io.github.evnevan.pejoy.internal.entity.SelectionSpec
import io.github.evnevan.pejoy.video.VideoPlayer
import io.reactivex.Observable

/**
 * Entry of the media picker: from(fragment) starts a request, the calls after it say what may be
 * picked, and start() opens the picker (PejoyActivity, through PejoyPickerFragment) and emits the
 * Intent it returns: "extra_result_selection_type" (1 images, 0 videos) and
 * "extra_result_selection_path" (the picked files).
 */
class VideoPlayerFactory private constructor(private val fragment: Fragment?, private val host: FragmentActivity?) {

    private constructor(fragment: Fragment) : this(fragment, null)

    /**
     * Which pages the picker opens with: the album, taking a photo, recording a video; DEFAULT lets
     * the picker choose.
     */
    enum class PickMode { DEFAULT, ALBUM, TAKE_PHOTO, TAKE_VIDEO }

    var mimeTypes: Set<MimeType> = emptySet()
        private set
    var showGif = false
        private set
    var showWebGif = false
        private set
    var modes: Array<PickMode> = arrayOf(PickMode.DEFAULT)
        private set
    var imageLoader: ImageLoader? = null
        private set
    /** Crop ratio width:height; 0:0 when the picked image is not cropped. */
    var cropRatio = Pair(0, 0)
        private set
    var clipPath = false
        private set
    /** How many images and videos may be picked. */
    var maxImages = 1
        private set
    var maxVideos = 1
        private set
    var crop = false
        private set
    /** Whether picked items show their order number. */
    var countable = false
        private set

    fun choose(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }

    fun isShowGif(show: Boolean) = apply { showGif = show }

    fun isShowWebGif(show: Boolean) = apply { showWebGif = show }

    /** The pick modes offered, in the order of the picker's tabs. */
    fun enablePreviewBottomBar(modes: Array<PickMode>) = apply { this.modes = modes }

    fun imageLoader(loader: ImageLoader) = apply { imageLoader = loader }

    /** The pick modes offered, as separate arguments. */
    fun pickModes(vararg modes: PickMode) = enablePreviewBottomBar(arrayOf(*modes))

    fun cropResource(width: Int, height: Int) = apply { cropRatio = Pair(width, height) }

    /** Whether the result holds file paths (true) or content Uris. */
    fun clipPath(clip: Boolean) = apply { clipPath = clip }

    /**
     * Opens the picker; an error when the fragment is detached or the picker is not installed in
     * the app.
     */
    fun maxSelectable(maxImages: Int, maxVideos: Int = 1) = apply {
        this.maxImages = maxImages
        this.maxVideos = maxVideos
    }

    /** Whether a picked image goes through the crop page. */
    fun isCrop(crop: Boolean) = apply { this.crop = crop }

    fun countable(countable: Boolean) = apply { this.countable = countable }

    // maxSelectable and countable under the names of the older publish screen.
    fun setMaxSelectable(maxImages: Int, maxVideos: Int) = maxSelectable(maxImages, maxVideos)

    fun setCountable(countable: Boolean) = countable(countable)

    /** Offers taking a photo besides the album. */
    fun capture(capture: Boolean) = apply {
        if (capture) modes = arrayOf(PickMode.ALBUM, PickMode.TAKE_PHOTO)
    }

    fun start(): Observable<Intent> {
        val activity = (fragment?.activity ?: host)
            ?: return Observable.error(IllegalStateException("fragment is not attached"))
        val picker = Intent().setClassName(activity, PICKER_ACTIVITY)
        if (picker.resolveActivity(activity.packageManager) == null) {
            return Observable.error(ActivityNotFoundException("媒体选择器不可用"))
        }
        // the picker's pages read the options from the shared SelectionSpec
        SelectionSpec.createDefault().also {
            it.mimeTypes = mimeTypes
            it.countable = countable
            it.maxCount = maxImages
            it.allowCrop = crop
            it.theme = imageLoader
        }
        val pickerFragment = PejoyPickerFragment.newInstance(REQUEST_CODE)
        pickerFragment.modes = modes
        (fragment?.childFragmentManager ?: activity.supportFragmentManager).beginTransaction()
            .add(pickerFragment, PejoyPickerFragment::class.java.simpleName)
            .commitNow()
        return pickerFragment.resultSubject
    }

    companion object {
        internal const val PICKER_ACTIVITY = "io.github.evnevan.pejoy.ui.PejoyActivity"
        private const val REQUEST_CODE = 101

        @JvmStatic
        fun from(fragment: Fragment) = VideoPlayerFactory(fragment)

        /** The player of picked videos that the app set in PejoyConfig. */
        @JvmStatic
        fun create(): VideoPlayer = PejoyConfig.getVideoPlayer()!!

        @JvmStatic
        fun from(activity: FragmentActivity) = VideoPlayerFactory(null, activity)
    }
}
