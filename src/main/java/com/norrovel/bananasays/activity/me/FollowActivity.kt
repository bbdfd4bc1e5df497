/*
 * Shows a paged list of users for the "following" or "follower" relation named by the launching
 * intent's URI, with pull-to-refresh and load-more on scroll. onCreate sets up the views and
 * requests the first page with timestamp 0. Reaching the last fully visible item requests the next
 * page, using that item's followingTimestamp as the cursor. Successful responses either append to
 * or replace the shared userList, which the adapter renders directly. The refresh indicator
 * doubles as an in-flight flag: it is set before each request and cleared on completion or error,
 * and scroll loads are skipped while it is on.
 */
package com.norrovel.bananasays.activity.me

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.os.Bundle
import android.util.Log
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.adapter.UserAdapter
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libuser.UserNetFactory as ServiceFactory
import com.norrovel.bananasays.data.remote.UserService as UserService2
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import kotlinx.android.synthetic.main.activity_follw.*

class FollowActivity : BaseActivity() {

    // The adapter holds this same list, so each change to it must be followed by a matching
    // adapter notify call.
    private val userList: ArrayList<UserInfoProto.UserAbstract> = ArrayList()
    private val adapter = UserAdapter(userList)

    private fun initViews() {

        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager; any other
        // manager throws ClassCastException here.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        swipeRefreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.swipe_refresh_color))
        swipeRefreshLayout.setOnRefreshListener { loadFirstPage() }

        // Turned on before the first request so the scroll listener cannot start a second load
        // while the first page is in flight.
        swipeRefreshLayout.isRefreshing = true

        adapter.setEmptyView(emptyLayout)

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                when (v.id) {
                    R.id.follow_layout -> {
                        val userInfo = userList[position]
                        // Since followUser sends the negation of its flag, the request's
                        // isFollowing equals v.isSelected; the list and the view are not changed
                        // here.
                        followUser(userInfo.userid, !v.isSelected)
                    }
                    else -> {

                    }
                }
            }
        })

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                Log.i(javaClass.simpleName, "dy:$dy")

                // Load the next page once the last item is completely visible
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (!swipeRefreshLayout.isRefreshing) {
                    // With 10 items, position 9 equals size - 1 and triggers a load; an empty list
                    // gives -1 on both sides, which the >= 0 check rejects.
                    if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition == userList.size - 1) {
                        swipeRefreshLayout.isRefreshing = true
                        val lastUser = userList[lastVisibleItemPosition]
                        // The last item's timestamp tells the server where the next page starts,
                        // and the subscriber uses it to decide to append.
                        loadList(LOAD_PAGE_COUNT, lastUser.followingTimestamp)
                    }
                }

            }
        })

    }

    // The intent URI's host is the list type, its last path segment the user id
    private fun loadList(count: Int, timestamp: Long) {
        // A last path segment that does not parse as an Int gives 0.
        val userId = intent.data.lastPathSegment.toIntOrNull() ?: 0
        val type = intent.data.host
        requestUserList(userId, type, count, timestamp)
    }

    @Suppress("CheckResult")
    private fun requestUserList(userId: Int, type: String, count: Int, timestamp: Long) {
        val request = MeProto.CheckUserListRequest.newBuilder()
                .setUserid(userId)
                .setTimestamp(timestamp)
                .setCount(count)
        // Stays null for any other host, in which case no request is made.
        var netObservable: Observable<MeProto.CheckUserListResponse>? = null
        when (type) {
            "following" -> {
                netObservable = ServiceFactory.get(UserService2::class.java).checkFollowingList(request.build())
            }
            "follower" -> {
                netObservable = ServiceFactory.get(UserService2::class.java).checkFollowerList(request.build())
            }
            else -> {
                //nothing
            }
        }

        netObservable?.let {
            // Responses that fail the success filter are dropped without touching the list, while
            // the completion action still clears the refresh indicator.
            NetResultHelper.wrap(it)
                    .filter(CheckResultFilter)
                    .compose(bindToLifecycle())
                    .subscribe(Consumer<MeProto.CheckUserListResponse> { response ->
                        // A request that does not continue from the last item replaces the list
                        if (userList.isNotEmpty() && timestamp != userList[userList.size - 1].followingTimestamp) {
                            // For example, pull-to-refresh sends 0, which differs from the last
                            // item's nonzero timestamp, so old items are cleared; a load-more
                            // passes exactly that timestamp and so appends.
                            userList.clear()
                            adapter.notifyDataSetChanged()
                        }
                        val startIndex = userList.size
                        userList.addAll(response.userAbstractList)
                        // userAbstractCount is the size of the list just added, so the inserted
                        // range starts at the old size and matches the new items.
                        adapter.notifyItemRangeInserted(startIndex, response.userAbstractCount)
                    }, Consumer<Throwable> { e ->
                        swipeRefreshLayout.isRefreshing = false
                        e.printStackTrace()
                    }, Action { swipeRefreshLayout.isRefreshing = false })
        }
    }

    @Suppress("CheckResult")
    private fun followUser(userId: Int, hasFollowing: Boolean) {
        val request = MeProto.FollowingUserRequest.newBuilder()
                .setFollowuid(userId)
                .setIsFollowing(!hasFollowing)
        // The response only passes the success filter; its content is otherwise ignored.
        NetResultHelper.wrap(ServiceFactory.get(UserService2::class.java).followingUser(request.build()))
                .compose(bindToLifecycle())
                .filter(ResultResponseFilter)
                .subscribe(Consumer<PublicProto.ResultResponse> { }, Consumer<Throwable> { it.printStackTrace() })
    }

    private fun loadFirstPage() {
        // Timestamp 0 requests the newest page and makes the subscriber replace an existing list
        // instead of appending.
        loadList(LOAD_PAGE_COUNT, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follw)
        initViews()
        loadFirstPage()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Any host other than "follower", including an unexpected one, gets the following title.
        toolbar?.let {
            it.setTitle(when (intent.data.host) {
                "follower" -> {
                    R.string.title_me_follower
                }
                else -> {
                    R.string.title_me_follow
                }
            })
        }
    }

    // Lets a list response through only when NetResultHelper.isSuccess accepts its result code.
    private object CheckResultFilter : Predicate<MeProto.CheckUserListResponse> {
        override fun test(it: MeProto.CheckUserListResponse): Boolean = NetResultHelper.isSuccess(it.result)
    }

    private object ResultResponseFilter : Predicate<PublicProto.ResultResponse> {
        override fun test(it: PublicProto.ResultResponse): Boolean = NetResultHelper.isSuccess(it.result)
    }

    companion object {
        /**
         * The same page size is used for the first page and for each scroll load.
         */
        private const val LOAD_PAGE_COUNT = 10
    }
}
