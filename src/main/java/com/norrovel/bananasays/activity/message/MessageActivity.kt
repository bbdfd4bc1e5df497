/*
 * Shows a paged list of messages of one type, passed in as the "type" extra by the companion
 * launcher. onCreate wires pull-to-refresh, the adapter over the shared messageList and a scroll
 * listener. Refresh resets the page and reloads, while reaching the last item fetches the next
 * page. fetchMessages appends each result and advances page, and the refresh spinner doubles as a
 * busy flag that blocks scroll-triggered loads until a request finishes.
 */
package com.norrovel.bananasays.activity.message

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.adapter.MessageAdapter
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.libuser.UserNetFactory as MessageNetFactory
import com.norrovel.bananasays.message.data.api.MessageApi
import com.norrovel.libui.widget.setEmptyView
import com.norrovel.proto.MessageProto.EnumMessageType
import com.norrovel.proto.MessageProto.MessageInfo
import com.norrovel.proto.MessageProto.MessageInfoRequest
import com.norrovel.proto.PublicProto.PageRequest
import kotlinx.android.synthetic.main.activity_message.*
import org.jetbrains.anko.startActivity

class MessageActivity : BaseActivity() {

	private val messageList = arrayListOf<MessageInfo>()
	private var adapter: MessageAdapter? = null
	/**
	 * Zero-based page index sent in the request; it only advances when a page returns items, so an
	 * empty result asks for the same page again next time.
	 */
	private var page = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_message)

		val type = intent.getSerializableExtra("type") as EnumMessageType
		val layoutManager = recyclerView.layoutManager as LinearLayoutManager
		swipeRefreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.swipe_refresh_color))
		swipeRefreshLayout.setOnRefreshListener {
			// Reset before reloading so the request starts again from the first page.
			page = 0
			reload(type)
		}
		emptyPrimaryText.setText(R.string.empty_result_message)
		adapter = MessageAdapter(this, messageList, type)
		adapter?.setEmptyView(emptyLayout)
		recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
		recyclerView.adapter = adapter
		// Loads the next page once the last item is fully visible
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				Log.i(javaClass.simpleName, "dy:$dy")
				val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
				// The spinner check stops duplicate requests while a fetch is running. On an empty
				// list the position is -1 and size - 1 is also -1, so the >= 0 test is what
				// prevents a load there.
				if (!swipeRefreshLayout.isRefreshing && lastVisibleItemPosition >= 0 &&
						lastVisibleItemPosition == messageList.size - 1) {
					loadFrom(type, messageList[lastVisibleItemPosition].timestamp)
				}
			}
		})
		reload(type)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		val type = intent.getSerializableExtra("type") as EnumMessageType
		// Picks the title by message type; any other type falls back to the generic title.
		toolbar?.setTitle(when (type) {
			EnumMessageType.FOLLOW -> R.string.title_msg_follow
			EnumMessageType.COMMENT -> R.string.title_msg_comment
			EnumMessageType.THUMBUP -> R.string.title_msg_thumb_up
			EnumMessageType.REPLY -> R.string.title_msg_reply
			EnumMessageType.SYSTEM -> R.string.title_msg_system
			else -> R.string.title_message
		})
	}

	private fun reload(type: EnumMessageType) {
		// Clearing first makes the next result the whole list, which fetchMessages detects to do a
		// full refresh.
		messageList.clear()
		loadFrom(type, System.currentTimeMillis())
	}

	private fun loadFrom(type: EnumMessageType, time: Long) {
		fetchMessages(10, type, time)
	}

	private fun fetchMessages(pageSize: Int, type: EnumMessageType, time: Long) {
		swipeRefreshLayout.isRefreshing = true
		val builder = MessageInfoRequest.newBuilder()
				.setMessageType(type)
				.setPageRequest(PageRequest.newBuilder()
						.setPage(page)
						.setPageSize(pageSize))
		Log.d("debuglog", "" + builder)
		NetResultHelper.handleResult(MessageNetFactory.get(MessageApi::class.java)
				.getMessageList(builder.build()))
				.compose(bindToLifecycle())
				.filter({ NetResultHelper.isSuccess(it.result) })
				.subscribe({
					val resultCount = it.messageInfoList.size
					messageList.addAll(it.messageInfoList)
					if (resultCount != 0) {
						page++
					}
					// For example, after a reload 10 items give size 10, equal to resultCount, so
					// the whole list is refreshed. If 10 more follow, size 20 differs, so only
					// positions 10 to 19 are announced as inserted.
					if (messageList.size == resultCount) {
						adapter?.notifyDataSetChanged()
					} else {
						adapter?.notifyItemRangeInserted(messageList.size - resultCount, resultCount)
					}
				}, {
					it.printStackTrace()
					// The error path must clear the spinner too, or scroll loading would stay
					// blocked.
					swipeRefreshLayout.isRefreshing = false
				}, {
					swipeRefreshLayout.isRefreshing = false
				})
	}


	companion object {
		fun launch(ctx: Context, type: EnumMessageType) {
			// The "type" key must match the one read in onCreate and onPostCreate.
			ctx.startActivity<MessageActivity>("type" to type)
		}
	}
}
