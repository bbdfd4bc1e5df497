/*
 * Loads the community trends feed or the current user's posts page by page into a
 * DiffObservableList for the view. setLoadType chooses the source before loading.
 * bindPageStateLayout must run before any load, because the page-state controller is lateinit and
 * both loaders pass it to their observers. Each response goes through a result predicate and is
 * mapped to entities. It then replaces the list on the first page, or is appended to a copy of the
 * list on later pages. Finally the pager value moves forward, as a timestamp cursor for trends or
 * as a page number for posts.
 */
package com.norrovel.bananasays.module.community

import android.arch.lifecycle.LifecycleOwner
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.proto.CommunityProto.CheckMyPostListResponse
import com.norrovel.proto.CommunityProto.EnumPostType
import com.norrovel.proto.CommunityProto.TrendsInfoRequest
import com.norrovel.proto.CommunityProto.TrendsInfoResponse
import com.norrovel.proto.PublicProto.PageRequest
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class DynamicsModel(owner: LifecycleOwner) :
    LifeCycleViewModule(BanaApplication.getInstance(), owner),
    DefaultValueProvider {
    /**
     * Built with DynamicsDiffCallback, which compares each list passed to submitList with the
     * current one.
     */
    private val adapter = DiffObservableList<Any>(DynamicsDiffCallback())
    private lateinit var pageState: PageStateController
    private val commonModel = CommonModel(owner)
    private val communityServiceLazy = lazy(CommunityServiceProvider)

    /**
     * 获取社区服务
     *
     * @return [CommunityService]
     */
    val communityService: CommunityService
        get() = communityServiceLazy.value

    /**
     * 0 selects the trends feed and 1 selects the user's posts. With any other value, onLoad does
     * nothing.
     */
    private var loadType = 0
    fun getAdapter(): DiffObservableList<Any> = adapter

    /**
     * The starting pager value is -1 as the first trends timestamp and 0 as the first page of
     * posts. Both are Longs, because both loaders cast pager.value to Long.
     */
    override fun defaultValue(): Any = if (loadType == 0) -1L else 0L

    /**
     * 设置加载类型：0、动态列表 1、我的帖子
     */
    fun setLoadType(type: Int) {
        loadType = type
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        if (loadType == 0) {
            loadTrendsPage(pager, adapters)
        } else if (loadType == 1) {
            loadMyPosts(pager, adapters)
        }
    }

    fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    /**
     * 案例固定一次只拉10条数据
     * @param pager
     */
    private fun loadTrendsPage(pager: Pager, adapters: PagedAdapters) {
        // The cast relies on pager.value holding a Long, as defaultValue and onFinish always store.
        communityService.getTrendsInfo(
            TrendsInfoRequest.newBuilder()
                .setCount(10)
                .setPosttype(EnumPostType.ALLPOST)
                .setLasttimestamp(pager.value as Long)
                .build()
        )
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(TrendsResultPredicate)
            .subscribe(object : PagedAdapters.PagedObserver<TrendsInfoResponse>(adapters, pageState) {
                override fun onResponse(dataResp: TrendsInfoResponse, pager: Pager) {
                    val originalList = dataResp.trendsDetailList
                    val dataList = originalList.asSequence()
                        .filter(PostOrTopicTrendsFilter)
                        .filter(ValidTrendsFilter)
                        .map(TrendsDetailMapper)
                        .toList()
                    // pager.value equals the default only on the first request. A reload therefore
                    // replaces the list, while a later page is added to a new mutable copy that is
                    // then submitted.
                    if (pager.value == pager.defaultValue) {
                        adapter.submitList(dataList)
                    } else {
                        val newList = adapter.toMutableList()
                        newList.addAll(dataList)
                        adapter.submitList(newList)
                    }
                    // The server's lasttimestamp becomes the cursor for the next request.
                    pager.value = dataResp.lasttimestamp
                }

                // The first page ends paging only when it is empty. A later page ends paging when
                // it has fewer than the 10 items requested.
                override fun isLastPage(dataResp: TrendsInfoResponse): Boolean {
                    return if (pager.value == pager.defaultValue) {
                        dataResp.trendsDetailList.isEmpty()
                    } else {
                        dataResp.trendsDetailList.size < 10
                    }
                }
            })
    }

    /**
     * 获取我的帖子
     * @param pager [Pager]
     */
    private fun loadMyPosts(pager: Pager, adapters: PagedAdapters) {
        communityService.checkMyPostList(
            PageRequest.newBuilder()
                .setPageSize(10)
                .setPage((pager.value as Long).toInt())
                .build()
        ).compose(observableBindLifecycleWithSwitchSchedule())
            .filter(PostListResultPredicate)
            .subscribe(object : PagedAdapters.PagedObserver<CheckMyPostListResponse>(adapters, pageState) {
                override fun onResponse(dataResp: CheckMyPostListResponse, pager: Pager) {
                    val postInfoList = dataResp.postContentList

                    val dataList = postInfoList.asSequence()
                        .map(PostInfoToEntityMapper)
                        .toList()

                    if (pager.value == pager.defaultValue) {
                        adapter.submitList(dataList)
                    } else {
                        val newList = adapter.toMutableList()
                        newList.addAll(dataList)
                        adapter.submitList(newList)
                    }
                    // Moves to the next page, for example from 0 to 1 after the first response.
                    pager.value = (pager.value as Long) + 1
                }

                override fun isLastPage(dataResp: CheckMyPostListResponse): Boolean {
                    // A page with fewer than the 10 items requested is treated as the last one.
                    return dataResp.postContentList.size < 10
                }
            })
    }
}
