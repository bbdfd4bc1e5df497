/*
 * Wraps the community, user and media network calls used across screens as lifecycle-bound
 * Observables and keeps the local article store in step with them. Each request is built from a
 * protobuf builder and sent through a lazily created service. Most requests are then bound to the
 * owner's lifecycle and filtered so subscribers see only responses that the result check accepts.
 * Video URLs are re-signed through fetchAuthUrl and stored with updateVideoUrl, and isCacheExpired
 * reads their freshness from an in-memory map.
 */
package com.norrovel.bananasays.module.common

import android.support.v4.util.LruCache
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.local.ArticleRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.MediaService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.message.utilies.handleResult
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.CommunityProto.DeleteCommentRequest
import com.norrovel.proto.CommunityProto.DeletePostRequest
import com.norrovel.proto.CommunityProto.ReportContentRequest
import com.norrovel.proto.MeProto
import com.norrovel.proto.MeProto.FollowingUserRequest
import com.norrovel.proto.MediaProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.PublicProto.ResultResponse
import android.arch.lifecycle.LifecycleOwner
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.reactivex.Observable

class CommonModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {

    /**
     * Created on first access with the user id current at that moment, so a later change of user
     * does not rebind this instance.
     */
    private val articleRepository: ArticleRepository by lazy {
        ArticleRepository.create(UserRepository.getInstance().userId)
    }

    /**
     * Each service is built on first use from the application's NetworkManager, so no network
     * objects exist until a method needs them.
     */
    private val communityService: CommunityService by lazy {
        val networkManager = getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager
        networkManager.create(CommunityService::class.java)
    }

    private val userService: UserService by lazy {
        val networkManager = getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager
        networkManager.create(UserService::class.java)
    }

    private val mediaService: MediaService by lazy {
        val networkManager = getService(BanaApplication.getInstance(), "NetworkManager") as NetworkManager
        networkManager.create(MediaService::class.java)
    }

    /**
     * Maps a video id to the millisecond time its URL was last stored; it holds at most 50
     * entries, so older ids are evicted and then count as expired.
     */
    private val lastUpdateTimes = LruCache<Int, Long>(50)

    /**
     * 举报内容
     */
    fun reportContent(postid: Int): Observable<PublicProto.Result> {
        // The violation type is always OTHER; only the post id varies.
        val builder = ReportContentRequest.newBuilder()
                .setPostId(postid)
                .setViolateType(CommunityProto.EnumViolateType.OTHER)
        return communityService.reportContent(builder.build())
                .compose(RxSchedulers.getObservableTransformer())
                .compose(observableBindLifecycleWithSwitchSchedule<PublicProto.Result>())
                .filter {
                    RequestManager.handleResult(it)
                }
    }

    fun sendLike(postid: Int, commentId: Int, isLike: Boolean): Observable<ResultResponse> {
        val likedStatus = if (isLike) {
            CommunityProto.LikedStatus.LIKED
        } else {
            CommunityProto.LikedStatus.UNLIKED
        }

        val sendLikeRequestBuilder = CommunityProto.SendLikeRequest
                .newBuilder()
                .setLikedStatus(likedStatus)
                .setPostid(postid)
        // A value of -1 means no comment, so the like targets the post itself; any other value
        // likes that comment within the post.
        if (commentId != -1) {
            sendLikeRequestBuilder.commentid = commentId
        }
        return communityService.sendLike(sendLikeRequestBuilder.build())
                .compose(RxSchedulers.getObservableTransformer())
                .compose(observableBindLifecycleWithSwitchSchedule<ResultResponse>())
                .filter {
                    RequestManager.handleResult(it.result)
                }

    }

    fun followUser(uId: Int, isFollowing: Boolean): Observable<MeProto.FollowingUserResponse> {
        val builder = FollowingUserRequest.newBuilder()
                .setFollowuid(uId)
                .setIsFollowing(isFollowing)
        return userService.followUser(builder.build())
                .compose(RxSchedulers.getObservableTransformer())
                .compose(observableBindLifecycleWithSwitchSchedule<MeProto.FollowingUserResponse>())
                .filter {
                    RequestManager.handleResult(it.result)
                }
    }

    fun fetchAuthUrl(originUrl: String, onNewUrlCallBack: (String?) -> Unit) {
        val builder = MediaProto.AuthUrlRequest.newBuilder()
        val body = MediaProto.AuthUrlBody.newBuilder()
                .setLdmp4Url(originUrl).build()
        builder.addAllList(listOf(body))

        // Not bound to the lifecycle, and nothing is returned; the outcome reaches the caller only
        // through AuthUrlObserver, which passes the first returned URL, or null on error or an
        // empty list.
        mediaService.getAuthUrl(builder.build())
                .compose(RxSchedulers.getObservableTransformer())
                .filter { RequestManager.handleResult(it.result) }
                .subscribe(AuthUrlObserver(onNewUrlCallBack))
    }

    fun updateVideoUrl(videoId: Int, newVideoUrl: String) {
        // The time is recorded before the write, so isCacheExpired counts two hours from this
        // call.
        lastUpdateTimes.put(videoId, System.currentTimeMillis())
        articleRepository.updateVideoUrl(videoId, newVideoUrl)
    }

    fun deletePost(pid: Int): Observable<ResultResponse> {
        val builder = DeletePostRequest.newBuilder()
                .setPostid(pid)
        // The local article is deleted only after the server result passes handleResult, so a
        // rejected deletion leaves the cached article in place.
        return communityService.deletePost(builder.build())
                .compose(observableBindLifecycleWithSwitchSchedule<ResultResponse>())
                .filter {
                    RequestManager.handleResult(it.result)
                }.doOnNext { _ ->
                    articleRepository.deleteArticle(pid)
                }
    }

    fun deleteComment(cid: Int): Observable<ResultResponse> {
        val request = DeleteCommentRequest.newBuilder()
                .setCommentId(cid)
                .build()
        return communityService.deleteComment(request)
                .compose(observableBindLifecycleWithSwitchSchedule<ResultResponse>())
                .filter {
                    // Uses the imported handleResult extension on the response rather than
                    // RequestManager.
                    it.handleResult(it.result)
                }
    }

    fun reportComment(cid: Int) {
        val request = ReportContentRequest.newBuilder()
                .setCommentId(cid)
                .build()
        // The caller gets nothing back; ReportObserver reacts to the result.
        communityService.reportContent(request)
                .compose(observableBindLifecycleWithSwitchSchedule<PublicProto.Result>())
                .subscribe(ReportObserver())
    }

    fun updateArticleStatus(recommend: CommunityArticleEntity) {
        // Copies the entity's like state and counts into the local store; no request is sent.
        articleRepository.updateCounts(recommend.postId, recommend.likedStatus, recommend.likeCount, recommend.commentCount)
    }

    /**
     * 缓存是否过期，每次需要刷新的时间是>2h
     */
    fun isCacheExpired(videoId: Int): Boolean {
        // A missing entry, meaning never stored by this instance or evicted from the LRU cache,
        // counts as expired.
        val lastUpdateTime = lastUpdateTimes.get(videoId) ?: return true
        // The limit is 2*60*60*1000 = 7,200,000 ms. For example, a URL stored three hours ago
        // gives 10,800,000 ms, which is greater, so the result is true; at exactly two hours the
        // result is false.
        return (System.currentTimeMillis() - lastUpdateTime) > 2 * 60 * 60 * 1000
    }
}
