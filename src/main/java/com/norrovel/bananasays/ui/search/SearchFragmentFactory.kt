/*
 * Makes the fragment that lists search results for one search type. create sets the type and the
 * pick callback on a new TopicSearchFragment. The fragment holds a RecyclerView of
 * RecommendTopicAdapter rows. search fetches up to 20 results for a keyword, replaces the topics
 * with them and redraws. A tapped row reads its topic from that list by position.
 */
package com.norrovel.bananasays.ui.search

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.adapter.RecommendTopicAdapter
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.proto.CommunityProto
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.SimpleObserver

/**
 * The result list of a search screen: SearchMenuHelper hands it the keyword, it shows what the
 * community search finds of the type, and a tapped topic goes to onPick with its title and id.
 */
object SearchFragmentFactory {

    fun create(type: CommunityProto.SearchRequest.EnumSearchType, tag: String, onPick: (String, Int) -> Unit): Fragment =
        TopicSearchFragment().also {
            it.type = type
            it.onPick = onPick
        }

    class TopicSearchFragment : Fragment() {
        /**
         * Both values live only in fields, not in the arguments. A fragment the system recreates
         * from saved state therefore falls back to TOPIC and a pick that does nothing.
         */
        var type = CommunityProto.SearchRequest.EnumSearchType.TOPIC
        var onPick: (String, Int) -> Unit = { _, _ -> }
        private val topics = arrayListOf<CommunityProto.TopicInfo>()
        /**
         * This is a field, so it exists before onCreateView, and search may fill it before any
         * view is made.
         */
        private val adapter = RecommendTopicAdapter(arrayListOf(), topics, arrayListOf())

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = this@TopicSearchFragment.adapter
                // Set each time the view is made. The listener reads topics at tap time, so it
                // sees the latest results.
                this@TopicSearchFragment.adapter.setOnItemClickListener(BaseRecyclerAdapter.ItemClickListener { _, position ->
                    onPick(topics[position].topicTitle, topics[position].topicid)
                })
            }

        fun search(keyword: String) {
            val request = CommunityProto.SearchRequest.newBuilder().setSearchType(type).setKeyword(keyword).setCount(20).build()
            BanaApplication.networkManager.create(CommunityService::class.java).search(request)
                .compose(RxSchedulers.getObservableTransformer())
                .filter { NetResultHelper.isSuccess(it.result) }
                .subscribe(object : SimpleObserver<CommunityProto.SearchResponse>() {
                    override fun onSuccess(resp: CommunityProto.SearchResponse) {
                        // Each search replaces the list rather than adding to it.
                        topics.clear()
                        topics.addAll(resp.topicInfoList)
                        adapter.notifyDataSetChanged()
                    }
                })
        }
    }
}
