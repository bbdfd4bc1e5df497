/*
 * Gift message row that picks a receive or send layout from viewType. It fills the gift image,
 * name, description and recipient title from string attributes on the message. It inflates in
 * init, so its lazy views and the base header views are readable once construction ends. Status
 * display follows the plain chat rows.
 */
package com.norrovel.bananasays.message.voice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * @param viewType 区分接收方与发送方的布局
 */
class GiftChatItem(context: Context, val viewType: Int) : BaseChatItem(context) {

    /**
     * These views are typed straight from findViewById with no null check, so bindMessage relies
     * on both gift layouts containing each id.
     */
    private val ivGiftImageLazy = lazy {
        contentView.findViewById<MiddlewareView>(R.id.ivGiftImage)
    }
    private val ivGiftImage by ivGiftImageLazy

    private val tvGiftNameLazy = lazy {
        contentView.findViewById<TextView>(R.id.tvGiftName)
    }
    private val tvGiftName by tvGiftNameLazy

    private val tvGiftDescriptionLazy = lazy {
        contentView.findViewById<TextView>(R.id.tvGiftDescription)
    }
    private val tvGiftDescription by tvGiftDescriptionLazy

    private val tvGiftTitleLazy = lazy {
        contentView.findViewById<TextView>(R.id.tvGiftTitle)
    }
    private val tvGiftTitle by tvGiftTitleLazy

    /**
     * viewType is a constructor property, so it is already set when getLayoutRes runs here.
     */
    init {
        inflateLayout()
    }

    override fun getLayoutRes(): Int {
        // 102 selects the receive layout; every other value selects the send layout.
        return if (viewType == 102) {
            R.layout.msg_chat_item_receive_gift
        } else {
            R.layout.msg_chat_item_send_gift
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessage(message: EMMessage) {
        val giftName = message.getStringAttribute("gift_name")
        val giftImageUrl = message.getStringAttribute("gift_image_url")
        val giftDescription = message.getStringAttribute("gift_description")
        val giftId = message.getStringAttribute("gift_id")
        val toUserName = message.getStringAttribute("to_user_name")
        val fromUserName = message.getStringAttribute("from_user_name")
        val imageLoadManager = (context.applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager")
        imageLoadManager.load(ivGiftImage, giftImageUrl)
        tvGiftName.text = giftName
        // The title is to_user_name after a fixed label; SetTextI18n is suppressed for this
        // concatenation.
        tvGiftTitle.text = "送给@$toUserName"
        tvGiftDescription.text = giftDescription
    }

    override fun showSuccess() {
        progressBar?.visibility = View.GONE
        messageStatus?.visibility = View.GONE
    }

    override fun showFailure() {
        progressBar?.visibility = View.GONE
        messageStatus?.visibility = View.VISIBLE
    }

    override fun showInProgress() {
        progressBar?.visibility = View.VISIBLE
        messageStatus?.visibility = View.GONE
    }

    override fun showCreated() {
        progressBar?.visibility = View.VISIBLE
        messageStatus?.visibility = View.GONE
    }


}
