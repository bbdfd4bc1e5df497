/*
 * Shows a searchable history of one chat conversation. route starts the screen with the partner's
 * username. initVariables builds the view model, binds the list to its observable messages and
 * keyword, and starts loading. Searches typed in the search bar go to the model, and closing the
 * screen always hides the keyboard first.
 */
package com.norrovel.bananasays.message.ui.history

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText

import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.ChatHistoryAdapter
import com.norrovel.bananasays.utilities.KeyboardUtils
import com.norrovel.libui.widget.SearchBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate

@StatusColor(isTrans = false, isFitSystem = true, isDarkMode = true)
class ChatHistoryActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val recyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)
    private val searchBar by ViewFinderDelegate<SearchBar>(R.id.searchBar)

    override val resId = R.layout.msg_activity_chat_history

    private lateinit var model: ChatHistoryModel

    companion object {

        /**
         * Use this to open the screen, because initVariables reads the username back under the
         * same "toChatUsername" key and expects it to be there.
         */
        @JvmStatic
        fun route(context: Context, toChatUsername: String) {
            val launchIntent = Intent(context, ChatHistoryActivity::class.java)
            launchIntent.putExtra("toChatUsername", toChatUsername)
            context.startActivity(launchIntent)
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.white)

        val toChatUsername: String = intent.getStringExtra("toChatUsername")

        // ViewModelProviders.of(this) scopes the model to this activity, and the factory also
        // passes the activity as the model's lifecycle owner.
        model = ViewModelProviders
                .of(this, LifecycleViewModelFactory(this.applicationContext, this))[ChatHistoryModel::class.java]
        recyclerView.layoutManager = LinearLayoutManager(this.applicationContext)
        // The adapter receives the model's own observable list and keyword objects, not copies, so
        // later search results and keyword changes affect what it shows.
        recyclerView.adapter = ChatHistoryAdapter(this.applicationContext, model.messages, model.keyword)
        // setTarget must run before loadConversation, because the load reads the lateinit username
        // on a worker thread.
        model.setTarget(toChatUsername)
        model.loadConversation()

        searchBar.setupSearch(this@ChatHistoryActivity) { performSearch() }
        searchBar.setOnCancelListener(View.OnClickListener { finish() })
    }

    /**
     * Cancel also ends up here, so the keyboard is hidden however the screen closes.
     */
    override fun finish() {
        val etInput = searchBar.findViewById<EditText>(R.id.etInput)
        KeyboardUtils(this).hideKeyboard(etInput)

        super.finish()
    }

    /**
     * The keyword changes at once, but the filtered list arrives later from the model's worker. If
     * loading is unfinished, only the keyword changes.
     */
    private fun performSearch() {
        val content: String = searchBar.inputText

        model.search(content)
        model.keyword.set(content)
    }

}
