/*
 * Shows one community feed, with a load type taken from the "mode" argument, in a RecyclerView
 * built by RecyclerBuilder over the model's observable list. Article, video and topic adapters
 * render the items, with load-more and pull-to-refresh attached. AutoPlayScrollListener and
 * VideoItemPlayer play video items as they scroll into position. Empty and error views go to a
 * PageStateLayout that the model drives. initVariables must run before lazyLoad and the visibility
 * callbacks, because they read the lateinit fields. Playback stops whenever the page is hidden or
 * swiped out of view.
 */
package com.norrovel.bananasays.module.community

import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.databinding.ObservableList
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.norrovel.bananasays.R
import com.norrovel.bananasays.exoplayer.utilities.AutoPlayScrollListener
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityTopicAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import com.norrovel.bananasays.utilities.VideoItemPlayer
import com.norrovel.libui.widget.EmptyStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.RecyclerBuilder
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.widget.PageStateLayout

/**
 * 动态类型Fragment
 */
@AspectJPageSign(pageID = "005", pageName = "DynamicsFragment", pageType = "1")
class DynamicsFragment : BaseBindingFragment<ViewDataBinding>(), ScrollToTopListener {
  override fun getResId(): Int = R.layout.fragment_dynamics

  /**
   * Scoped to this fragment, so each of the two feed instances gets its own model; lazy so it is
   * only fetched after the fragment is attached.
   */
  private val model by lazy {
    ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(DynamicsModel::class.java)
  }
  private val refreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)
  private val recyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)
  private val pageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)

  private lateinit var delegateAdapter: DelegateAdapter
  private lateinit var creator: RecyclerBuilderBase
  /**
   * Tracks the playing item in playingPosition, where -1 means nothing is playing.
   */
  private lateinit var recyclerViewItemCalculator: AutoPlayScrollListener

  override fun scrollToTop() {
    // Called by CommunityFragment when the host activity reports a double-click.
    recyclerView.smoothScrollToPosition(0)
  }

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    // Without arguments the model keeps its own default; with a bundle missing the key, the load
    // type is 0.
    arguments?.let {
      model.setLoadType(it.getInt("mode", 0))
    }

    val videoAdapter = CommunityVideoAdapter(requireActivity())
    val articleAdapter = CommunityArticleAdapter(requireActivity())

    // The builder and the model share one list, so changes the model makes to it reach the
    // adapters; the model is also registered as the builder's listener.
    this.creator = RecyclerBuilder(
        requireContext().applicationContext,
        model.getAdapter() as ObservableList<Any>
    )
        .addAdapter(articleAdapter)
        .addAdapter(videoAdapter)
        .addAdapter(CommunityTopicAdapter())
        .setLoadMoreClass(LottieLoadMoreAdapter::class.java)
        .enableLoadMore()
        .addListener(model)
        .build(recyclerView, refreshLayout)

    this.delegateAdapter = creator.delegateAdapter
    // The shared multiTypeAdapter only exists after build, so it is assigned here.
    videoAdapter.multiTypeAdapter = creator.multiTypeAdapter
    articleAdapter.multiTypeAdapter = creator.multiTypeAdapter

    (recyclerView.itemAnimator as SimpleItemAnimator).apply {
      // Turning off change animations stops items from cross-fading when they are updated in
      // place.
      supportsChangeAnimations = false
    }

    val manager = creator.virtualLayoutManager
    // The same list goes to both the scroll listener and VideoItemPlayer, so scroll positions and
    // player positions refer to the same items; R.id.playerView is the view id passed for the
    // player inside an item.
    this.recyclerViewItemCalculator = AutoPlayScrollListener(
        manager,
        VideoItemPlayer(this, delegateAdapter, model.getAdapter() as List<Any>),
        this,
        R.id.playerView
    )
    recyclerView.addOnScrollListener(recyclerViewItemCalculator)

    //初始实例化状态页UI
    val noDataView = EmptyStateView.create(
        applicationContext,
        R.drawable.ic_empty_no_message,
        R.string.str_empty_result_default
    )
    // Each state view is stored on the layout and also added as a child of it.
    pageStateLayout.mNoDataView = noDataView
    pageStateLayout.addView(noDataView)

    val loadErrorView = EmptyStateView.create(
        applicationContext,
        R.drawable.ic_empty_no_message,
        R.string.str_err_no_network_click_reload
    )
    pageStateLayout.mLoadError = loadErrorView
    pageStateLayout.addView(loadErrorView)

    // The model receives the layout, with both state views already attached.
    model.bindPageStateLayout(pageStateLayout)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    // Stops the active video and resets the position to -1, so a later hide does not stop it
    // again.
    if (isAdded && hidden) {
      val position = recyclerViewItemCalculator.playingPosition
      if (position != -1) {
        recyclerViewItemCalculator.handler.stop(position)
        recyclerViewItemCalculator.playingPosition = -1
      }
    }
  }

  override fun lazyLoad(container: View?) {
    // Starts the first load through the builder's refresh/load-more adapter and its pager.
    model.onLoad(creator.refreshLoadMoreAdapter, creator.refreshLoadMoreAdapter.pager)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    // 当 ViewPager 页面不可见时,要把正在播放的视频停止
    if (isAdded && !isVisibleToUser) {
      // The isAdded check matters because pager adapters can call setUserVisibleHint before the
      // fragment is attached.
      val position = recyclerViewItemCalculator.playingPosition
      if (position != -1) {
        recyclerViewItemCalculator.handler.stop(position)
        recyclerViewItemCalculator.playingPosition = -1
      }
    }
  }

  companion object {
    /**
     * The mode is stored under "mode", which initVariables reads; CommunityFragment passes 0 and
     * 1.
     */
    fun newInstance(mode: Int): DynamicsFragment {
      val fragment = DynamicsFragment()

      val bundle = Bundle()
      bundle.putInt("mode", mode)
      fragment.arguments = bundle
      return fragment
    }
  }
}
