/*
 * Shows one community topic with its posts in a pull-to-refresh list, and lets the user follow,
 * share, report, delete or post to it. The topic is held alone at index 0 of topics and its posts
 * in articles, and both lists back one adapter, so each change to them is followed by an adapter
 * notification. The topic id travels in the intent extra "topic_id", which onCreate fills from the
 * launch extras or URI and which loadTopic reads on every load. Pull-to-refresh loads with the
 * current time and scrolling to the end loads with the last post's timestamp; showTopicPage
 * compares that timestamp to decide between replacing and appending. The refreshing flag of
 * swipeRefreshLayout doubles as the guard against overlapping loads.
 */
package com.norrovel.bananasays.activity.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.adapter.TopicDetailAdapter
import com.norrovel.bananasays.ui.dialog.ShareDialog
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.libcommunity.CommunityLocal
import com.norrovel.libcommunity.api.CommunityNetFactory
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libui.dialog.AlertDialogFactory
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libuser.AccountManager
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.PublicProto

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_topic_details.*

import org.jetbrains.anko.startActivity

/**
 * Receives the delete confirmation through OnDialogActionListener. The menus, the network calls
 * and the join button all act on topics[0], so most entry points first check that topics is not
 * empty.
 */
class TopicDetailsActivity : BaseActivity(), AlertDialogFactory.OnDialogActionListener {

    /**
     * Holds at most one entry, the current topic, which is cleared and re-added on every page
     * rather than appended.
     */
    private val topics = ArrayList<CommunityProto.TopicInfo>()
    private val articles = ArrayList<CommunityProto.PostInfo>()
    /**
     * Built over both lists. They are mutated in place and never reassigned, and each mutation in
     * this class is followed by a notify call.
     */
    private val adapter = TopicDetailAdapter(topics, articles)

    /**
     * Uses the current time as the paging cursor. When posts are already loaded, showTopicPage
     * then treats the result as a fresh first page and replaces the list.
     */
    private fun refresh() {
        loadTopic(System.currentTimeMillis())
    }

    /**
     * Requests count posts of topicId with timestamp as the cursor and hands the result to
     * showTopicPage. Responses that fail TopicDetailResultPredicate are dropped without feedback,
     * and the completion callback still clears the refreshing flag, so a rejected result simply
     * ends the load.
     */
    private fun loadTopicDetail(topicId: Int, count: Int, timestamp: Long) {
        // Cleared in the completion and error callbacks below. The scroll listener reads this flag
        // as "a load is in flight".
        swipeRefreshLayout.isRefreshing = true
        val request = CommunityProto.TopicDetailRequest.newBuilder()
                .setTopicid(topicId)
                .setCount(count)
                .setTimestamp(timestamp)
                .build()
        val observable = CommunityNetFactory.getService(CommunityService::class.java)
                .getTopicDetail(request)
        NetResultHelper.handle(observable)
                .compose(bindToLifecycle())
                .filter(TopicDetailResultPredicate)
                .subscribe({ response ->
                    val topicInfo = response.topicInfo
                    val postInfos = response.postInfoList
                    // Passes the request's timestamp rather than one from the response, because
                    // showTopicPage compares it with the last loaded post to tell a next page from
                    // a reload. The posts are copied into an ArrayList to fit the parameter type.
                    showTopicPage(timestamp, topicInfo, ArrayList(postInfos))
                }, { e ->
                    TopicDetailErrorHandler.accept(e)
                    swipeRefreshLayout.isRefreshing = false
                }, { swipeRefreshLayout.isRefreshing = false })
    }


    /**
     * Always ends in a toast: a localized success text when errcode is Success, the server's
     * errmsg otherwise, and a network error text when the call fails. No predicate is applied
     * here, so a non-success response still reaches the user.
     */
    private fun reportTopic(topicId: Int, violateType: CommunityProto.EnumViolateType) {
        val request = CommunityProto.ReportContentRequest.newBuilder()
                .setTopicId(topicId)
                .setViolateType(violateType)
                .build()
        CommunityNetFactory.getService(CommunityService::class.java)
                .reportContent(request)
                .run { NetResultHelper.handle(this) }
                .compose(bindToLifecycle())
                .subscribe({ result ->
                    val toast: Toast
                    if (result.errcode == ErrorCodeProto.EnumErrorCode.Success) {
                        toast = Toast.makeText(this@TopicDetailsActivity, R.string.report_success,
                                Toast.LENGTH_SHORT)
                    } else {
                        val errmsg = result.errmsg
                        toast = Toast.makeText(this@TopicDetailsActivity, errmsg,
                                Toast.LENGTH_SHORT)
                    }
                    toast.show()
                }, { e ->
                    e.printStackTrace()
                    val toast = Toast.makeText(this@TopicDetailsActivity, R.string.net_error,
                            Toast.LENGTH_SHORT)
                    toast.show()
                })
    }

    /**
     * Reads the id on each call because onCreate and loadTopicByUuid may store it after launch.
     * With no extra it falls back to 0, and pages are fixed at 10 posts.
     */
    private fun loadTopic(timestamp: Long) {
        val topicId = intent.getIntExtra("topic_id", 0)
        loadTopicDetail(topicId, 10, timestamp)
    }

    /**
     * Example: if the last loaded post has postTimestamp 1000, a scroll load passes 1000 and the
     * new posts are appended at the old item count. A pull-to-refresh passes the current time
     * instead, so the list is replaced. While no topic or no post is loaded, the append branch
     * runs, which on empty lists amounts to a first fill.
     */
    private fun showTopicPage(timestamp: Long,
                              topicInfo: CommunityProto.TopicInfo,
                              postInfos: ArrayList<CommunityProto.PostInfo>) {
        // A timestamp other than the last loaded post's means a fresh load: replace the list
        if (!topics.isEmpty() && !articles.isEmpty() &&
                articles[articles.size - 1].postTimestamp != timestamp) {
            topics.clear()
            articles.clear()
            topics.add(topicInfo)
            articles.addAll(postInfos)
            // Rebuilds the options menu, which stays empty until topics holds the topic, since
            // onCreateOptionsMenu needs the author's id.
            refreshOptionsMenu(topics[0])
            adapter.notifyDataSetChanged()
        } else {
            // Captured before the lists change, so the appended range starts at the old end of the
            // list.
            val position = adapter.itemCount
            topics.clear()
            topics.add(topicInfo)
            articles.addAll(postInfos)
            refreshOptionsMenu(topics[0])
            adapter.notifyItemsAppended(position, postInfos.size)
        }
    }

    private fun refreshOptionsMenu(topicInfo: CommunityProto.TopicInfo) {
        invalidateOptionsMenu()
    }

    /**
     * Shows a topic kept by CommunityLocal without any network call. Its id is copied into the
     * intent so that later refreshes and scroll loads can fetch from the server. An unknown uuid
     * ends the activity with an error toast.
     */
    private fun loadTopicByUuid(uuid: String) {
        val info = CommunityLocal.getTopic(uuid)
        if (info == null) {
            val toast = Toast.makeText(this, R.string.err_unknown, Toast.LENGTH_SHORT)
            toast.show()
            finish()
            return
        }
        intent.putExtra("topic_id", info.topicid)
        // The empty post list keeps articles empty, so the scroll listener does not page until a
        // refresh has filled it.
        showTopicPage(System.currentTimeMillis(), info, arrayListOf())
    }

    /**
     * Sends the opposite of the given status. The list entry is replaced only after the server
     * reports success, so a failed or rejected request leaves the shown state unchanged.
     */
    private fun toggleFollowing(info: CommunityProto.TopicInfo) {
        val newStatus = if (info.followingStatus == CommunityProto.EnumTopicFollowingStatus.FOLLOWING)
            CommunityProto.EnumTopicFollowingStatus.UNFOLLOWING
        else
            CommunityProto.EnumTopicFollowingStatus.FOLLOWING
        val request = CommunityProto.TopicFollowingRequest.newBuilder()
                .setTopicid(info.topicid)
                .setTopicFollowingStatus(newStatus)
                .build()
        CommunityNetFactory.getService(CommunityService::class.java)
                .topicFollowing(request)
                .run { NetResultHelper.handle(this) }
                .compose(bindToLifecycle())
                .filter(FollowResultPredicate)
                .subscribe({
                    // The copy is built from the info passed in, so it keeps the topic as it was
                    // when the toggle started, with only the status changed.
                    topics[0] = CommunityProto.TopicInfo.newBuilder(info)
                            .setFollowingStatus(newStatus)
                            .build()
                    adapter.notifyItemChanged(0)
                }, FollowErrorHandler)
    }

    /**
     * On success the activity finishes and a toast confirms the removal. A non-success result is
     * filtered out and nothing is shown.
     */
    private fun deleteTopic(topicId: Int) {
        val request = CommunityProto.TopicDeletingRequest.newBuilder()
                .setTopicid(topicId)
                .build()
        CommunityNetFactory.getService(CommunityService::class.java)
                .deleteTopic(request)
                .run { NetResultHelper.handle(this) }
                .compose(bindToLifecycle())
                .filter(DeleteResultPredicate)
                .subscribe({
                    finish()
                    val toast = Toast.makeText(
                            this@TopicDetailsActivity,
                            R.string.str_remove_success,
                            Toast.LENGTH_SHORT)
                    toast.show()
                }, DeleteErrorHandler)
    }

    /**
     * The position argument is not used; this screen only ever deletes topics[0].
     */
    override fun onDeleteConfirmed(position: Int) {
        val info = topics[0]
        deleteTopic(info.topicid)
    }

    /**
     * Only request code 153 is handled, and a result without data or without a stored post changes
     * nothing. Inserting at index 0 shifts every position, which the full data-set notification
     * covers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 153 && resultCode == Activity.RESULT_OK &&
                data != null) {
            // Prepend the post stored locally under the returned uuid
            val uuid = data.getStringExtra("LOCAL_UUID")
            val info = CommunityLocal.getPost(uuid)
            if (info != null) {
                articles.add(0, info)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_details)
        // The cast requires the layout to give the RecyclerView a LinearLayoutManager, and it
        // throws otherwise. The scroll listener needs its findLastCompletelyVisibleItemPosition.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
                this, R.drawable.divider_vertical_8dp)!!)
        swipeRefreshLayout.setColorSchemeColors(
                *resources.getIntArray(R.array.swipe_refresh_color))
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
        // Pages on each scroll event that leaves the final adapter item fully visible. The
        // refreshing flag, set synchronously in loadTopicDetail, keeps repeated events from
        // starting a second load before the first one ends.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Log.i(this.javaClass.simpleName, "dy:" + dy)
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (!swipeRefreshLayout.isRefreshing &&
                        !articles.isEmpty() && lastPosition == adapter.itemCount - 1) {
                    // The minus one steps from the last adapter position back into articles. It
                    // lands on the last post when the adapter shows one row before the posts, and
                    // that post's timestamp becomes the cursor that showTopicPage recognises as a
                    // next page.
                    loadTopic(articles[lastPosition - 1].postTimestamp)
                }
            }
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Only the follow control is handled; other clicks do nothing.
                when (view.id) {
                    R.id.follow_text -> {
                        if (!topics.isEmpty()) {
                            toggleFollowing(topics[0])
                        }
                    }
                }
            }
        })
        // Opens the publish screen with this topic's id and title. Clicks are ignored until the
        // topic has loaded.
        joinLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (topics.isEmpty()) {
                    return
                }
                val topicInfo = topics[0]
                PublishActivity.launchWithTopic(this@TopicDetailsActivity,
                        topicInfo.topicid, topicInfo.topicTitle, emptyList())
            }
        })
        // The id is resolved in order: the "topic_id" extra, then a "uuid" extra shown from local
        // storage, then the last segment of the launch URI. The uuid path returns without a
        // network load, and a launch with no data returns before refresh.
        if (!intent.hasExtra("topic_id")) {
            if (intent.hasExtra("uuid")) {
                loadTopicByUuid(intent.getStringExtra("uuid"))
                return
            }
            val data = intent.data ?: return
            val topicIdString = data.lastPathSegment
            // Stored back into the intent because loadTopic reads the id from there. A segment
            // that is not numeric is skipped.
            topicIdString.toIntOrNull()?.let { intent.putExtra("topic_id", it) }
        }
        refresh()
    }

    /**
     * Returning false while no topic is loaded keeps the menu hidden. Report and remove are
     * exclusive: remove shows only when the signed-in user id equals the topic author's, and
     * report shows in every other case, including a null user id.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (topics.isEmpty()) {
            return false
        }
        menuInflater.inflate(R.menu.menu_topic_details, menu)
        val menuReport = menu?.findItem(R.id.menu_report)
        val menuDelete = menu?.findItem(R.id.menu_remove)
        if (menuReport != null) {
            val userId = topics[0].userAbstract.userid
            val meId = AccountManager.getUser().userid
            menuReport.isVisible = meId == null || userId != meId
        }
        if (menuDelete != null) {
            val userId = topics[0].userAbstract.userid
            val meId = AccountManager.getUser().userid
            menuDelete.isVisible = meId != null && userId == meId
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (topics.isEmpty()) {
            return false
        }
        val topicInfo = topics[0]
        when (item?.itemId) {
            R.id.menu_share -> {
                // The link is the app profile's base URL with the topic id as a query parameter
                // and a fixed fragment appended.
                val url = BanaApplication.getAppProfile(this).baseUrl +
                        "?topicid=" + topicInfo.topicid + "#/TopicCon"
                val shareDialog =
                        ShareDialog.ShareDialogOptions.ShareDialogBuilder()
                                .setTitle(topicInfo.topicTitle)
                                .setDescription(topicInfo.topicDetail)
                                .setUrl(url)
                                .build()
                shareDialog.show(supportFragmentManager)
            }
            R.id.menu_report -> {
                // Always reported with the OTHER violation type.
                reportTopic(topicInfo.topicid, CommunityProto.EnumViolateType.OTHER)
            }
            R.id.menu_remove -> {
                // Only shows the confirmation; the deletion itself runs from onDeleteConfirmed.
                val dialogFragment = AlertDialogFactory.create(
                        getString(R.string.dialog_remove_topic))
                dialogFragment.show(supportFragmentManager,
                        AlertDialogFactory::class.java.name)
            }
        }
        // Returns true for every item id, handled or not.
        return true
    }

    /**
     * The predicate objects drop responses whose result is not a success, so the subscribers above
     * run only on success.
     */
    private object FollowResultPredicate : Predicate<PublicProto.ResultResponse> {
        override fun test(response: PublicProto.ResultResponse): Boolean {
            return NetResultHelper.isSuccess(response.result)
        }
    }


    /**
     * The error handlers only print the stack trace, and the user gets no message.
     */
    private object FollowErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    private object TopicDetailResultPredicate : Predicate<CommunityProto.TopicDetailResponse> {
        override fun test(response: CommunityProto.TopicDetailResponse): Boolean {
            return NetResultHelper.isSuccess(response.result)
        }
    }

    private object TopicDetailErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    private object DeleteResultPredicate : Predicate<PublicProto.ResultResponse> {
        override fun test(response: PublicProto.ResultResponse): Boolean {
            return NetResultHelper.isSuccess(response.result)
        }
    }

    private object DeleteErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    private object ReportResultPredicate : Predicate<PublicProto.Result> {
        override fun test(response: PublicProto.Result): Boolean {
            return NetResultHelper.isSuccess(response)
        }
    }


    /**
     * Each helper puts exactly one of the two extras that onCreate checks. The uuid form shows a
     * locally stored topic before any network load.
     */
    companion object Launcher {
        fun startByTopicId(ctx: Context, topicId: Int) {
            ctx.startActivity<TopicDetailsActivity>("topic_id" to topicId)
        }

        fun startByUuid(ctx: Context, uuid: String) {
            ctx.startActivity<TopicDetailsActivity>("uuid" to uuid)
        }
    }


}
