/*
 * Displays an image chat message as a thumbnail and opens it full size on tap. bindMessage picks a
 * placeholder or the thumbnail based on the thumbnail download status. loadImage serves a bitmap
 * from ImageCache or starts ThumbnailLoadTask, which decodes a scaled bitmap off the main thread
 * and puts it in the cache. The message id set as a view tag lets the task skip views that were
 * rebound to another message while it ran.
 */
package com.norrovel.bananasays.message.voice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.bananasays.components.RouteNavigator as RouteComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.message.ShowBigImageActivity
import com.norrovel.bananasays.message.utilies.ImageCache
import com.norrovel.bananasays.message.utilies.ChatImageUtils as ImageFileUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.MiddlewareView
import java.io.File

internal class ImageChatItem constructor(context: Context, val viewType: Int) : ChatMessageItem(context) {
    private val routeService by lazy {
        context.getService("RouteComponent") as RouteComponentService
    }

    val imageView: MiddlewareView by lazy {
        contentView.findViewById<MiddlewareView>(R.id.image)
    }

    val percentageView by lazy {
        contentView.findViewById<TextView>(R.id.percentage)
    }

    init {
        inflateLayout()
    }

    override fun getLayoutRes(): Int {
        // view type 2 is an outgoing image message
        if (viewType == 2) {
            return R.layout.msg_chat_item_send_image
        }
        return R.layout.msg_chat_item_receive_image
    }

    override fun bindMessage(message: EMMessage) {
        val imageMessageBody = message.body as EMImageMessageBody
        // onPostExecute compares this tag with its own message id before touching the view.
        imageView.setTag(R.id.image, message.msgId)
        // A pending or in-flight download shows the progress and percentage views over a
        // placeholder. A failed one keeps the placeholder but hides them with INVISIBLE, so they
        // still take up layout space.
        if (imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
            || imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
            progressBar?.visibility = View.VISIBLE
            percentageView.visibility = View.VISIBLE
            imageView.setActualImageResource(R.drawable.msg_ic_chat_default_image)
        } else if (imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
            progressBar?.visibility = View.INVISIBLE
            percentageView.visibility = View.INVISIBLE
            imageView.setActualImageResource(R.drawable.msg_ic_chat_default_image)
        } else {
            progressBar?.visibility = View.GONE
            percentageView.visibility = View.GONE

            // Falls back to a thumbnail path derived from the full-size local file when the path
            // the body reports has no file on disk.
            var thumbPath = imageMessageBody.thumbnailLocalPath()
            if (!File(thumbPath).exists()) {
                thumbPath = ImageFileUtils.getThumbPath(imageMessageBody.getLocalUrl())
            }
            loadImage(thumbPath, imageMessageBody.getLocalUrl(), message)
        }

        imageView.setOnClickListener {
            val imageMessageBody = message.body as EMImageMessageBody
            // While the thumbnail is not yet downloaded, or its download failed, a tap retries the
            // thumbnail download instead of opening the viewer.
            if (imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                || imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING
                || imageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                EMClient.getInstance().chatManager().downloadThumbnail(message)
                return@setOnClickListener
            }

            val intent = Intent(context, ShowBigImageActivity::class.java)
            val file = File(imageMessageBody.getLocalUrl())
            // The viewer gets a file Uri when the full image is already local. Otherwise it gets
            // the message id and the expected local path.
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                intent.putExtra("uri", uri)
            } else {
                intent.putExtra("messageId", message.msgId)
                intent.putExtra("localUrl", imageMessageBody.getLocalUrl())
            }
            // Only unacknowledged incoming one-to-one messages send a read ack. Any exception from
            // the ack is printed, and the viewer still opens.
            if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked
                && message.chatType == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            context.startActivity(intent)
        }
    }

    private fun loadImage(thumbPath: String, localUrl: String, message: EMMessage) {
        val bitmap = ImageCache.getInstance().getBitmap(thumbPath)
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)

        } else {
            // The placeholder stays until the task finishes, and only the application context is
            // handed to the task, not the item's context.
            imageView.setImageResource(R.drawable.msg_ic_chat_default_image)
            ThumbnailLoadTask(context.applicationContext, thumbPath, localUrl, message, imageView).execute()
        }
    }

    class ThumbnailLoadTask(private @SuppressLint("StaticFieldLeak") val applicationContext: Context,
                            private val thumbernailPath: String,
                            private val localFullSizePath: String,
                            private val message: EMMessage,
                            private var imageView: ImageView?) : AsyncTask<Any, Void, Bitmap>() {
        override fun doInBackground(vararg params: Any?): Bitmap? {
            val imageMessageBody = message.body as EMImageMessageBody
            // The target size is 160 dp in pixels on both axes, so a density of 2.0 gives 320 by
            // 320.
            val outWidth = (applicationContext.resources.displayMetrics.density * 160).toInt()
            // Tries the given thumbnail path first, then the body's own thumbnail path, then the
            // full-size local file for sent messages only. It returns null when none of these
            // exists.
            if (File(thumbernailPath).exists()) {
                return ImageFileUtils.decodeScaleImage(thumbernailPath, outWidth, outWidth)
            } else if (File(imageMessageBody.thumbnailLocalPath()).exists()) {
                return ImageFileUtils.decodeScaleImage(imageMessageBody.thumbnailLocalPath(), outWidth, outWidth)
            } else {
                if (message.direct() === EMMessage.Direct.SEND) {
                    if (File(localFullSizePath).exists()) {
                        return ImageFileUtils.decodeScaleImage(localFullSizePath, outWidth, outWidth)
                    }
                    // The local full size pic does not exist yet.
                }
            }
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            // A null result clears the image, if the view is still bound to this message. The view
            // reference is then dropped so the finished task no longer holds it.
            if (imageView?.getTag(R.id.image) == message.msgId) {
                imageView?.setImageBitmap(result)
            }
            imageView = null
            if (result != null) {
                // The bitmap is cached under the given thumbnail path even when it was decoded
                // from another file, so the next loadImage for that path hits the cache.
                ImageCache.getInstance().putBitmap(thumbernailPath, result)
            }
        }
    }
}
