/*
 * Shows a recommendation feed that mixes article, recommended-user and video items in one
 * RecyclerView, built by RecyclerBuilder over model.items with pull-to-refresh and load-more wired
 * to RecommendModel. initVariables assigns creator, delegateAdapter and
 * recyclerViewItemCalculator, so it must run before lazyLoad, the visibility callbacks and the
 * event handlers that read them. An AutoPlayScrollListener plays videos as the list scrolls, and
 * hiding the fragment stops whatever is playing. Two application event streams patch like and
 * comment counts in the shared item list and notify the adapter by position.
 */
package com.norrovel.bananasays.module.recommend

import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.exoplayer.utilities.AutoPlayScrollListener
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.community.ScrollToTopListener
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import com.norrovel.bananasays.module.vlayout.RecommendUsersDelegate
import com.norrovel.bananasays.utilities.VideoItemPlayer
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.libui.widget.RefreshCountView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.RecyclerBuilder
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewById
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.SimpleObserver

/**
 * 推荐界面
 */
@AspectJPageSign(pageID = "006", pageName = "RecommendFragment", pageType = "1")
class RecommendFragment : BaseBindingFragment<ViewDataBinding>(), ScrollToTopListener {


    /**
     * The inflated layout has to contain the ids that the FindViewById delegates below look up.
     */
    override fun getResId(): Int {
        return R.layout.fragment_recommend
    }

    companion object {

        /**
         * new instance
         */
        fun newInstance() : RecommendFragment{
            return RecommendFragment()
        }

    }

    val recyclerView by FindViewById<RecyclerView>(R.id.recyclerView)

    /**
     * 刷新布局
     */
    val refreshLayout by FindViewById<SmartRefreshLayout>(R.id.refreshLayout)

    /**
     * Taken from the builder in initVariables; the event handlers use it to notify single
     * positions.
     */
    lateinit var delegateAdapter: DelegateAdapter


    /**
     * Resolved once on first use and started again after every completed refresh.
     */
    val playerManager: PlayerManager by lazy {
        PlayerManager.getInstance(applicationContext)
    }

    /**
     * Its playingPosition is RecyclerView.NO_POSITION whenever no item is auto-playing.
     */
    private lateinit var recyclerViewItemCalculator: AutoPlayScrollListener

    /**
     * 刷新提示控件
     */
    val rcvRefreshCountView by FindViewById<RefreshCountView>(R.id.rcvRefreshCountView)

    /**
     * Animates back to the first item rather than jumping.
     */
    override fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)

    }

    /**
     * 显示状态布局
     */
    val pageStateLayout by FindViewById<PageStateLayout>(R.id.pageStateLayout)

    /**
     * Scoped to this fragment through ViewModelProviders, so the same RecommendModel instance
     * survives configuration changes.
     */
    private val model: RecommendModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(RecommendModel::class.java)
    }

    /**
     * recycler
     */
    lateinit var creator: RecyclerBuilderBase

    /**
     * Builds the list, the refresh message, auto-play, the empty and error views and the event
     * subscriptions, in that order; creator must exist before delegateAdapter and the auto-play
     * listener can be taken from it.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {

        val articleAdapter = CommunityArticleAdapter(this.requireActivity())
        val videoAdapter = CommunityVideoAdapter(this.requireActivity())

        // The builder shares model.items with the model and VideoItemPlayer, so all three see the
        // same list; the model is added as listener for refresh and load-more.
        creator = RecyclerBuilder(requireContext(), model.items)
                .addAdapter(articleAdapter)
                .addAdapter(RecommendUsersDelegate())
                .addAdapter(videoAdapter)
                .setMaxRecycledViews2(3, 10)
                .setMaxRecycledViews2(1, 10)
                .setMaxRecycledViews2(2, 1)
                .setLoadMoreClass(LottieLoadMoreAdapter::class.java)
                .enableLoadMore()
                .addListener(model)
                .build(recyclerView, refreshLayout)

        // The callback receives the number of new items, e.g. 5 shows a "recommended 5 new items"
        // message and 0 shows a "no new data" message.
        model.setRecommendRefreshListener {
            playerManager.start()
            if (it != 0) {
                rcvRefreshCountView.show("成功为您推荐${it}条新内容")
            } else {
                rcvRefreshCountView.show("暂无最新数据为您推荐")
            }
        }


        delegateAdapter = creator.delegateAdapter
        // Both content adapters get the builder's multiTypeAdapter only after build, since it does
        // not exist earlier.
        articleAdapter.multiTypeAdapter = creator.multiTypeAdapter
        videoAdapter.multiTypeAdapter = creator.multiTypeAdapter

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(10)
        recyclerView.isDrawingCacheEnabled = true
        recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        // The listener uses the virtual layout manager to find visible items and looks for
        // R.id.playerView inside them to play through VideoItemPlayer.
        recyclerViewItemCalculator = AutoPlayScrollListener(
                creator.virtualLayoutManager,
                VideoItemPlayer(this, delegateAdapter, model.items),
                this,
                R.id.playerView
        )
        recyclerView.addOnScrollListener(recyclerViewItemCalculator)

        // Empty and error views start GONE and are then handed to the model along with the layout.
        pageStateLayout.mNoDataView = EmptyStateView(applicationContext).apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_empty_result_default)
            visibility = View.GONE
        }
        pageStateLayout.mLoadError = EmptyStateView(applicationContext).apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_err_no_network_click_reload)
            visibility = View.GONE
        }

        model.setPageStateLayout(pageStateLayout)

        registerEventListeners()
    }

    /**
     * The first load calls loadMore and then onLoad with the load-more adapter's pager; creator
     * has to be set by then.
     */
    override fun lazyLoad(container: View?) {
        model.loadMore(creator.refreshLoadMoreAdapter)
        model.onLoad(creator.refreshLoadMoreAdapter, creator.refreshLoadMoreAdapter.pager)
    }

    /**
     * Stops the playing item when the fragment is hidden and resets playingPosition so no item is
     * still counted as playing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdded && hidden) {
            //如果当前有自动播放，则停止
            val playingPosition = recyclerViewItemCalculator.playingPosition
            if (playingPosition != RecyclerView.NO_POSITION) {
                recyclerViewItemCalculator.handler.stop(playingPosition)
                recyclerViewItemCalculator.playingPosition = RecyclerView.NO_POSITION
            }
        }
    }

    /**
     * Same stop-and-reset as onHiddenChanged, for visibility changes reported through user visible
     * hints.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && !isVisibleToUser) {
            //如果当前有自动播放，则停止
            val playingPosition = recyclerViewItemCalculator.playingPosition
            if (playingPosition != RecyclerView.NO_POSITION) {
                recyclerViewItemCalculator.handler.stop(playingPosition)
                recyclerViewItemCalculator.playingPosition = RecyclerView.NO_POSITION
            }
        }
    }

    /**
     * Subscribes to like and comment events through the lifecycle-bound scheduler transform and
     * updates every matching item; the loop has no break, so items [article 7, video 9, article 9]
     * with articleId 9 notify positions 1 and 2.
     */
    private fun registerEventListeners() {
        BanaApplication.observe<ArrayMap<String, Any>>("com.norrovel.bananasays.change_article_thumb_up_status")
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<ArrayMap<String, Any>>() {
                    override fun onSuccess(resp: ArrayMap<String, Any>) {
                        // A missing key or a non-Int value makes these casts throw.
                        val articleId = resp["articleId"] as Int
                        val thumbUpStatus = resp["thumbUpStatus"] as Int
                        val thumbUpCount = resp["thumbUpCount"] as Int
                        // i counts every item, matched or not, so it stays equal to the item's
                        // index in model.items, which is used as the adapter position.
                        var i = 0
                        for (it in model.items) {
                            if (it is CommunityArticleEntity && it.postId == articleId) {
                                it.likeCount = thumbUpCount
                                it.likedStatus = thumbUpStatus
                                model.onArticleAction(it)
                                // Passing the item as payload lets the adapter do a partial
                                // rebind.
                                delegateAdapter.notifyItemChanged(i, it)
                            } else if (it is CommunityVideoEntity) {
                                if (it.postId == articleId) {
                                    it.likeCount = thumbUpCount
                                    it.likedStatus = thumbUpStatus
                                    // Videos are converted to an article entity first, because
                                    // onArticleAction is given an article entity here.
                                    model.onArticleAction(CommunityVideoEntity.convert2CommunityArticleEntity(it))
                                    delegateAdapter.notifyItemChanged(i, it)
                                }
                            }
                            i += 1
                        }
                    }
                })
        BanaApplication.observe<ArrayMap<String, Any>>("com.norrovel.bananasays.add_article_comment")
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<ArrayMap<String, Any>>() {
                    override fun onSuccess(resp: ArrayMap<String, Any>) {
                        // Same cast rules as the like handler: both keys must be present and hold
                        // Int values.
                        val articleId = resp["articleId"] as Int
                        val commentTotalCount = resp["commentTotalCount"] as Int
                        // Position counter kept in step with model.items exactly as in the like
                        // handler.
                        var i = 0
                        for (it in model.items) {
                            if (it is CommunityArticleEntity && it.postId == articleId) {
                                it.commentCount = commentTotalCount
                                model.onArticleAction(it)
                                delegateAdapter.notifyItemChanged(i, it)
                            } else if (it is CommunityVideoEntity) {
                                if (it.postId == articleId) {
                                    it.commentCount = commentTotalCount
                                    // The converted article entity carries the new comment count
                                    // to the model, just as the like handler does.
                                    model.onArticleAction(CommunityVideoEntity.convert2CommunityArticleEntity(it))
                                    delegateAdapter.notifyItemChanged(i, it)
                                }
                            }
                            i += 1
                        }
                    }
                })

    }

}
