/*
 * This is the first publishing step, where the user picks a topic. The choice goes back to the
 * caller as RESULT_OK with "topic_id" and "topic_title" extras, and the activity then finishes. A
 * topic can come from the following list, from the recommended list, from the search fragment, or
 * from a result arriving with request code 153. Both lists load with their own request as the
 * screen starts, and a response that fails ResultChecker is dropped before onSuccess, so that list
 * keeps its current contents. The menu's search helper reports through SearchStateListener, which
 * switches between the suggestion layout and the result layout.
 */
package com.norrovel.bananasays.activity.community

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.Menu
import android.view.View
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.adapter.FollowingTopicAdapter
import com.norrovel.bananasays.adapter.RecommendTopicAdapter
import com.norrovel.bananasays.ui.search.SearchFragmentFactory
import com.norrovel.bananasays.util.ActivityWindowHelper
import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.bananasays.ui.search.SearchMenuHelper
import com.norrovel.bananasays.ui.search.SearchStateListener
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.proto.CommunityProto
import com.norrovel.libui.widget.BaseRecyclerAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.RxTransformers
import io.github.evnevan.rx.SimpleObserver as ResponseObserver
import kotlinx.android.synthetic.main.activity_publish_step_tag.*

@StatusColor(
    isDarkMode = true,
    value = R.color.white,
    navigationBarColor = R.color.white
)
/**
 * 描述: 第一步 选择topic的界面
 */
class PublishStepTagActivity : AbstractActivity<ViewDataBinding>(), SearchStateListener {

    override val resId: Int
        get() = R.layout.activity_publish_step_tag

    // The activity owns this list and the adapter reads the same instance. It is refilled in place
    // so the adapter sees new data after notifyDataSetChanged.
    private val followingList = arrayListOf<CommunityProto.TopicInfo>()

    private val recommendList = arrayListOf<CommunityProto.TopicInfo>()

    private val followingAdapter = FollowingTopicAdapter(followingList)

    // recommendList is the second argument, and the other two lists start empty.
    private val recommendAdapter = RecommendTopicAdapter(arrayListOf(), recommendList, arrayListOf())

    override fun initVariables(savedInstanceState: Bundle?) {
        ActivityWindowHelper.setupActivity(this)

        rvFollowingTopics.adapter = followingAdapter
        followingAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.ItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // The click position indexes followingList directly, so it relies on the adapter
                // listing that same list in order.
                val info = followingList[position]
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("topic_id", info.topicid)
                    putExtra("topic_title", info.topicTitle)
                })
                finish()
            }

        })
        rcRecommendTopics.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rcRecommendTopics.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.ItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                // The position is used as an index into recommendList, the list filled by
                // initRecommendTopics.
                val info = recommendList[position]

                setResult(Activity.RESULT_OK,Intent().apply {
                    putExtra("topic_id",info.topicid)
                    putExtra("topic_title",info.topicTitle)
                })
                finish()
            }
        })
        //大家都在追
        initFollowingTopics()
        //推荐
        initRecommendTopics()
        initSearchFragment()
    }


    // Requests up to 100 topics of every type, with timestamp 0.
    private fun initFollowingTopics() {
        val request = CommunityProto.TopicListRequest.newBuilder()
            .setCount(100)
            .setTimestamp(0L)
            .setTopicType(CommunityProto.EnumTopicType.TOPICALL)
            .build()

        // The filter drops replies whose result fails ResultChecker, so the observer's onSuccess
        // never sees them.
        communityService.topicList(request)
            .compose(bindObservableLifeCycle<CommunityProto.TopicListResponse>())
            .compose(RxTransformers.ioToMain())
            .filter { ResultChecker.check(it.result) }
            .subscribe(object : ResponseObserver<CommunityProto.TopicListResponse>() {
                override fun onSuccess(resp: CommunityProto.TopicListResponse) {
                    // Clearing first means a reload replaces the list instead of appending to it.
                    followingList.clear()
                    followingList.addAll(resp.topicInfoList)
                    followingAdapter.notifyDataSetChanged()
                }
            })
    }

    // Asks for 10 hot items of the SEARCHALL type.
    private fun initRecommendTopics() {
        val request = CommunityProto.HotRecommandRequest.newBuilder()
            .setCount(10)
            .setType(CommunityProto.EnumHotRecommandType.SEARCHALL)
            .build()
        communityService.hotRecommand(request)
            .compose(bindObservableLifeCycle<CommunityProto.HotRecommandResponse>())
            .compose(RxTransformers.ioToMain())
            .filter { ResultChecker.check(it.result) }
            .subscribe(object : ResponseObserver<CommunityProto.HotRecommandResponse>() {
                override fun onSuccess(resp: CommunityProto.HotRecommandResponse) {
                    recommendList.clear()
                    recommendList.addAll(resp.topicInfoList)
                    recommendAdapter.notifyDataSetChanged()
                }
            })
    }

    // The search fragment lives in layoutSearchResult, and its callback receives a title and an id
    // and returns them like a list click does.
    private fun initSearchFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.layoutSearchResult, SearchFragmentFactory.create(
                    CommunityProto.SearchRequest.EnumSearchType.TOPIC,
                    "PublishStepTagActivity"
                ) { topicTitle, i ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("topic_id", i)
                        putExtra("topic_title", topicTitle)
                    })
                    finish()
                }
            )
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 153 with RESULT_OK and non-null data is handled, and all other results
        // are ignored.
        if (requestCode == 153 && resultCode == Activity.RESULT_OK && data != null) {
            val topicId = data.getIntExtra("topic_id", -1)
            val topicTitle = data.getStringExtra("topic_title")
            // An id of 0 or less, including the -1 default when the extra is missing, leaves the
            // screen open with no result set.
            if (topicId > 0) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("topic_id", topicId)
                    putExtra("topic_title", topicTitle)
                })
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The activity is passed as both context and SearchStateListener, so the menu drives
        // onShowResult and onShowSuggest.
        SearchMenuHelper(this, this).inflate(menu)
        return true
    }

    override fun onShowResult() {
        // The two layouts are shown one at a time: showing results hides suggestions, and
        // onShowSuggest reverses it.
        layoutSearchResult.visibility = View.VISIBLE
        layoutSuggest.visibility = View.GONE
    }

    override fun onShowSuggest() {
        layoutSearchResult.visibility = View.GONE
        layoutSuggest.visibility = View.VISIBLE
    }

    // Lazy, so it is first created when initFollowingTopics calls it during initVariables.
    val communityService by lazy {
        BanaApplication.getNetworkManager()
            .create(CommunityService::class.java)
    }
}
