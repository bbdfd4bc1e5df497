/*
 * Loads up to 100 of the user's topics of one type once the activity is created, and lists them in
 * a RecyclerView built in code. The type comes from the arguments that newInstance writes. The
 * response replaces the topics list, which the adapter reads by position, and notifyDataSetChanged
 * redraws the rows. The list and adapter are fields, so a recreated view reuses the rows already
 * loaded.
 */
package com.norrovel.bananasays.module.topic

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.SimpleObserver

/**
 * The user's topics of one type (followed or created), one row each; a tap opens the topic's page.
 */
class TopicListFragment : Fragment() {

    /**
     * This is the adapter's only data. Each successful response replaces it whole; it is never
     * appended to.
     */
    private val topics = ArrayList<CommunityProto.TopicInfo>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row reuses the item_message layout, filling its name and content views with the
        // topic's title and detail.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)) {}

        override fun getItemCount() = topics.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val topic = topics[position]
            holder.itemView.findViewById<TextView>(R.id.nameText).text = topic.topicTitle
            holder.itemView.findViewById<TextView>(R.id.contentText).text = topic.topicDetail
            // The listener captures this row's topic, so a rebind to another position sets a new
            // one.
            holder.itemView.setOnClickListener { TopicListActivity.start(it.context, topic.topicid) }
        }
    }

    /**
     * A response whose result RequestManager.handleResult rejects is filtered out before this
     * point, so the rows already shown stay.
     */
    private val loader = object : SimpleObserver<CommunityProto.TopicListResponse>() {
        override fun onSuccess(resp: CommunityProto.TopicListResponse) {
            topics.clear()
            topics.addAll(resp.topicInfoList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments!! throws if the fragment was not made by newInstance, since only newInstance
        // writes the type.
        val request = CommunityProto.TopicListRequest.newBuilder()
            .setTopicType(CommunityProto.EnumTopicType.forNumber(arguments!!.getInt("type")))
            .setCount(100)
            .build()
        BanaApplication.networkManager.create(CommunityService::class.java).topicList(request)
            .compose(RxSchedulers.getObservableTransformer())
            .filter { RequestManager.handleResult(it.result) }
            .subscribe(loader)
    }

    override fun onDestroyView() {
        loader.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The type is stored by its proto number and turned back into the enum in
         * onActivityCreated.
         */
        fun newInstance(type: CommunityProto.EnumTopicType) = TopicListFragment().apply {
            arguments = Bundle().apply { putInt("type", type.number) }
        }
    }
}
