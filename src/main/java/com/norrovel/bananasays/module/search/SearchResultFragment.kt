/*
 * Shows one kind of search result (users, topics or posts) in a paged list with pull-to-refresh
 * and load-more. The kind is an integer passed in the arguments bundle. initVariables reads that
 * integer, builds the adapter chain and the empty and error views, and may start the first load.
 * loadData resets the pager and calls onLoad, which sends a SearchRequest with the current keyword
 * and merges the response into one of three DiffObservableLists. setKeyword only stores the
 * keyword and marks a load pending; the request runs from setUserVisibleHint, loadIfVisible or
 * initVariables, whichever first finds the page visible.
 */
package com.norrovel.bananasays.module.search

import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.databinding.PageListBinding2
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.module.vlayout.CommunityTopicAdapter2
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import com.norrovel.bananasays.module.vlayout.PostListAdapter
import com.norrovel.bananasays.module.vlayout.SearchUserAdapter
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.CommunityProto.SearchRequest.EnumSearchType
import com.norrovel.proto.UserInfoProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.widget.PageStateLayout

class SearchResultFragment : io.github.evnevan.android.core.BaseBindingFragment<PageListBinding2>(),
    io.github.evnevan.android.load.DefaultValueProvider {

    companion object {
        /**
         * Page size. It is sent as the request count, and isLastPage uses it as the threshold, so
         * changing it changes both.
         */
        private const val COUNT = 10

        /**
         * The type should be the number of USER, TOPIC or POST in EnumSearchType. With any other
         * value, setupAdapter throws when initVariables runs.
         */
        fun newInstance(type: Int): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Lazy, so the service is created on the first onLoad call.
     */
    private val communityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }
    /**
     * These three views are found by id through delegates, so they may be read only once the
     * fragment's view exists.
     */
    private val recyclerView: RecyclerView by io.github.evnevan.android.ext.ViewFinderDelegate(R.id.recyclerView)

    private val refreshLayout: SmartRefreshLayout by io.github.evnevan.android.ext.ViewFinderDelegate(R.id.refreshLayout)

    private val pageStateLayout: PageStateLayout by io.github.evnevan.android.ext.ViewFinderDelegate(R.id.pageStateLayout)

    /**
     * Both fields are set in initVariables. Calling loadData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageState: io.github.evnevan.android.state.PageStateController
    private lateinit var creator: io.github.evnevan.android.adapter.RecyclerBuilderBase

    /**
     * All three lists exist on every instance, but only the one matching type is handed to an
     * adapter and filled by onResponse.
     */
    var userAdapter: io.github.evnevan.android.collections.DiffObservableList<UserInfoProto.UserAbstract> = io.github.evnevan.android.collections.DiffObservableList(
        UserDiffCallback()
    )
    var topicAdapter: io.github.evnevan.android.collections.DiffObservableList<CommunityTopicEntity> = io.github.evnevan.android.collections.DiffObservableList(
        TopicDiffCallback()
    )
    var postAdapter: io.github.evnevan.android.collections.DiffObservableList<CommunityArticleEntity> = io.github.evnevan.android.collections.DiffObservableList(
        ArticleDiffCallback()
    )

    /**
     * onLoad reads this at request time, so every later page uses the keyword from the latest
     * setKeyword.
     */
    private var keyword: String = ""
    /**
     * Stays -1 until initVariables reads the argument. -1 matches none of the branches in
     * setupAdapter, onLoad or isLastPage.
     */
    private var type = -1
    /**
     * Starts true so the first time the fragment is shown it searches. setKeyword sets it again,
     * and each load clears it, so showing the page again with the same keyword does not refetch.
     */
    private var pendingLoad = true

    /**
     * Shows the loading state, resets the pager and requests the first page directly. onResponse
     * replaces the list only when pager.value equals pager.defaultValue and appends otherwise, so
     * the reset must come before onLoad for a new keyword to start a fresh list.
     */
    private fun loadData() {
        pageState.switchState(io.github.evnevan.android.widget.PageState.LOADING)

        creator.refreshLoadMoreAdapter.pager.reset()
        onLoad(creator.refreshLoadMoreAdapter, creator.refreshLoadMoreAdapter.pager)
        // Jumps back to the top of the list after a new search starts, so the scroll position from
        // the previous keyword is not kept.
        // The list is looked up now: by then the page may have left the screen.
        val list = recyclerView
        // The 300 ms delay does not wait for the response; the scroll happens whether or not
        // results have arrived.
        list.postDelayed({
            list.scrollToPosition(0)
        },300)
    }

    /**
     * Picks the one list adapter that matches type and throws for any other value. It must run
     * after type is read and before loadData, which uses creator.
     */
    private fun setupAdapter() {
        val adapter = when {
            (type == EnumSearchType.USER.number) -> SearchUserAdapter(userAdapter)
            (type == EnumSearchType.TOPIC.number) -> CommunityTopicAdapter2(
                topicAdapter, 0
            )
            (type == EnumSearchType.POST.number) -> PostListAdapter(
                postAdapter
            )
            else -> throw IllegalArgumentException("not support the type : $type value")
        }

        // Wraps the chosen adapter with a LottieLoadMoreAdapter and registers this fragment as the
        // listener. It attaches the result to recyclerView and refreshLayout, and its
        // refreshLoadMoreAdapter is what loadData resets and passes to onLoad.
        creator = io.github.evnevan.android.adapter.RecyclerBuilderBase(applicationContext).apply {
            getAdapters().add(adapter)
            setLoadMoreAdapterClass(LottieLoadMoreAdapter::class.java)
            setListener(this@SearchResultFragment)
            setLoadMoreEnabled(true)
            setLoadingEnabled(true)
        }.build(recyclerView, refreshLayout)
    }

    /**
     * Sends no request on its own. Callers follow it with loadIfVisible, or the load waits for the
     * next setUserVisibleHint(true).
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
        pendingLoad = true
    }

    /**
     * Loads only when the page is visible, has a pending keyword and is attached. pendingLoad is
     * cleared afterwards, so repeated calls with the same keyword cause one request.
     */
    fun loadIfVisible() {
        if (userVisibleHint && pendingLoad && isAdded) {
            loadData()
            pendingLoad = false
        }

    }

    override fun getResId(): Int = R.layout.fragment_search_result_list

    /**
     * Order matters here: type is read before setupAdapter uses it, and pageState is built before
     * the closing loadData.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // If the bundle lacks "type", getInt returns 0, which setupAdapter accepts only if 0 is
        // one of the three type numbers.
        val arguments = arguments ?: throw IllegalArgumentException("do you set type value in arguments")
        type = arguments.getInt("type")

        setupAdapter()
        pageState = io.github.evnevan.android.state.PageStateController(
            pageStateLayout,
            io.github.evnevan.android.widget.PageState.LOADING
        )

        val noDataView = EmptyStateView.create(
            applicationContext,
            R.drawable.ic_empty_no_message,
            R.string.str_empty_result_default
        )
        // The no-data and load-error views share the same drawable and differ only in their text.
        // Each is stored on the layout and also added as its child.
        pageStateLayout.mNoDataView = noDataView
        pageStateLayout.addView(noDataView)
        val loadErrorView = EmptyStateView.create(
            applicationContext,
            R.drawable.ic_empty_no_message,
            R.string.str_err_no_network_click_reload
        )
        pageStateLayout.mLoadError = loadErrorView
        pageStateLayout.addView(loadErrorView)

        // Covers a page that became visible before it was attached: setUserVisibleHint skipped the
        // load then because isAdded was false, so it happens here instead.
        if (pendingLoad && userVisibleHint) {
            loadData()
            pendingLoad = false
        }
    }

    /**
     * Builds a request for the current type and pager index, then merges the result into that
     * type's list. loadData calls it directly for the first page.
     */
    override fun onLoad(adapters: io.github.evnevan.android.load.PagedAdapters, pager: io.github.evnevan.android.load.Pager) {

        // The three requests differ only in search type. The index is pager.value cast to Int, and
        // the cast throws if that value is not an Int.
        val userProto = when (type) {
            EnumSearchType.USER_VALUE -> {
                CommunityProto.SearchRequest
                    .newBuilder()
                    .setKeyword(keyword)
                    .setSearchType(EnumSearchType.USER)
                    .setCount(COUNT).setIndex(pager.value as Int)
            }
            EnumSearchType.TOPIC_VALUE -> {
                CommunityProto.SearchRequest
                    .newBuilder()
                    .setKeyword(keyword)
                    .setSearchType(EnumSearchType.TOPIC)
                    .setCount(COUNT).setIndex(pager.value as Int)
            }
            EnumSearchType.POST_VALUE -> {
                CommunityProto.SearchRequest
                    .newBuilder()
                    .setKeyword(keyword)
                    .setSearchType(EnumSearchType.POST)
                    .setCount(COUNT).setIndex(pager.value as Int)
            }
            else -> throw IllegalArgumentException("do you set type value in arguments")
        }

        // Responses that ResultUtils.checkResult rejects are filtered out, so onResponse and
        // isLastPage never see them.
        communityService.search(userProto.build())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter { ResultUtils.checkResult(it, it.result) }
            .subscribe(object : io.github.evnevan.android.load.PagedAdapters.PagedObserver<CommunityProto.SearchResponse>(adapters, pageState) {
                override fun onResponse(resp: CommunityProto.SearchResponse, pager: io.github.evnevan.android.load.Pager) {
                    // For a type outside the three branches, no list is updated, but
                    // super.onResponse still runs.
                    when (type) {
                        EnumSearchType.USER_VALUE -> {
                            // When pager.value equals pager.defaultValue, the response replaces the list.
                            // Otherwise it is appended to a copy made by toMutableList(), so the
                            // adapter is handed a new list rather than the one it already holds.
                            if (pager.value == pager.defaultValue) {
                                userAdapter.update(resp.userAbstractList)
                            } else {
                                userAdapter.update(userAdapter.toMutableList().also {
                                    it.addAll(resp.userAbstractList)
                                })
                            }
                        }
                        EnumSearchType.TOPIC_VALUE -> {
                            // Topic protos are converted to CommunityTopicEntity so that
                            // TopicDiffCallback compares entities, not protos.
                            val list =
                                resp.topicInfoList.asSequence()
                                    .map { CommunityTopicEntity.copyFrom(it) }
                                    .toList()

                            if (pager.value != pager.defaultValue) {

                                topicAdapter.update(topicAdapter.toMutableList().apply {
                                    this.addAll(list)
                                })
                            } else {
                                topicAdapter.update(list)
                            }

                        }
                        EnumSearchType.POST_VALUE -> {
                            // Post protos are converted to CommunityArticleEntity in the same way,
                            // for ArticleDiffCallback.
                            val list =
                                resp.postContentList.asSequence()
                                    .map { CommunityArticleEntity.copyFrom(it) }
                                    .toList()
                            if (pager.value == pager.defaultValue) {
                                postAdapter.update(list)
                            } else {
                                postAdapter.update(postAdapter.toMutableList().also {
                                    it.addAll(list)
                                })
                            }
                        }
                    }
                    // Runs after the list update, so the list already holds the new items when the
                    // base observer handles the response.
                    super.onResponse(resp, pager)
                }

                // Returns true when the response came back short. When pager.value equals pager.defaultValue,
                // only an empty list counts; otherwise any list shorter than COUNT does. For
                // example, 7 posts with COUNT = 10 gives true, and 10 gives false.
                override fun isLastPage(resp: CommunityProto.SearchResponse): Boolean {
                    // The pager read here is onLoad's parameter captured by this object, not one
                    // passed in. Its value is checked when isLastPage runs.
                    return when (type) {
                        EnumSearchType.USER_VALUE -> {
                            if (pager.value != pager.defaultValue) {
                                (resp.userAbstractList.size < COUNT)
                            } else {
                                (resp.userAbstractList.isEmpty())
                            }

                        }
                        EnumSearchType.TOPIC_VALUE -> {
                            if (pager.value != pager.defaultValue) {
                                (resp.topicInfoList.size < COUNT)
                            } else {
                                (resp.topicInfoList.isEmpty())
                            }

                        }
                        EnumSearchType.POST_VALUE -> {
                            if (pager.value != pager.defaultValue) {
                                (resp.postContentList.size < COUNT)
                            } else {
                                (resp.postContentList.isEmpty())
                            }

                        }
                        else -> throw IllegalArgumentException("do you set type value in arguments")
                    }
                }
            })
    }


    /**
     * The same three-part gate as loadIfVisible. Hiding the page leaves pendingLoad unchanged, so
     * a pending keyword loads the next time the page is shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && pendingLoad && isAdded) {
            loadData()
            pendingLoad = false
        }
    }

    /**
     * Topics count as the same item when topicid matches. Their contents are compared with ==,
     * meaning CommunityTopicEntity's equals.
     */
    class TopicDiffCallback : DiffUtil.ItemCallback<CommunityTopicEntity>() {

        override fun areItemsTheSame(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
            return isSameContent(oldItem, newItem)
        }


        fun isSameContent(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
            return oldItem == newItem
        }

        fun isSameItem(oldItem: CommunityTopicEntity, newItem: CommunityTopicEntity): Boolean {
            return oldItem.topicid == newItem.topicid
        }
    }

    class ArticleDiffCallback : DiffUtil.ItemCallback<CommunityArticleEntity>() {

        override fun areItemsTheSame(oldItem: CommunityArticleEntity, newItem: CommunityArticleEntity): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: CommunityArticleEntity, newItem: CommunityArticleEntity): Boolean {
            return isSameContent(oldItem, newItem)
        }


        /**
         * Only these four fields decide whether a post row is redrawn. imageInfo is compared by
         * size alone, so a post whose images change but keep the same count is treated as
         * unchanged.
         */
        fun isSameContent(oldPost: CommunityArticleEntity, newPost: CommunityArticleEntity): Boolean {
            return (oldPost.postdetail == newPost.postdetail)
                    && (oldPost.postTitle == newPost.postTitle)
                    && (oldPost.postTimestamp == newPost.postTimestamp)
                    && oldPost.imageInfo.size == newPost.imageInfo.size
        }

        /**
         * Posts count as the same item when postId matches, so DiffUtil moves or updates rows
         * rather than removing and re-adding them.
         */
        fun isSameItem(oldItem: CommunityArticleEntity, newItem: CommunityArticleEntity): Boolean {
            return oldItem.postId == newItem.postId
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<UserInfoProto.UserAbstract>() {

        override fun areItemsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            return isSameContent(oldItem, newItem)
        }


        /**
         * Compares eight display fields. The leading true has no effect on the result; userid is
         * left to isSameItem.
         */
        fun isSameContent(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            return true
                    && (oldItem.username == newItem.username)
                    && (oldItem.headThumbNailUrl == newItem.headThumbNailUrl)
                    && (oldItem.age == newItem.age)
                    && (oldItem.gender == newItem.gender)
                    && (oldItem.anchorflag == newItem.anchorflag)
                    && (oldItem.visitTimestamp == newItem.visitTimestamp)
                    && (oldItem.signature == newItem.signature)
                    && (oldItem.memlevel == newItem.memlevel)
        }

        fun isSameItem(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            // Users count as the same item when userid matches.
            return oldItem.userid == newItem.userid
        }
    }
}
