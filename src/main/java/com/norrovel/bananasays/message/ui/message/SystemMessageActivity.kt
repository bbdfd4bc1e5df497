/*
 * Shows the message screen for the account id passed in the intent under "userId". For "system",
 * "recharge_helper" and "welfare_helper" it loads that conversation's whole local chat history
 * into `data` at once, marks it read and turns pull-to-refresh off. For "bananasays_helper" it
 * builds a paged list with refresh and load-more, and onLoad fetches ten posts per page from the
 * community service and merges them into `postList`, whose diff callback decides which rows
 * change. `pageState` is created before any branch runs, and onLoad needs it for its observer.
 */
package com.norrovel.bananasays.message.ui.message

import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.MessageListAdapter
import com.norrovel.bananasays.message.data.api.CommunityApi as CommunityService
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.CommunityProto.CheckMyPostListResponse
import com.norrovel.proto.CommunityProto.PostInfo
import com.norrovel.proto.PublicProto.PageRequest
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = false)
class SystemMessageActivity : AbstractSwipeBackActivity<ViewDataBinding>(), DefaultValueProvider {

  private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

  private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate(
      R.id.refreshLayout)

  private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)

  private val pageStateLayout: PageStateLayout by ViewFinderDelegate(
      R.id.pageStateLayout)

  /**
   * Chat messages for the local-history branches; it stays empty in the helper branch.
   */
  private val data = ObservableArrayList<EMMessage>()

  /**
   * Posts for the helper branch, always replaced through update so that PostInfoDiffCallback
   * computes the row changes.
   */
  private val postList = DiffObservableList(PostInfoDiffCallback())

  /**
   * Lazy, so the network service is only created when the helper branch first calls onLoad.
   */
  private val communityService: CommunityService by lazy {
    applicationContext.getService<NetworkManager>("NetworkManager")
        .create(CommunityService::class.java)
  }

  /**
   * Class of the load-more footer adapter, looked up from application services and read only in
   * the helper branch.
   */
  private val loadMoreClass by lazy {
    applicationContext
        .getService<Class<out LoadMoreAdapter2>>("LottieAdapter")
  }

  private lateinit var userId: String

  /**
   * Set in initVariables before any branch switches state, and handed to the page observer in
   * onLoad.
   */
  private lateinit var pageState: PageStateController

  override val resId: Int = R.layout.msg_activity_message

  override fun initVariables(savedInstanceState: Bundle?) {
    setNavigationBarColor(R.color.white)

    // The id both picks the branch below and names the chat conversation; an id that matches no
    // branch leaves the page in its LOADING state.
    userId = intent.getStringExtra("userId")
    titleBar.setTitle(IMManager.getInstance().getUserName(userId))
    pageState = PageStateController(pageStateLayout, PageState.LOADING)

    // Registering a view as mNoDataView lets pageState.switchState(PageState.NO_DATA) show it.
    val emptyView = EmptyStateView.create(applicationContext, R.drawable.ic_empty_no_message,
        R.string.str_empty_result_default)
    pageStateLayout.mNoDataView = emptyView
    pageStateLayout.addView(emptyView)

    val loadErrorView = EmptyStateView.create(applicationContext, R.drawable.ic_empty_no_message,
        R.string.str_err_no_network_click_reload)
    pageStateLayout.mLoadError = loadErrorView
    pageStateLayout.addView(loadErrorView)

    when (userId) {
      // Messages of these accounts come from the local chat history
      "system" -> {
        refreshLayout.setEnableRefresh(false)
        recyclerView.adapter = MessageListAdapter(data, userId)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)

        val conversation = EMClient.getInstance()
            .chatManager()
            .getConversation(userId)
        // With no conversation for this userId there is no message yet, and the empty view shows.
        conversation?.let {
          // Asking for as many messages as the conversation holds brings the whole history in one
          // call.
          data.addAll(it.loadMoreMsgFromDB(null, it.allMsgCount))
          it.markAllMessagesAsRead()
          // Scrolls to the last loaded message, for example index 4 when five were loaded.
          recyclerView.scrollToPosition(data.size - 1)
          pageState.switchState(PageState.ORIGIN)
        } ?: pageState.switchState(PageState.NO_DATA)
      }
      // Posts of the helper account, loaded page by page
      "bananasays_helper" -> {
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        val controller = RecyclerBuilderBase(applicationContext).apply {
            getAdapters().add(
                MessageListAdapter(userId, postList)
            )
            setListener(this@SystemMessageActivity)
            setLoadMoreEnabled(true)
            setLoadMoreAdapterClass(loadMoreClass)
        }.build(recyclerView, refreshLayout)
        // Requests the first page at once; onLoad treats a pager at its default value as the first
        // page.
        onLoad(controller.refreshLoadMoreAdapter, controller.refreshLoadMoreAdapter.pager)

        val conversation = EMClient.getInstance()
            .chatManager()
            .getConversation(userId)
        conversation?.let {
          it.markAllMessagesAsRead()
        }
        // Recounts unread messages after this conversation has been marked read.
        IMManager.getInstance().refreshUnreadCount(applicationContext)
      }
      "recharge_helper", "welfare_helper" -> {
        refreshLayout.setEnableRefresh(false)
        recyclerView.adapter = MessageListAdapter(data, userId)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)

        val conversation = EMClient.getInstance()
            .chatManager()
            .getConversation(userId)
        conversation?.let {
          data.addAll(it.loadMoreMsgFromDB(null, it.allMsgCount))
          it.markAllMessagesAsRead()
          recyclerView.scrollToPosition(data.size - 1)
          pageState.switchState(PageState.ORIGIN)
        } ?: pageState.switchState(PageState.NO_DATA)
      }
    }
  }

  override fun onLoad(adapters: PagedAdapters,
      pager: Pager) {
    communityService.getPgcPost(PageRequest
        .newBuilder()
        .setPage(pager.value as Int)
        .setPageSize(10).build()
    ).compose(observableBindLifecycleWithSwitchSchedule())
        .subscribe(object : PagedAdapters.PagedObserver<CheckMyPostListResponse>(adapters, pageState) {
          // The first page ends the list when empty, later pages when not full
          override fun isLastPage(resp: CheckMyPostListResponse): Boolean {
            // A first page with no posts ends the list, while a later page ends it when it has
            // fewer than ten; a first page of 7 posts leaves loading open, but a later page of 7
            // closes it.
            return if (pager.value == pager.defaultValue) {
              resp.postContentList.isEmpty()
            } else {
              resp.postContentList.size < 10
            }
          }

          override fun onResponse(resp: CheckMyPostListResponse, pager: Pager) {
            val list = resp.postContentList
            if (pager.value == pager.defaultValue) {
              // A first page, from a refresh or the initial load, replaces the whole list.
              postList.update(list)
            } else {
              // Later pages are appended on a copy; with 10 posts shown and 10 arriving, update
              // gets 20, and the diff leaves the first 10 rows alone.
              val temp = postList.toMutableList()
              temp.addAll(list)
              postList.update(temp)
            }
            // The base observer is called only after postList holds the new posts.
            super.onResponse(resp, pager)
          }
        })
  }

  /**
   * Rows are the same post when their postId matches, and have the same content when the
   * timestamp, title, detail, type and first image all match.
   */
  class PostInfoDiffCallback : DiffUtil.ItemCallback<PostInfo>() {
    override fun areItemsTheSame(oldItem: PostInfo, newItem: PostInfo): Boolean {
      return isSamePost(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: PostInfo, newItem: PostInfo): Boolean {
      return isSameContent(oldItem, newItem)
    }

    fun isSamePost(
        oldItem: PostInfo,
        newItem: PostInfo): Boolean {
      return oldItem.postId == newItem.postId
    }

    fun isSameContent(
        oldItem: PostInfo,
        newItem: PostInfo): Boolean {
      // Both image lists must be non-empty, so two posts without images never count as the same
      // content, and their rows are rebound on every update.
      return oldItem.postTimestamp == newItem.postTimestamp && oldItem.postTitle == newItem.postTitle && oldItem.postdetail == newItem.postdetail && oldItem.postType == newItem.postType && (oldItem.imageInfoList.isNotEmpty()
          && newItem.imageInfoList.isNotEmpty()
          && oldItem.imageInfoList[0] == newItem.imageInfoList[0])
    }
  }
}
