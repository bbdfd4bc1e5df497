/*
 * Fills the conversation rows from the ObservableList it is given, as one linear section of a
 * vlayout DelegateAdapter. For a system account, binding a row takes the name and avatar resource
 * from IMManager; for any other partner it reads IMUserRepository, and a miss calls loadUser.
 * loadUser saves the reply to IMUserRepository and then refreshes every row, so the row rebinds
 * with the fetched name. Each bind also wires the open and delete clicks. Delete changes both the
 * chat SDK and the shared list.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.hyphenate.chat.EMClient
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.data.api.UserApi
import com.norrovel.bananasays.message.data.entity.IMConversation
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.databinding.ConversationItemBinding
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.rx.NetworkManager

/**
 * The message tab's conversations: partner, last message, its time and the unread count. A row
 * opens the chat (the system messages for a system account); swiped open, it deletes the
 * conversation. Partners not yet known locally are fetched once and kept in IMUserRepository.
 */
class ConversationListAdapter(context: Context,
                              private val conversations: ObservableList<IMConversation>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the application context is kept, so the adapter, its click lambdas and its pending
     * requests hold no activity. The same context serves the service lookups and the navigation
     * calls.
     */
    private val context = context.applicationContext
    /**
     * Both services are looked up by name on first use, not when the adapter is built.
     */
    private val imageLoader by lazy { this.context.getService<ImageLoaderManager>("ImageLoaderManager") }
    private val userApi by lazy { this.context.getService<NetworkManager>("NetworkManager").create(UserApi::class.java) }
    /**
     * Ids whose user info has been requested. add returns false for a repeat, so each unknown id
     * is fetched at most once per adapter, even if the reply was filtered out or failed.
     */
    private val requested = HashSet<String>()

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    /**
     * Every row shares this one view type.
     */
    override fun getItemViewType(position: Int): Int = 2

    override fun getItemCount(): Int = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConversationItemBinding>(LayoutInflater.from(parent.context),
                R.layout.msg_item_conversation, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).getBinding() as ConversationItemBinding
        // The listeners set below capture this conversation and id. They are replaced on each
        // bind, so a recycled view never acts on the row it showed before.
        val conversation = conversations[position]
        val id = conversation.conversationId
        if (conversation.isSystemMessage) {
            binding.tvName.text = IMManager.getInstance().getUserName(id)
            binding.ivAvatar.setImageResource(IMManager.getInstance().getUserResourceId(id))
        } else {
            // Until the info arrives, the row shows the raw id as its name. Example: for an
            // unknown id "42" the name reads "42", requested becomes {"42"} and one fetch starts;
            // binding the row again before the reply starts no second fetch.
            val info = IMUserRepository.instance.getUserInfo(id)
            binding.tvName.text = info?.username ?: id
            imageLoader.load(binding.ivAvatar, info?.headurl ?: "")
            if (info == null && requested.add(id)) {
                loadUser(id)
            }
        }
        binding.tvContent.text = conversation.lastMessageContent
        binding.tvTime.text = RelativeTimeFormatter.formatRelative(conversation.lastMessageTimestamp)
        binding.tvUnreadCount.text = conversation.unreadMessageCount.toString()
        // At zero the count view is removed from layout, not just left blank.
        binding.tvUnreadCount.visibility = if (conversation.unreadMessageCount > 0) View.VISIBLE else View.GONE
        binding.llContent.setOnClickListener {
            if (conversation.isSystemMessage) {
                ChatUtils.Navigator.openSystemMessages(context, id)
            } else {
                // User conversation ids are parsed as integers here, and loadUser parses them the
                // same way.
                ChatUtils.Navigator.openChat(context, id.toInt())
            }
        }
        binding.tvDelete.setOnClickListener {
            // The steps run in this order. First the SDK conversation is deleted, then the row
            // leaves the shared list. Next comes a full refresh, because every later position
            // shifts by one. Last, the unread total is recomputed, now that the conversation is
            // gone.
            EMClient.getInstance().chatManager().deleteConversation(id, true)
            conversations.remove(conversation)
            notifyDataSetChanged()
            IMManager.getInstance().refreshUnreadCount(context)
        }
    }

    private fun loadUser(userId: String) {
        // The filter drops any reply that ResultUtils.checkResultQuietly rejects, so nothing is
        // saved or refreshed; errors are only printed. A saved reply triggers
        // notifyDataSetChanged, so every visible row rebinds and can find its cached info.
        userApi.getUserInfo(MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(userId.toInt()).build())
                .compose(RxSchedulers.getObservableTransformer())
                .filter { ResultUtils.checkResultQuietly(it, it.result) }
                .subscribe({
                    IMUserRepository.instance.saveUserAbstract(it.userAbstract)
                    notifyDataSetChanged()
                }, { it.printStackTrace() })
    }
}
