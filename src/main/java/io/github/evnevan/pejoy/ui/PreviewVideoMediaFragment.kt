/*
 * Plays the video whose path arrives in the fragment arguments inside a frame container, and lets
 * the user go back or confirm. On confirm it makes a JPEG thumbnail of the video in the public
 * Pictures directory on an io scheduler thread. After a successful write it hands the thumbnail
 * Uri, the original video path and a type flag back to the host activity as an OK result and
 * finishes that activity.
 */
package io.github.evnevan.pejoy.ui

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.norrovel.bananasays.libaspect.AspectJPageSign
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AspectJPageSign(pageID = "047", pageName = "PreviewVideoMediaFragment", pageType = "1")
class PreviewVideoMediaFragment : BaseBindingFragment<ViewDataBinding>() {
  private lateinit var videoPath: String

  override fun getResId(): Int = R.layout.fragment_preview_video_media

  companion object {
    @JvmStatic
    fun newInstance(videoPath: String): PreviewVideoMediaFragment {
      val fragment = PreviewVideoMediaFragment()
      val bundle = Bundle()
      bundle.putString("videoPath", videoPath)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    // With no arguments videoPath stays uninitialized, and the first read of it below throws
    // UninitializedPropertyAccessException.
    arguments?.let { videoPath = it.getString("videoPath") }
    val videoPlayer = VideoPlayerFactory.create()
    val videoView = videoPlayer.createView(requireContext())

    // The player view is attached to the container before playback is started on it.
    findViewById<FrameLayout>(R.id.videoContainer).addView(videoView)
    val player = VideoPlayerFactory.create()
    player.playVideo(this, videoView, videoPath)

    findViewById<View>(R.id.ivBack).setOnClickListener {
      // Going back only pops the fragment, so no result is set on the activity.
      fragmentManager?.popBackStack()
    }
    findViewById<View>(R.id.tvConfirm).setOnClickListener {
      val videoFile = File(videoPath)
      // The name comes from the video file name without its extension; for example
      // "/sdcard/DCIM/clip.mp4" gives "thumbnail_clip.jpg", so confirming the same video again
      // writes to the same file.
      val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
          "thumbnail_" + videoFile.nameWithoutExtension + ".jpg")

      val intent = Intent()
      file.deleteOnExit()
      // the thumbnail is written off the main thread
      Schedulers.io().scheduleDirect {
        file.createNewFile()
        val videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath,
            MediaStore.Video.Thumbnails.MINI_KIND) ?: Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565)
        try {
          BufferedOutputStream(FileOutputStream(file)).use { bos ->
            videoThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
          }
        } catch (e: IOException) {
          // On a write failure the task returns early, so no result is set and the activity stays
          // open.
          Log.e("pejoy", Log.getStackTraceString(e))
          e.printStackTrace()
          return@scheduleDirect
        }
        // This runs on the io worker thread, and it is reached only when writing succeeded.
        finishWithResult(intent, file)
      }
    }
  }

  private fun finishWithResult(intent: Intent, file: File) {
    // Each extra is a one-element list: the thumbnail file Uri and the original video path, with
    // the type extra fixed at 0.
    val uris = arrayListOf(Uri.fromFile(file))
    intent.putParcelableArrayListExtra("extra_result_selection", uris)
    val paths = arrayListOf(videoPath)
    intent.putStringArrayListExtra("extra_result_selection_path", paths)
    intent.putExtra("extra_result_selection_type", 0)
    // The result is set and the activity finished only while the fragment is still attached to an
    // activity.
    activity?.run {
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
