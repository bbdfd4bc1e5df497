/*
 * Backs a post detail screen. It loads the post and pages of its comments from the community
 * service and keeps them in observable lists that data binding renders. After a comment, reply or
 * like succeeds, it edits those lists in place so the screen updates without a reload. Each
 * request passes through a result check in a filter, so a response whose result fails that check
 * emits nothing downstream. Comment rows live in two lists. commentList is filled by
 * requestPostDetail and insertNewComment. items holds the header row at slot 0, with comments
 * after it from the paged onLoad and addLocalComment. bindPageState must run before pageState is
 * read, and articleObservable must hold an article before addLocalComment runs.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.ArticleHeaderBindingEntity
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.proto.CommunityProto.CorrelationPostRecommandRequest
import com.norrovel.proto.CommunityProto.CorrelationPostRecommandResponse
import com.norrovel.proto.CommunityProto.DeleteCommentRequest
import com.norrovel.proto.CommunityProto.EnumPostType
import com.norrovel.proto.CommunityProto.ImageInfo
import com.norrovel.proto.CommunityProto.PostDetailRequest
import com.norrovel.proto.CommunityProto.PostDetailResponse
import com.norrovel.proto.CommunityProto.ReportContentRequest
import com.norrovel.proto.CommunityProto.SendCommentRequest
import com.norrovel.proto.CommunityProto.SendCommentResponse
import com.norrovel.proto.PublicProto.PageRequest
import com.norrovel.proto.PublicProto.Result
import com.norrovel.proto.PublicProto.ResultResponse
import com.norrovel.proto.UserInfoProto.EnumGender
import com.norrovel.proto.UserInfoProto.UserAbstract
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observable

/**
 * Serves as the DefaultValueProvider for a paged list: onLoad receives the pager, whose value is
 * used as the page number, and fills items.
 */
class ArticleDetailModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner),
    DefaultValueProvider {

    /**
     * Built with the same owner as this model; requestThumbUp sends its like requests through it.
     */
    val commonModel = CommonModel(owner)

    /**
     * The post id that requestPostDetailPage and requestThumbUp send. getMore also writes this
     * field, setting it to its page argument plus one.
     */
    var postId = 0
    /**
     * Starts at 0 and grows by one for each response that passes the result check in
     * requestPostDetail.
     */
    var pageIndex = 0
    var article = CommunityArticleEntity()
    /**
     * Reading this before bindPageState has run throws UninitializedPropertyAccessException.
     */
    lateinit var pageState: PageStateController
    /**
     * Mixed rows for the list: slot 0 is the header entity and the CommentEntity rows follow it.
     */
    val items = ObservableArrayList<Any>()
    val contentText = ObservableField<String>()
    /**
     * The callback runs each time a new article is set. It reads the value with !!, so setting
     * null would throw. Only a PGC article copies postdetail into contentText; for any other
     * article, contentText keeps its previous value.
     */
    val articleObservable = ObservableField<CommunityArticleEntity>().apply {
        addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
                val article = get()!!
                if (article.isPGCArticle) {
                    contentText.set(article.postdetail)
                }
            }

        })
    }
    /**
     * Typed as a plain ArrayList, so callers see only the ArrayList API of this observable list.
     */
    val imageList: ArrayList<ImageInfo> = ObservableArrayList()

    /**
     * The controller starts in the LOADING state until a caller switches it.
     */
    fun bindPageState(pageStateLayout: PageStateLayout) {
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    val footerItems = ObservableArrayList<Any>()
    //评论
    val commentList = ObservableArrayList<CommentEntity>()

    val header = ArticleHeaderBindingEntity()

    /**
     * 请求数据
     */
    fun requestPostDetail(
        postId: Int,
        page: Int = 0, count: Int = 10, sonCommentCount: Int = 2, limit: Int = -1
    ): Observable<PostDetailResponse> {
        // The response runs through the scheduler transformer and is bound to the lifecycle. A
        // response that passes the check adds its comments to the end of commentList without
        // clearing it, so calling this twice keeps both batches.
        return communityService.getDetailStream(
            PostDetailRequest.newBuilder()
                .setPostid(postId)
                .setPage(page.toLong())
                .setCount(count)
                .setSonCommentCount(sonCommentCount)
                .build()
        )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter {
                // A failed result is dropped here, so doOnNext does not run: pageIndex stays
                // unchanged and no comments are added.
                RequestManager.handleResult(it.result)
            }.doOnNext { resp ->
                /**
                 * 当前页
                 */
                pageIndex++
                if (limit == -1) {
                    // With the default limit of -1, every comment in the response is converted and
                    // kept.
                    val comments = resp.commentInfoList.map {
                        CommentEntity.convertCommentInfo2CommentEntity(it)
                    }
                    commentList.addAll(comments)
                } else {
                    // Keeps only the first limit comments. For example, with limit 2 and five
                    // comments, indices 0 and 1 pass. A limit larger than the list keeps all of
                    // them, and a limit of 0 keeps none.
                    val comments = resp.commentInfoList
                        .filterIndexed { index, _ -> index < limit }
                        .map {
                            CommentEntity.convertCommentInfo2CommentEntity(it)
                        }
                    commentList.addAll(comments)
                }
            }
    }

    /**
     * Built on first use from the service that getService returns for the name NetworkManager,
     * then reused by every request this model makes.
     */
    private val communityService: CommunityService by lazy {
        getService<NetworkManager>(
            BanaApplication.getInstance(),
            "NetworkManager"
        )
            .create(CommunityService::class.java)
    }

    /**
     * Reads the post id from the postId field, not from an argument. The page size is fixed at 10,
     * which is what isLastPage in onLoad compares against. Unlike requestPostDetail, this request
     * adds only the lifecycle transformer.
     */
    fun requestPostDetailPage(page: Long): Observable<PostDetailResponse> {
        return communityService.getDetailStream(
            PostDetailRequest
                .newBuilder()
                .setPostid(postId)
                .setPage(page)
                .setCount(10)
                .setSonCommentCount(2)
                .build()
        )
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter {
                ResultUtils.checkResultQuietly(it, it.result)
            }
    }

    /**
     * 点赞或者取消点赞
     */
    fun requestThumbUp(commentEntity: CommentEntity): Observable<ResultResponse> {
        // The third argument is true only when thumbUpStatus is 0. A status of 0 therefore asks
        // for a like, and a status of 1 asks to cancel it.
        return commonModel
            .sendLike(
                postId,
                commentEntity.commentId,
                (1 - commentEntity.thumbUpStatus) == 1
            )
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter {
                ResultUtils.checkResult(it, it.result)
            }
    }

    /**
     * commentId names the comment being answered, and the caller decides it. This request is not
     * bound to the lifecycle here.
     */
    fun sendComment(
        content: String,
        postId: Int,
        commentId: Int,
        userId: Int
    ): Observable<SendCommentResponse> {
        return communityService.sendCommentStream(
            SendCommentRequest
                .newBuilder()
                .setComment(content)
                .setPostid(postId)
                .setCommentId(commentId)
                .setUserid(userId)
                .build()
        )
            .compose(RxSchedulers.getObservableTransformer())
            .filter {
                RequestManager.handleResult(it.result)
            }
    }

    /**
     * Builds the row locally from the current user and the server's reply instead of reloading.
     * The avatar URL also fills the thumbnail field. Inserting at index 0 puts the newest comment
     * first in commentList. The entity is returned so the caller can use it.
     */
    fun insertNewComment(resp: SendCommentResponse): CommentEntity {
        val user = UserRepository.getInstance().currentUser
        val userAbstract = UserAbstract
            .newBuilder()
            .setUserid(user.userid)
            .setGenderValue(user.gender)
            .setUsername(user.username)
            .setHeadurl(user.headurl)
            .setHeadThumbNailUrl(user.headurl)
            .build()
        val publishTime = System.currentTimeMillis()
        val newComment = CommentEntity()
        newComment.commentContent.set(resp.comment)
        newComment.thumbUpStatus = 0
        val commentTimeFormat = TimeFormatFacade.format(publishTime)
        newComment.commentPublishTime.set(commentTimeFormat)
        newComment.user = userAbstract
        newComment.userName.set(userAbstract.username)
        newComment.commentTimestamp = publishTime
        newComment.commentId = resp.commentId
        commentList.add(0, newComment)
        return newComment
    }

    /**
     * Writes straight into the given parent comment without searching any list. The reply names
     * the parent's author as replyUser, the parent's reply count rises by one, and the reply goes
     * to the front of the parent's subCommentList.
     */
    fun insertReply(beCommentEntity: CommentEntity, resp: SendCommentResponse): SubCommentEntity {
        val user = UserRepository.getInstance().currentUser
        val userAbstract = UserAbstract
            .newBuilder()
            .setUserid(user.userid)
            .setUsername(user.username)
            .setHeadurl(user.headurl)
            .build()
        val newSubCommentEntity = SubCommentEntity()
        newSubCommentEntity.replyUser = beCommentEntity.user
        newSubCommentEntity.commentTimestamp = System.currentTimeMillis()
        newSubCommentEntity.commentId = resp.commentId
        newSubCommentEntity.commentContent.set(resp.comment)
        newSubCommentEntity.user = userAbstract
        beCommentEntity.subCommentCount.set(beCommentEntity.subCommentCount.get() + 1)
        beCommentEntity.subCommentList.add(0, newSubCommentEntity)
        return newSubCommentEntity
    }

    /**
     * 评论回复时，将回复插入评论中
     */
    fun insertReplyIntoComments(resp: SendCommentResponse, commentId: Int): Int {
        val user = UserRepository.getInstance().currentUser
        val userAbstract = UserAbstract
            .newBuilder()
            .setUserid(user.userid)
            .setUsername(user.username)
            .setHeadurl(user.headurl)
            .setHeadThumbNailUrl(user.headThumbNailUrl)
            .build()
        val newSonComment = SubCommentEntity()
        newSonComment.commentTimestamp = System.currentTimeMillis()
        newSonComment.commentId = resp.commentId
        newSonComment.commentContent.set(resp.comment)
        newSonComment.user = userAbstract
        var replyPosition = 0
        // Scans every row, and each CommentEntity whose id matches receives the same reply
        // instance. The returned index is that of the last match, or 0 when no row matches. For
        // example, with items [header, comment 7, comment 9] and commentId 9, it returns 2.
        items.forEachIndexed { index, toNotify ->
            if (toNotify is CommentEntity) {
                if (toNotify.commentId == commentId) {
                    newSonComment.replyUser = toNotify.user
                    toNotify.subCommentCount.set(toNotify.subCommentCount.get() + 1)
                    toNotify.subCommentList.add(0, newSonComment)
                    replyPosition = index
                }
            }
        }
        return replyPosition
    }

    /**
     * return 返回position
     */
    fun toggleThumbUp(data: CommentEntity): Int {
        // The like is toggled on the passed entity once a row with the same commentId is found in
        // items. The method returns that row's index, or 0 when none is found.
        var index = 0
        items.forEachIndexed { idx, item ->
            if (item is CommentEntity) {
                if (item.commentId == data.commentId) {
                    // A liked comment loses one like and an unliked one gains one. For example,
                    // status 1 with a count of 5 becomes status 0 with a count of 4.
                    data.thumbUpCount.set(
                        if (data.thumbUpStatus == 1)
                            data.thumbUpCount.get() - 1
                        else
                            data.thumbUpCount.get() + 1
                    )
                    data.thumbUpStatus = 1 - data.thumbUpStatus
                    index = idx
                }
            }
        }
        return index
    }

    /**
     * 删除评论
     */
    fun deleteComment(commonEntity: CommentEntity): Observable<ResultResponse> {
        // Only sends the deletion. No list is changed here, so the row stays until the subscriber
        // removes it.
        return communityService
            .deleteCommentStream(
                DeleteCommentRequest
                    .newBuilder()
                    .setCommentId(commonEntity.commentId)
                    .build()
            )
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter {
                ResultUtils.checkResult(it, it.result)
            }
    }

    /**
     * 评论举报
     */
    fun reportComment(commonEntity: CommentEntity) {
        // Subscribes by itself, and the caller receives nothing. A toast appears after
        // SimpleObserver's own onSuccess handling.
        communityService.reportCommentStream(
            ReportContentRequest
                .newBuilder()
                .setCommentId(commonEntity.commentId)
                .build()
        )
            .compose(observableBindLifecycleWithSwitchSchedule())
            .subscribe(object : SimpleObserver<Result>() {
                override fun onSuccess(resp: Result) {
                    super.onSuccess(resp)
                    ToastUtils.show("举报成功")
                }
            })
    }

    fun addLocalComment(resp: SendCommentResponse) {
        val ad = UserRepository.getInstance().currentUser
        // EnumGender.forNumber yields null for a number with no matching constant, so UNKNOWN is
        // used in that case.
        val userAbstract = UserAbstract
            .getDefaultInstance()
            .toBuilder()
            .setUserid(ad.userid)
            .setUsername(ad.username)
            .setAge(ad.userage)
            .setGender(EnumGender.forNumber(ad.gender) ?: EnumGender.UNKNOWN)
            .setHeadurl(ad.headurl)
            .setHeadThumbNailUrl(ad.headThumbNailUrl)
            .build()
        val newComment = CommentEntity()
        newComment.commentContent.set(resp.comment)
        newComment.thumbUpStatus = 0
        newComment.commentPublishTime.set(RelativeTimeFormatter.formatRelative(System.currentTimeMillis()))
        newComment.user = userAbstract
        newComment.userName.set(userAbstract.username)
        newComment.commentTimestamp = System.currentTimeMillis()
        newComment.commentId = resp.commentId
        // Index 1 puts the new comment right under the header. This needs items to hold at least
        // the header row, or add throws IndexOutOfBoundsException.
        items.add(1, newComment)
        // Throws if no article has been set yet.
        val article = articleObservable.get()!!

        // A PGC header, or one without a video URL, stays an article entity. Otherwise it is
        // replaced by a video entity built from the article, and its comment count is raised by
        // one. Setting items[0] makes the list report the row as changed.
        if (article.isPGCArticle || article.videoUrl.isBlank()) {
            article.commentCount = article.commentCount + 1
            items[0] = article
        } else {
            val video = CommunityVideoEntity(article)
            video.commentCount = video.commentCount + 1
            // Copies the raised count back to the article so the next call starts from it. For
            // example, a count of 4 becomes 5 on both the video and the article.
            article.commentCount = video.commentCount
            items[0] = video
        }
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // The pager value must be an Int, or the cast throws ClassCastException.
        requestPostDetailPage((pager.value as Int).toLong())
            .subscribe(object :
                PagedAdapters.PagedObserver<PostDetailResponse>(adapters) {
                override fun isLastPage(resp: PostDetailResponse): Boolean {
                    // A full page of 10 comments means more may follow. For example, 7 comments
                    // marks this as the last page.
                    return resp.commentInfoList.size < 10
                }

                override fun onResponse(resp: PostDetailResponse, pager: Pager) {
                    //第一页时移除旧评论
                    if (pager.value == pager.defaultValue) {
                        val iter = items.iterator()
                        while (iter.hasNext()) {
                            val next = iter.next()
                            if (next is CommentEntity) {
                                iter.remove()
                            }
                        }
                    }
                    if (resp.commentInfoList.isNotEmpty()) {
                        items.addAll(resp.commentInfoList.map {
                            CommentEntity.convertCommentInfo2CommentEntity(it)
                        })
                    }
                    // The base class is given the response only after items is updated. Then the
                    // refresh indicator is turned off.
                    super.onResponse(resp, pager)
                    adapters.setRefreshing(false)
                }
            })
    }


    // The names under which ArticleDetailsActivity (the detail screen that a push opens) reads
    // the post, its header and its first comments; postList holds the related posts below them.
    var articleId = 0
    val detail get() = header
    val comments get() = commentList
    var entity
        get() = article
        set(value) {
            article = value
        }
    val postList = ObservableArrayList<Any>()

    /**
     * Maps commentSize and subCommentSize onto count and sonCommentCount. The comments land in
     * commentList with no limit, starting from page 0.
     */
    fun getArticle(articleId: Int, commentSize: Int, subCommentSize: Int, recommendSize: Int): Observable<PostDetailResponse> =
        requestPostDetail(articleId, count = commentSize, sonCommentCount = subCommentSize)

    /**
     * The next page of the posts related to articleId, appended to postList (a video post as a
     * CommunityVideoEntity); postId is the page.
     */
    fun getMore(articleId: Int, postId: Int): Observable<CorrelationPostRecommandResponse> =
        communityService.correlationPostRecommand(
            CorrelationPostRecommandRequest.newBuilder().setPostid(articleId).setPosttype(EnumPostType.ALLPOST)
                .setPageRequest(PageRequest.newBuilder().setPage(postId).setPageSize(10)).build()
        )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter { RequestManager.handleResult(it.result) }
            .doOnNext { resp ->
                this.postId = postId + 1
                // A post counts as a video when copyFrom leaves videoThumbailImageInfo non-null.
                // Such posts are wrapped in a CommunityVideoEntity, and all others stay article
                // entities.
                postList.addAll(resp.postInfosList.map {
                    val entity = CommunityArticleEntity.copyFrom(it)
                    if (entity.videoThumbailImageInfo != null) CommunityVideoEntity(entity) else entity
                })
            }

    /**
     * Same as insertNewComment, so the comment goes to the front of commentList, not items.
     */
    fun addComment(resp: SendCommentResponse) = insertNewComment(resp)

    /**
     * Same as insertReply: the reply goes onto the given comment's own list, without searching
     * items.
     */
    fun updateComment(comment: CommentEntity, resp: SendCommentResponse) = insertReply(comment, resp)
}
