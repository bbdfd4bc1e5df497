/*
 * Base view for one chat row: a ConstraintLayout that inflates a layout picked by the subclass,
 * then binds an EMMessage in three steps. The steps are the shared header (timestamp and avatar),
 * the subclass's content, and the delivery status. updateStatus sends each status to one of four
 * show methods that subclasses implement. The optional child views are looked up lazily in
 * contentView, so inflateLayout must run before any of them is read, or the lateinit field is
 * unset. Image loading and the signed-in user come from services registered on the Application.
 */
package com.norrovel.bananasays.message.voice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.support.annotation.LayoutRes
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norrovel.bananasays.components.UserProvider as UserComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.ChatMessageAdapter
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.DateUtils
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.ImageOptions

abstract class BaseChatItem(context: Context) : ConstraintLayout(context) {
    @LayoutRes
    abstract fun getLayoutRes(): Int

    fun updateStatus(status: EMMessage.Status) {
        when (status) {
            EMMessage.Status.SUCCESS -> showSuccess()
            EMMessage.Status.FAIL -> showFailure()
            EMMessage.Status.INPROGRESS -> showInProgress()
            EMMessage.Status.CREATE -> showCreated()
        }
    }

    abstract fun showSuccess()

    abstract fun showFailure()

    abstract fun showInProgress()

    abstract fun showCreated()

    abstract fun bindMessage(message: EMMessage)

    protected lateinit var contentView: View
    /**
     * Each lookup runs once, on first access, and its result is cached; it is null when the layout
     * lacks the id. The views therefore stay tied to the layout inflated before that access.
     */
    private val progressBarLazy = lazy {
        val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar
    }

    val progressBar: ProgressBar? by progressBarLazy

    private val timestampLazy = lazy({
        contentView.findViewById<TextView>(R.id.timestamp)
    })

    val timestamp: TextView? by timestampLazy

    private val avatarLazy = lazy {
        contentView.findViewById<MiddlewareView>(R.id.avatar)
    }
    val avatar: MiddlewareView? by avatarLazy

    private val messageStatusLazy = lazy {
        contentView.findViewById<ImageView>(R.id.messageStatus)
    }
    val messageStatus: ImageView? by messageStatusLazy

    private val imageLoadManagerLazy = lazy {
        (context.applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager")
    }

    private val imageLoadManager by imageLoadManagerLazy

    private val userServiceLazy = lazy {
        (context.applicationContext as Application).getService<UserComponentService>("UserComponentService")
    }
    private val userService by userServiceLazy

    private val userRepository = IMUserRepository.instance

    private var headUrl: String? = null

    fun inflateLayout() {
        // With attachToRoot true, inflate returns this item itself, so contentView is the item and
        // not only the layout's root.
        contentView = LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
    }

    /**
     * Status is applied last, after the header and content are bound.
     */
    open fun bind(message: EMMessage, position: Int, adapter: ChatMessageAdapter) {
        bindHeader(message, position, adapter)
        bindMessage(message)
        val status = message.status()
        updateStatus(status)
    }

    protected fun bindHeader(message: EMMessage, position: Int, adapter: ChatMessageAdapter) {
        // Runs only when the layout has a timestamp. The label shows on row 0, when the adapter
        // has no previous message, or when DateUtils finds the two send times not close enough.
        // Otherwise it is hidden, so a run of close messages gets one label.
        timestamp?.let {
            val previousMessage = if (position == 0) null else adapter.getMessage(position - 1)
            if (previousMessage == null || !DateUtils.isCloseEnough(message.msgTime, previousMessage.msgTime)) {
                timestamp?.text = RelativeTimeFormatter.formatRelative(message.msgTime)
                timestamp?.visibility = View.VISIBLE
            } else {
                timestamp?.visibility = View.GONE
            }
        }

        // Sent messages show the signed-in user's thumbnail, clipped to a circle.
        if (message.direct() == EMMessage.Direct.SEND && avatar != null) {
            imageLoadManager.load(avatar!!, userService.getUserAbstract().headThumbNailUrl, ImageOptions()
                    .apply { setCircleImage(true) })

            avatar!!.setOnClickListener {
                val intent = Intent("com.norrovel.bananasays.personal")
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("userId", userService.getUserAbstract().userid)
                context.startActivity(intent)
            }

        } else if (message.direct() == EMMessage.Direct.RECEIVE && avatar != null) {
            // The avatar URL comes from the local user record for the sender if it has one, else
            // from the from_user_avatar attribute. With neither, no image is loaded.
            val userInfo = userRepository.getUserInfo(message.from)
            headUrl = if (userInfo != null && userInfo.headurl != null) {
                userInfo.headurl
            } else {
                message.getStringAttribute("from_user_avatar", null)
            }
            headUrl?.let {
                imageLoadManager.load(avatar!!, it, ImageOptions().apply { setCircleImage(true) })
            }

            avatar!!.setOnClickListener {
                val intent = Intent("com.norrovel.bananasays.personal")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The sender id string is parsed to Int for the userId extra.
                intent.putExtra("userId", message.from.toInt())
                context.startActivity(intent)
            }

        }
    }
}
