/*
 * Backs the post detail screen. loadData fetches the post and its first comments in one request,
 * fills currentComment and articles, then moves pageState from loading to the content or to an
 * error state. Related posts come separately, one page per onLoad call: each response is mapped to
 * article or video entities and appended to items. setPageStateLayout must run before a loadData
 * result arrives, because pageState is lateinit and reading it earlier throws. Comments the user
 * sends are added to the lists locally from the send response, with no reload.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto

import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver

class ArticleDetailsPGCModel(owner: LifecycleOwner) : LifeCycleViewModule(
    BanaApplication.getInstance(),owner
), DefaultValueProvider {
    var commonModel:CommonModel = CommonModel(owner)

    /**
     * Post whose related posts onLoad asks for. It stays 0 until articleId(Int) sets it, so that
     * call must come before the first page loads.
     */
    var postId = 0

    var articles = ObservableField<CommunityArticleEntity>()

    /**
     * Holds CommunityArticleEntity and CommunityVideoEntity items together, appended page by page
     * from onLoad's response handler.
     */
    val items = ObservableArrayList<Any>()
    /**
     * Top-level comments of the post. loadData first fills it in server order, and later the
     * user's own new comments go in at index 0.
     */
    val currentComment = ObservableArrayList<CommentEntity>()

    val loadingState = ObservableInt()

    val title = ObservableField<String>()

    var pageIndex = ObservableInt(0)


    val viewCount = ObservableInt()
    /**
     * Built on first use from the NetworkManager service found through the context, so no service
     * is created until a request is made.
     */
    private val communityService: CommunityService by lazy {
        getService<NetworkManager>(context, "NetworkManager").create(CommunityService::class.java)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // pager.value is cast to Int for the page number, and a non-Int value throws
        // ClassCastException. The page size of 10 is the same number isLastPage compares against.
        val builder = CommunityProto.CorrelationPostRecommandRequest.newBuilder()
            .setPageRequest(PublicProto.PageRequest.newBuilder().setPage(pager.value as Int).setPageSize(10))
            .setPosttype(CommunityProto.EnumPostType.ALLPOST)
            .setPostid(postId)

        // PostRecommandResultFilter drops any response whose result RequestManager.handleResult
        // rejects, so such a response never reaches onResponse.
        communityService.correlationPostRecommand(builder.build())
            .compose(RxSchedulers.getObservableTransformer())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(PostRecommandResultFilter)
            .subscribe(object : PagedAdapters.PagedObserver<CommunityProto.CorrelationPostRecommandResponse>(adapters) {
                override fun onResponse(resp: CommunityProto.CorrelationPostRecommandResponse, pager: Pager) {
                    super.onResponse(resp, pager)

                    val postInfosList = resp.postInfosList
                    val data = ArrayList<Any>(postInfosList.size)
                    for (communityPostDetailInfo in postInfosList){
                        val articleEntity = CommunityArticleEntity.copyFrom(communityPostDetailInfo)

                        // A post with a video thumbnail is wrapped in a CommunityVideoEntity built
                        // around the same article entity. Any other post is added as the plain
                        // article entity.
                        val item = if(communityPostDetailInfo.hasVideoThumbailImageInfo()){
                            CommunityVideoEntity(articleEntity)
                        }else{
                            articleEntity
                        }

                        data.add(item)
                    }
                    // Added in one batch after mapping, so observers of the ObservableArrayList
                    // are told of a single range insertion per page rather than one per post.
                    items.addAll(data)
                }

                override fun isLastPage(resp: CommunityProto.CorrelationPostRecommandResponse): Boolean {
                    // A page shorter than the requested 10 ends paging. For example, 10 posts
                    // means another page may follow, while 7 means none. If the last page holds
                    // exactly 10, one more request is made and it returns fewer.
                    return resp.postInfosList.size < 10
                }
            })
    }

    // The names under which ArticleDetailsPGCActivity reads the post (postId), its first comments
    // and the related posts; pageState shows the page once the post is in.
    val communityArticle get() = articles
    val subCommentData get() = currentComment
    val subTopicData get() = items
    val articleContent = ObservableField<String>()
    val likeStatus = ObservableInt()
    val likeCount = ObservableInt()
    private val commentCount = ObservableInt()
    lateinit var pageState: PageStateController

    /**
     * Sets the post that onLoad pages related posts for, so it must be called before paging
     * starts.
     */
    fun articleId(articleId: Int) {
        postId = articleId
    }

    fun articleId() = postId

    fun commentTotalCount() = commentCount

    fun setPageStateLayout(pageStateLayout: PageStateLayout) {
        // Starts in LOADING. loadData's callbacks later move it to ORIGIN or LOAD_ERROR.
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    /** The post with its first comments (commentSize, each with subCommentSize replies). */
    fun loadData(articleId: Int, commentSize: Int, subCommentSize: Int, recommendSize: Int) {
        // recommendSize is not part of this request. Only the post id, the comment count and the
        // reply count per comment are sent.
        communityService.getDetailStream(
            CommunityProto.PostDetailRequest.newBuilder().setPostid(articleId).setCount(commentSize)
                .setSonCommentCount(subCommentSize).build()
        )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter { RequestManager.handleResult(it.result) }
            .subscribe(object : SimpleObserver<CommunityProto.PostDetailResponse>() {
                override fun onSuccess(resp: CommunityProto.PostDetailResponse) {
                    // Comments are stored before the post and the page state, so the list already
                    // holds them when the content is shown.
                    currentComment.addAll(resp.commentInfoList.map { CommentEntity.convertCommentInfo2CommentEntity(it) })
                    articles.set(CommunityArticleEntity.copyFrom(resp.postInfo))
                    // The list shows from here on: its text view loads only once it is shown.
                    pageState.set(PageState.ORIGIN)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // After the observer's own error handling, the page switches to its error
                    // state in place of the content.
                    pageState.set(PageState.LOAD_ERROR)
                }
            })
    }

    /** The related posts, from their first page on. */
    fun setupLoadMore(adapters: PagedAdapters) = adapters.refresh()

    /** The user's new comment on the post, first in the list. */
    fun handleArticleComment(resp: CommunityProto.SendCommentResponse) {
        currentComment.add(0, newComment(resp))
    }

    /** The user's reply to the comment, first among its replies. */
    fun handleSubComment(comment: CommentEntity, resp: CommunityProto.SendCommentResponse) {
        // replyUser is the author of the comment being answered, and user is the current user,
        // taken from newComment. The reply count is raised locally by one, for example from 3 to
        // 4, with no refetch.
        val reply = SubCommentEntity()
        reply.replyUser = comment.user
        reply.commentTimestamp = System.currentTimeMillis()
        reply.commentId = resp.commentId
        reply.commentContent.set(resp.comment)
        reply.user = newComment(resp).user
        comment.subCommentCount.set(comment.subCommentCount.get() + 1)
        comment.subCommentList.add(0, reply)
    }

    /**
     * Combines the logged-in user from UserRepository with the comment id and text from the server
     * response. The timestamp is the device clock at the moment the response is handled, formatted
     * for display.
     */
    private fun newComment(resp: CommunityProto.SendCommentResponse): CommentEntity {
        val user = UserRepository.getInstance().currentUser
        val comment = CommentEntity()
        comment.user = UserInfoProto.UserAbstract.newBuilder().setUserid(user.userid).setUsername(user.username)
            .setHeadurl(user.headurl).setHeadThumbNailUrl(user.headThumbNailUrl).build()
        comment.userName.set(user.username)
        comment.commentContent.set(resp.comment)
        comment.commentTimestamp = System.currentTimeMillis()
        comment.commentPublishTime.set(TimeFormatFacade.format(comment.commentTimestamp))
        comment.commentId = resp.commentId
        return comment
    }
}
