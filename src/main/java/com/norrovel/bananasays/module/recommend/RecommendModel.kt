/*
 * Builds a recommendation feed: a reset load asks the server for a fresh batch of posts, saves
 * them to the local article repository, and fills the observable items list with the first page
 * read back from storage, while later loads page further through those stored articles.
 * PagedAdapters drive this through onLoad, which picks the path by comparing the pager value with
 * defaultValue. Both setPageStateLayout and setRecommendRefreshListener must be called before the
 * first reset load, because the response path reads both lateinit fields.
 */
package com.norrovel.bananasays.module.recommend

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.local.ArticleRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager

class RecommendModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance() as Application, owner), DefaultValueProvider {

    /**
     * Page size for reading stored articles; loadMore treats a shorter page as the end of the
     * list.
     */
    private val PAGE_SIZE = 10
    private var commonModel = CommonModel(owner)

    /**
     * Typed Any because it mixes article entities, video entities and the userAbstracts list
     * itself as one element.
     */
    val items = ObservableArrayList<Any>()
    private val topicInfo = ObservableArrayList<CommunityProto.TopicInfo>()
    /**
     * Inserted into items as a single element, so a refresh can remove it and add it back.
     */
    val userAbstracts = ArrayList<UserInfoProto.UserAbstract>()

    private lateinit var pageState: PageStateController
    /**
     * Position in the local store of the next article to read; a non-empty refresh resets it to 0.
     */
    private var offset = 0
    /**
     * Counts refresh responses; it decides which requests ask the server for user abstracts.
     */
    private var pageIndex = 0
    private lateinit var recommendRefreshListener: (count: Int) -> Unit

    private val communityService: CommunityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }
    private val articleRepository by lazy {
        ArticleRepository.create(UserRepository.getInstance().userId)
    }

    fun onArticleAction(recommend: CommunityArticleEntity) {
        commonModel.updateArticleStatus(recommend)
    }

    fun setPageStateLayout(pageStateLayout: PageStateLayout) {
        this.pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    fun setRecommendRefreshListener(recommendRefreshListener: (count: Int) -> Unit) {
        this.recommendRefreshListener = recommendRefreshListener
    }

    override fun defaultValue(): Any {
        return 0
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // A pager still at its default value of 0 means a reset, so the server is asked again; any
        // other value reads the next stored page.
        if (pager.value == pager.defaultValue) { //重置
            loadRecommendPage(adapters)
        } else {
            loadMore(adapters)
        }
    }

    fun loadMore(adapters: PagedAdapters) {
        // Reads synchronously from the local store, not from the network.
        val articles = articleRepository.loadArticles(offset, PAGE_SIZE)
                .asSequence()
                .filter { it.postId > 0 }
                .map {
                    if (!it.videoUrl.isBlank()) {
                        CommunityVideoEntity(it)
                    }

                    // Articles with no topic list get one topic built from their own title and id
                    // fields.
                    if (it.topics.isEmpty()) {
                        it.topics.add(CommunityTopicEntity().apply {
                            topicTitle = it.topicTitle
                            topicid = it.topicId
                        })
                    }

                    // Articles with a non-blank video URL are wrapped as video entities; others
                    // stay as they are.
                    if (!it.videoUrl.isBlank()) CommunityVideoEntity(it) else it
                }
                .toList()

        items.addAll(articles)

        offset += articles.size

        // For example, 7 articles left means no more pages, while a full page of 10 lets the
        // adapters ask again.
        if (articles.size < PAGE_SIZE) {
            adapters.finishRequest(true)
        } else {
            adapters.finishRequest(false)
        }
    }

    private fun loadRecommendPage(adapters: PagedAdapters) {
        val request = CommunityProto.RecommendMainPageRequest.newBuilder()
                .setCount(Math.random().times(1).plus(2).toInt())
                .setPosttype(CommunityProto.EnumPostType.ALLPOST)
                .setIsNeedUsers((pageIndex >= 0) && (pageIndex % 5 == 0))
                .build()

        communityService.recommendMainPage(request)
                .compose(RxSchedulers.getObservableTransformer())
                .compose(observableBindLifecycleWithSwitchSchedule<CommunityProto.RecommendMainPageResponse>())
                .filter({ RequestManager.handleResult(it.result) })
                .subscribe(object : PagedAdapters.PagedObserver<CommunityProto.RecommendMainPageResponse>(adapters, pageState) {
                    override fun isLastPage(resp: CommunityProto.RecommendMainPageResponse): Boolean {
                        // A refresh never ends the list; only loadMore reports the last page.
                        return false
                    }

                    override fun onResponse(resp: CommunityProto.RecommendMainPageResponse, pager: Pager) {
                        super.onResponse(resp, pager)

                        pageIndex++

                        recommendRefreshListener.invoke(resp.postInfoList.size)

                        // An empty batch leaves the current items and offset as they are.
                        if (resp.postInfoList.isNotEmpty()) {
                            offset = 0
                            items.clear()
                            articleRepository.saveArticles(resp.postInfoList.asSequence().filter { it.postId > 0 }.toList())

                            // Reads back the first page after saving, and offset grows by the
                            // count read before the postId filter.
                            val articles = articleRepository.loadArticles(offset, PAGE_SIZE).apply { offset += size }
                            items.addAll(articles.asSequence().filter { it.postId > 0 }.map {
                                if (it.videoThumbailImageInfo != null)
                                    CommunityVideoEntity(it)
                                else
                                    it
                            })
                        }

                        if (resp.userAbstractList.isNotEmpty()) {
                            // Removes the previous user block so only one copy stays in items.
                            items.remove(userAbstracts)
                            userAbstracts.clear()
                            userAbstracts.addAll(resp.userAbstractList)

                            // With 5 items the block goes to index 1, below the first post; with 0
                            // or 1 items it goes to index 0.
                            if (items.size > 1) {
                                items.add(1, userAbstracts)
                            } else {
                                items.add(0, userAbstracts)
                            }
                        }

                        adapters.finishRequest(false)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // Ends the request with more pages allowed, then shows the network error
                        // string.
                        adapters.finishRequest(false)
                        ToastUtils.show(getApplication<Application>().resources.getString(R.string.str_err_network_error))
                    }

                })
    }

}
