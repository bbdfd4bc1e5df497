/*
 * A compound view that inflates a layout holding an ExtendExoPlayerView, a thumbnail, a
 * play-control icon and a Lottie loading animation. It switches their visibility to mirror the
 * playback phase. Callers attach a SimpleExoPlayer with setPlayer, load a cover image through a
 * loader looked up by service name, and call setUiState as playback moves between PREPARE, PLAYING
 * and STOP. On Lollipop and later, the player surface is clipped to rounded corners.
 */
package com.norrovel.bananasays.exoplayer.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.norrovel.bananasays.R
import com.google.android.exoplayer2.SimpleExoPlayer
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

class ExoVideoPlayerView : FrameLayout {

    /**
     * Because this is lazy, the service lookup runs on the first thumbnail load rather than during
     * construction.
     */
    private val imageLoader by lazy {
        getService(context, "ImageLoaderManager") as ImageLoaderManager
    }

    private val playerView: ExtendExoPlayerView
    private val thumbnailView: MiddlewareView
    private val playControlView: ImageView
    private val loadingView: LottieAnimationView

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        // Inflating with attachToRoot set adds the children directly to this FrameLayout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.exo_widget_video_exo_player, this, true)

        playerView = findViewById(R.id.playerView)
        thumbnailView = findViewById(R.id.ivVideoThumbnail)
        playControlView = findViewById(R.id.ivPlayController)
        loadingView = findViewById(R.id.loadingView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playerView.outlineProvider = object : ViewOutlineProvider() {
                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val width = view.width
                    val height = view.height
                    // The outline follows the view's current size, with a 10 dp corner radius; at
                    // a density of 3 that is 30 px.
                    outline.setRoundRect(0, 0, width, height, 10f * resources.displayMetrics.density)
                }
            }

            // Without clipToOutline, the outline would only shape shadows and the video would
            // still draw square corners.
            playerView.clipToOutline = true
        }
    }

    enum class UiState{
        /**
         * 准备阶段
         */
        PREPARE,
        /**
         * 播放时
         */
        PLAYING,
        /**
         * 暂停时
         */
        STOP
    }

    fun setPlayer(player: SimpleExoPlayer){
        playerView.player = player
    }

    fun setThumbnailImage(thumbnailUrl: String){
        val imageProgressConfig = ImageOptions()

        val resources = context.resources

        // These sizes are in dp. At a density of 2, the 4 dp radius becomes 8 px and the 0.5 dp
        // transparent border becomes 1 px.
        imageProgressConfig.setRadius(4.0F * resources.displayMetrics.density)

        imageProgressConfig.setBorderColor(ContextCompat.getColor(context,android.R.color.transparent))
        imageProgressConfig.setBorderSize( 0.5F * resources.displayMetrics.density)

        imageProgressConfig.setScaleType(ImageOptions.ScaleType.FOCUS_CROP)

        imageProgressConfig.setPlaceHolder(ColorDrawable(ContextCompat.getColor(context, android.R.color.darker_gray)))

        imageLoader.load(thumbnailView,thumbnailUrl, imageProgressConfig)
    }

    fun setUiState(state: UiState){
        when(state){
            UiState.PREPARE -> {
                loadingView.visibility = View.VISIBLE
                // Alpha is reset here because PLAYING fades the loading view to 0; without this
                // reset it would come back visible but fully transparent.
                loadingView.alpha = 1F
                playControlView.visibility = View.GONE
            }
            // STOP hides the loading view without touching its alpha, which is why PREPARE
            // restores it.
            UiState.STOP -> {
                thumbnailView.visibility = View.VISIBLE
                playControlView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
            }
            UiState.PLAYING -> {
                thumbnailView.visibility = View.GONE
                playControlView.visibility = View.GONE

                // The loading view fades out over 300 ms and is set to GONE only when the
                // animation ends. The thumbnail and play control, by contrast, are hidden at once.
                loadingView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .setListener(object : AnimatorListenerAdapter(){
                            override fun onAnimationEnd(animation: Animator?) {
                                loadingView.visibility = View.GONE
                            }
                        })
            }
        }
    }
}
