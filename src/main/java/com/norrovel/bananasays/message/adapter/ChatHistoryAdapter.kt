/*
 * Lists chat text messages as search results and colours the first case-insensitive match of the
 * current keyword in each one. The message list is watched through a DataListObserver, while the
 * keyword field is read again at every bind. For a received message, the name and avatar come from
 * IMUserRepository; for a sent one they come from the current user's abstract, fetched once on
 * first need. A circular avatar loads only when a URL exists, and only the first row shows the
 * title view.
 */
package com.norrovel.bananasays.message.adapter

import android.app.Application
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.proto.UserInfoProto
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 聊天历史记录
 */
class ChatHistoryAdapter(val context: Context, private val messages: ObservableArrayList<EMMessage>, private val keyword: ObservableField<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // This is added in init so that changes to messages reach this adapter.
        messages.addOnListChangedCallback(DataListObserver<EMMessage>(this))
    }

    /**
     * The image loader is looked up once by service name. The cast requires applicationContext to
     * be an Application.
     */
    private val imageLoader = (context.applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager")

    private val dateFormat = SimpleDateFormat("MM-dd", Locale.CHINA)

    private val userRepository = IMUserRepository.instance

    /**
     * This is fetched on the first bind of a sent message and cached for the adapter's lifetime.
     */
    private val userLazy: UserInfoProto.UserAbstract by lazy {
        (context.applicationContext as Application).getService<UserProvider>("UserComponentService").getUserAbstract()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BaseViewHolder, position)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.context, R.layout.msg_item_chat_history, parent)
    }

    fun bindHolder(holder: BaseViewHolder, position: Int) {

        // The title is visible only above the first result.
        holder.findView<View>(R.id.tvTitle)
                .visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val avatarView = holder.findView<MiddlewareView>(R.id.avatar)
        val userNameText = holder.findView<TextView>(R.id.tvUserName)
        val chatDateText = holder.findView<TextView>(R.id.tvChatDate)
        val chatContentText = holder.findView<TextView>(R.id.tvChatContent)

        //头像
        val headurl: String?
        val name: String?

        val emmessage = messages[position]

        //用户信息
        val user = userRepository.getUserInfo(emmessage.userName)
        //判断是接收者还是发起者
        if (emmessage.direct() == EMMessage.Direct.RECEIVE) {
            // If the repository has no such user, headurl is null, which hides the avatar, and the
            // name is empty.
            headurl = user?.headurl
            name = user?.username ?: ""
        } else {
            // A sent message shows the current user's own thumbnail and name.
            headurl = userLazy.headThumbNailUrl
            name = userLazy.username
        }

        userNameText.text = name
        chatDateText.text = dateFormat.format(emmessage.msgTime)

        // This cast requires every message to have a text body; any other body type throws
        // ClassCastException.
        val originMessage = (emmessage.body as EMTextMessageBody).message

        // A null keyword counts as empty, so the plain text is shown.
        val k: String = keyword.get() ?: ""

        //1.原始消息的显示
        //2.包含k的匹配

        val index = originMessage.indexOf(k, ignoreCase = true)
        // An empty string is found at index 0, so the blank check keeps empty keywords from being
        // highlighted. For "Hello world" with keyword "WOR", index is 6, giving "Hello ", "wor"
        // (accent colour) and "ld". The substrings come from the message, so its own letter case
        // is kept.
        if (!k.isBlank() && index != -1) {
            chatContentText.text = SpanUtils(context.applicationContext)
                .append(originMessage.substring(0, index))
                .setForegroundColor(ContextCompat.getColor(context.applicationContext, R.color.undefined_AAAAAA))
                .append(originMessage.substring(index, index + k.length))
                .setForegroundColor(ContextCompat.getColor(context.applicationContext, R.color.colorAccent))
                .append(originMessage.substring(index + k.length, originMessage.length))
                .setForegroundColor(ContextCompat.getColor(context.applicationContext, R.color.undefined_AAAAAA))
                .create()
        } else {
            chatContentText.text = originMessage
        }

        // With no avatar URL, no image load is started and the avatar is hidden.
        avatarView.visibility = if (headurl == null) View.INVISIBLE else View.VISIBLE
        // Inside run, this is the non-null URL, loaded into the avatar with circle cropping.
        headurl?.run {
            val options = ImageLoaderOptions()
            options.setCircle(true)
            imageLoader.showImage(avatarView, this, options)
        }
    }

}
