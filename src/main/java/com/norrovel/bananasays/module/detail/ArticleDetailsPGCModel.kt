package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto

import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager

/**
 * Loads posts related to postId one page at a time and appends them to items, which may hold both
 * article and video entries.
 */
class ArticleDetailsPGCModel(owner: LifecycleOwner) : LifeCycleViewModule(
    BanaApplication.getApplication(),owner
), DefaultValueProvider {
    var commonModel:CommonModel = CommonModel(owner)

    var postId = 0

    var articles = ObservableField<CommunityArticleEntity>()

    val items = ObservableArrayList<Any>()
    val currentComment = ObservableArrayList<CommentEntity>()

    val loadingState = ObservableInt()

    val title = ObservableField<String>()

    var pageIndex = ObservableInt(0)


    val viewCount = ObservableInt()
    private val communityService: CommunityService by lazy {
        getService<NetworkManager>(context, "NetworkManager").createService(CommunityService::class.java)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        val builder = CommunityProto.CorrelationPostRecommandRequest.newBuilder()
            .setPageRequest(PublicProto.PageRequest.newBuilder().setPage(pager.page as Int).setPageSize(10))
            .setPosttype(CommunityProto.EnumPostType.ALLPOST)
            .setPostid(postId)

        // The filter drops any response whose result RequestManager.handleResult rejects, so
        // onResult only sees accepted pages.
        communityService.correlationPostRecommand(builder.build())
            .compose(RxSchedulers.observableSchedulerContainer())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(PostRecommandResultFilter)
            .subscribe(object : PagedAdapters.RequestSubscriber<CommunityProto.CorrelationPostRecommandResponse>(adapters) {
                override fun onResult(resp: CommunityProto.CorrelationPostRecommandResponse, pager: Pager) {
                    super.onResult(resp, pager)

                    val postInfosList = resp.postInfosList
                    val data = ArrayList<Any>(postInfosList.size)
                    for (communityPostDetailInfo in postInfosList){
                        val articleEntity = CommunityArticleEntity.copyFrom(communityPostDetailInfo)

                        // A post with a video thumbnail is wrapped as CommunityVideoEntity; any
                        // other post stays a plain CommunityArticleEntity, so items is typed Any.
                        val item = if(communityPostDetailInfo.videoThumbailImageInfo != null){
                            CommunityVideoEntity(articleEntity)
                        }else{
                            articleEntity
                        }

                        data.add(item)
                    }
                    // Pages are only appended, never cleared here, and the whole page goes in with
                    // one addAll.
                    items.addAll(data)
                }

                override fun isLastPage(resp: CommunityProto.CorrelationPostRecommandResponse): Boolean {
                    // Must match the page size of 10 set in the request. A short page ends paging,
                    // so if the final page holds exactly 10 posts, one more empty page is
                    // requested.
                    return resp.postInfosList.size < 10
                }
            })
    }
}
