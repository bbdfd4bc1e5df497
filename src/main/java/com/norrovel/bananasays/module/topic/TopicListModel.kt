/*
 * Loads one topic's header and its posts page by page from the community service, and exposes them
 * through observable fields and a list for data binding. It also sends follow, report and delete
 * requests for a topic. The paging adapter drives onLoad with a Pager whose cursor starts at
 * defaultValue (-1L). The first page clears items and fills the header fields, and each page moves
 * the cursor to its last post's timestamp. Every request keeps only responses that
 * RequestManager.handleResult accepts, so failed calls never reach subscribers.
 */
package com.norrovel.bananasays.module.topic

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto.EnumPostType
import com.norrovel.proto.CommunityProto.EnumTopicFollowingStatus
import com.norrovel.proto.CommunityProto.EnumViolateType
import com.norrovel.proto.CommunityProto.ReportContentRequest
import com.norrovel.proto.CommunityProto.TopicDeletingRequest
import com.norrovel.proto.CommunityProto.TopicDetailRequest
import com.norrovel.proto.CommunityProto.TopicDetailResponse
import com.norrovel.proto.CommunityProto.TopicFollowingRequest
import com.norrovel.proto.CommunityProto.TopicInfo
import com.norrovel.proto.PublicProto
import com.norrovel.proto.PublicProto.ResultResponse
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.reactivex.Observable

/**
 * 提供Topic的数据以及对接进动态和相关的网络请求
 *
 * 数据请求不做缓存
 *
 * @param owner 声明周期拥有者
 * */
class TopicListModel(owner: LifecycleOwner)
: LifeCycleViewModule(BanaApplication.getInstance(), owner), DefaultValueProvider {

    /**
     * 话题Id
     * */
    var topicId: Int = 0

    /**
     * 话题所属用户ID
     * */
    var topicUserId: Int = 0
        /**
         * Written only by bindTopicInfo, so it holds 0 until the first page of a topic has loaded.
         */
        private set

    /**
     * 公共Model
     * */
    private val commonModel: CommonModel = CommonModel(owner)

    /**
     * 用于设置列表数据
     * */
    val items: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * 话题标题
     * */
    val topicTitle: ObservableField<String> = ObservableField()

    /**
     * 话题详情
     * */
    val topicDetail: ObservableField<String> = ObservableField()

    /**
     * 动态总数
     * */
    val postCount: ObservableInt = ObservableInt()

    /**
     * 关注人数
     * */
    val followingCount: ObservableInt = ObservableInt()

    /**
     * 是否关注
     * */
    val followingStatus: ObservableInt = ObservableInt(EnumTopicFollowingStatus.UNRECOGNIZED.ordinal)

    /**
     * Created on first use from the application's network manager and shared by every request in
     * this model.
     */
    private val communityService: CommunityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }

    /**
     * Starting cursor for the pager; onLoad compares pager.value with it to detect the first page,
     * and casts it to Long as the request timestamp, so it must stay a Long.
     */
    override fun defaultValue(): Any {
        return -1L
    }

    /**
     * 绑定话题信息
     *
     * @param topicDetailResponse 返回话题详情
     * */
    private fun bindTopicInfo(topicDetailResponse: TopicDetailResponse) {
        // Pushes the header fields into observables so bound views refresh; it runs only for a
        // first page, so the header reloads whenever paging restarts.
        val topicInfo = topicDetailResponse.topicInfo
        topicUserId = topicInfo.userAbstract.userid
        topicTitle.set(topicInfo.topicTitle)
        topicDetail.set(topicInfo.topicDetail)
        postCount.set(topicInfo.topicsPostCount)
        followingCount.set(topicInfo.followingCount)
        followingStatus.set(topicInfo.followingStatusValue)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // A restart from the default cursor clears old posts so the new first page is not appended
        // after them.
        if (pager.value == pager.defaultValue) {
            items.clear()
        }

        // Asks for 10 posts of all types at the cursor timestamp; responses rejected by
        // handleResult are filtered out, so onResponse does not run for them.
        val response = communityService
                .topicDetail(TopicDetailRequest
                        .newBuilder()
                        .setTopicid(topicId)
                        .setCount(10)
                        .setTimestamp(pager.value as Long)
                        .setPosttype(EnumPostType.ALLPOST)
                        .build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .compose(io.github.evnevan.android.utilities.RxSchedulers.getObservableTransformer())
                .filter { RequestManager.handleResult(it.result) }
        response.subscribe(object : PagedAdapters.PagedObserver<TopicDetailResponse>(adapters) {
            // 处理一页返回的数据
            override fun onResponse(resp: TopicDetailResponse, pager: Pager) {
                // Checked again here because this is the pager passed with the response, which
                // decides whether the header is bound.
                val pageFirst = pager.value == pager.defaultValue

                if (pageFirst) {
                    bindTopicInfo(resp)
                }

                // Posts with a non-positive id are skipped, and a post with a video thumbnail is
                // wrapped in CommunityVideoEntity so the list can show it as a video.
                val articleIntList = resp.postInfoList
                        .asSequence()
                        .filter { it.postId > 0 }
                        .map {
                            val communityArticleEntity = CommunityArticleEntity.copyFrom(it)
                            if (communityArticleEntity.videoThumbailImageInfo != null) {
                                CommunityVideoEntity(communityArticleEntity)
                            } else {
                                communityArticleEntity
                            }
                        }
                        .toList()
                // The cursor moves only when at least one post survived the filter; if the last
                // kept post has timestamp T, the next onLoad sends T.
                if (articleIntList.isNotEmpty()) {
                    items.addAll(articleIntList)
                    val lastArticle = articleIntList.last()

                    when (lastArticle) {
                        is CommunityArticleEntity -> pager.value = lastArticle.postTimestamp as Long
                        is CommunityVideoEntity -> pager.value = lastArticle.postTimestamp as Long
                        else -> throw IllegalArgumentException("lastArticle type is error")
                    }

                }
            }

            // 是否为最后一页
            override fun isLastPage(resp: TopicDetailResponse): Boolean {
                // Counts the raw post list before the id filter, against the page size of 10; for
                // example 7 returned posts end paging, while 10 posts with some dropped do not.
                return resp.postInfoList.size < 10
            }
        })
    }

    /**
     * 关注话题请求
     * @param topicId 话题ID
     * @param followFlag 是否关注
     * */
    fun followTopic(topicId: Int, followFlag: Int): Observable<ResultResponse> {
        // Only 1 means follow; any other value, including 0, sends UNFOLLOWING.
        val topicFollowingStatus = if (followFlag == 1) {
            EnumTopicFollowingStatus.FOLLOWING
        } else {
            EnumTopicFollowingStatus.UNFOLLOWING
        }
        return communityService
                .topicFollowing(TopicFollowingRequest
                        .newBuilder()
                        .setTopicid(topicId)
                        .setTopicFollowingStatus(topicFollowingStatus)
                        .build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { RequestManager.handleResult(it.result) }
    }

    /**
     * 举报话题请求
     * */
    fun reportTopic(topicId: Int): Observable<PublicProto.Result> {
        // The violation type is always OTHER; the filter checks the returned Result itself, since
        // this call yields a Result rather than a ResultResponse.
        return communityService
                .reportContent(ReportContentRequest
                        .newBuilder()
                        .setTopicId(topicId)
                        .setViolateType(EnumViolateType.OTHER)
                        .build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .compose(io.github.evnevan.android.utilities.RxSchedulers.getObservableTransformer())
                .filter { RequestManager.handleResult(it) }
    }

    /**
     * 删除话题
     *
     * @param topicId 删除话题Id
     * */
    fun deleteTopic(topicId: Int): Observable<ResultResponse> {
        // Emits the response only when handleResult accepts its result, so subscribers see
        // successful deletes alone.
        return communityService
                .topicDeleting(TopicDeletingRequest
                        .newBuilder()
                        .setTopicid(topicId)
                        .build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { RequestManager.handleResult(it.result) }
    }

    /**
     * 通过Uuid查找话题数据，目前总是返回null
     * */
    fun findTopicByUuid(uuid: String): TopicInfo? {
        return null
    }
}
