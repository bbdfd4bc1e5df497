/*
 * Loads one conversation's stored messages off the main thread and filters them by text for the
 * history screen. loadConversation fetches the messages, drops those flagged as empty and keeps
 * the rest newest first in allMessages. search scans that list on the executor and posts the
 * matches to MessageHandler, which replaces the observable messages list. A generation counter
 * lets only the latest search's results land, and onCleared cancels pending work.
 */
package com.norrovel.bananasays.message.ui.history

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableBoolean
import android.os.Handler
import android.os.Message

import com.norrovel.bananasays.message.utilies.ChatUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

import io.github.evnevan.android.ext.LifeCycleViewModule

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ChatHistoryModel(owner: LifecycleOwner, context: Context) : LifeCycleViewModule(context.applicationContext as Application, owner) {

    /**
     * Observed by the adapter, and MessageHandler is the only code here that changes it.
     */
    val messages = ObservableArrayList<EMMessage>()
    private val allMessages: ArrayList<EMMessage> = arrayListOf()

    private val extras: ObservableBoolean = ObservableBoolean()
    private lateinit var toChatUsername: String

    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private var conversationFuture: Future<*>? = null
    private var searchFuture: Future<*>? = null
    private var searchGeneration = 0

    val keyword = ObservableField<String>()

    private val handler = MessageHandler(messages)

    fun setTarget(toChatUsername: String) {
        this.toChatUsername = toChatUsername
    }

    fun search(keyword: String) {
        // Searching is only possible once the conversation has been fully loaded
        val conversationOver: Future<*>? = this.conversationFuture
        // Before loadConversation has run, or while it is still running, the search is dropped,
        // not queued.
        if (null == conversationOver || !conversationOver.isDone) return

        this.searchFuture?.cancel(true)
        // Numbering each search lets the handler ignore late results. If search 1 posts after
        // search 2 has started, its what is 1, not 2, so it is ignored.
        val generation = ++searchGeneration

        this.searchFuture = executor.submit {
            val collection = arrayListOf<EMMessage>()

            for (allMessage in allMessages) {
                var filter = false
                val body = allMessage.body
                if (body is EMTextMessageBody) {
                    val message = body.message
                    // This is a case-sensitive substring match on text bodies, so non-text
                    // messages never match and an empty keyword matches every text message.
                    if (message.contains(keyword) == true) filter = true
                }

                if (filter == true) collection.add(allMessage)
            }

            val message = Message.obtain()
            message.obj = collection
            message.what = generation

            handler.sendMessage(message)
        }
    }

    fun loadConversation() {
        conversationFuture = executor.submit {
            val conversation =
                    EMClient.getInstance().chatManager().getConversation(toChatUsername, ChatUtils.toConversationType(1), true)
            // Requests allMsgCount messages, so the whole stored history is loaded in one pass.
            val messages: MutableList<EMMessage> = conversation.loadMoreMsgFromDB(null, conversation.allMsgCount)

            val collection = arrayListOf<EMMessage>()
            for (message in messages) {
                // A missing attribute defaults to false, so only messages explicitly flagged true
                // are dropped.
                val emptyMessage = message.getBooleanAttribute("empty_message", false)

                if (emptyMessage != true) collection.add(message)
            }

            val sortedWith = collection.sortedWith(MessageTimeComparator)
            synchronized(allMessages) {
                allMessages.clear()
                allMessages.addAll(sortedWith)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        this.searchFuture?.cancel(true)
        this.conversationFuture?.cancel(true)
        executor.shutdownNow()
        // Removes result messages already queued for this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Handler() binds to the looper of the thread that creates the model, so list updates run on
     * that thread.
     */
    inner class MessageHandler(private val list: ObservableArrayList<EMMessage>) : Handler() {

        override fun handleMessage(msg: Message) {
            if (msg.what != searchGeneration) return
            list.clear()
            list.addAll(msg.obj as List<EMMessage>)
        }

    }

}
