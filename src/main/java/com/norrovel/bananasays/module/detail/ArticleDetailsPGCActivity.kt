/*
 * Builds an article detail screen as one vlayout RecyclerView that stacks article info, web
 * content, a header, the comment list, a comment-count subtitle, subTopicData items and a
 * load-more footer. initVariables gets ArticleDetailsPGCModel, builds the adapters, attaches
 * observable callbacks and an event subscription, and only then starts the load. The model's
 * observable fields are the shared state: when the article arrives, its callbacks copy counts and
 * ids into other fields and adapters, and further callbacks redraw the bottom bar. Likes and new
 * comments change those fields locally and broadcast a map through BanaApplication.post. onDestroy
 * detaches every callback registered through watch and watchList.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.ViewModelProviders
import android.databinding.Observable
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.support.v4.util.Pair
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.module.dialog.CommentDialog
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.ArticleHeaderAdapter2
import com.norrovel.bananasays.module.vlayout.PgcHeaderDelegate
import com.norrovel.bananasays.module.vlayout.WebViewAdapter
import com.norrovel.bananasays.module.vlayout.CommentAdapter
import com.norrovel.bananasays.module.vlayout.SubTitleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.databinding.ListChangeCallback
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.rx.SimpleObserver

@StatusColor(isDarkMode = true, isFitSystem = true,isTrans = false, navigationBarColor = R.color.white)
class ArticleDetailsPGCActivity : AbstractActivity<ViewDataBinding>() {

    private val recyclerView: RecyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)
    private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)
    private val pageStateLayout: PageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)
    private val commentLayout: View by ViewFinderDelegate<View>(R.id.commentLayout)

    private lateinit var model: ArticleDetailsPGCModel
    private lateinit var commentAdapter: CommentAdapter
    private lateinit var subTitleAdapter: SubTitleAdapter
    private lateinit var refreshLoadMoreAdapter: PagedAdapters
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * Each callback is kept with the observable it was added to, because the ViewModel can outlive
     * this activity across configuration changes. onDestroy uses these lists to detach the
     * callbacks so the model stops holding the old activity.
     */
    private val propertyCallbacks = ArrayList<kotlin.Pair<Observable, Observable.OnPropertyChangedCallback>>()
    private val listCallbacks = ArrayList<ListChangeCallback<CommentEntity>>()

    private val playerManager by lazy {
        PlayerManager.getInstance(applicationContext)
    }

    override val resId: Int = R.layout.activity_article_details_pgc

    override fun initVariables(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which is then passed to the model as the article id.
        val articleId = intent.getIntExtra("article_id", 0)
        model = ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(ArticleDetailsPGCModel::class.java)
        model.articleId(articleId)
        model.setPageStateLayout(pageStateLayout)
        // The order matters: setupRecyclerView assigns the lateinit commentAdapter,
        // subTitleAdapter and refreshLoadMoreAdapter, which the callbacks in subscribeOnUi and the
        // setupLoadMore call below read.
        setupRecyclerView()
        subscribeOnUi()
        setupListener()
        setupEvent()
        // Loading starts only after the callbacks are attached, so the first article value reaches
        // them.
        model.loadData(model.articleId(), 3, 3, 3)
        // Load-more is turned off on the refresh layout, and paging is handed to the model through
        // refreshLoadMoreAdapter on the next line.
        refreshLayout.setEnableLoadMore(false)
        model.setupLoadMore(refreshLoadMoreAdapter)
    }

    private fun setupEvent() {
        SubCommentListActivity.observeEvents()
            .compose(bindObservableLifeCycle())
            .subscribe(object : SimpleObserver<Pair<String, Any>>() {
                override fun onSuccess(pair: Pair<String, Any>) {
                    // Each branch casts the payload to an ArrayMap and reads fixed keys. A payload
                    // with a different shape or value type throws ClassCastException inside
                    // onSuccess.
                    if ("com.norrovel.bananasays.add_article_comment" == pair.first) { //添加文章评论
                        val param = pair.second as ArrayMap<*, *>
                        val commentResp = param["resp"] as CommunityProto.SendCommentResponse
                        val articleId = param["articleId"] as Int
                        // Events for other articles are ignored. The total is taken from the event
                        // rather than incremented, so it matches the sender's count.
                        if (model.articleId() == articleId){
                            model.commentTotalCount().set(param["commentTotalCount"] as Int)
                            model.handleArticleComment(commentResp)
                        }
                    } else if ("com.norrovel.bananasays.add_sub_comment" == pair.first) { //添加二级评论
                        val data = pair.second as ArrayMap<*, *>
                        val sendCommentResponse = data["resp"] as CommunityProto.SendCommentResponse
                        val commentId = data["parentCommentId"] as Int
                        // Every loaded top-level comment whose id matches parentCommentId gets the
                        // reply, not just the first match.
                        model.subCommentData.forEach {
                            if (it.commentId == commentId) {
                                model.handleSubComment(it, sendCommentResponse)
                            }
                        }
                    } else if ("com.norrovel.bananasays.change_comment_thumb_up_status" == pair.first) { //修改点赞状态
                        val bundle = pair.second as ArrayMap<*, *>
                        val commentId = bundle["commentId"] as Int
                        val thumbUpStatus = bundle["thumbUpStatus"] as Int
                        val thumbUpCount = bundle["thumbUpCount"] as Int
                        // The list index is passed as the adapter position, so notifyItemChanged
                        // redraws the matching row with the item as payload.
                        model.subCommentData.forEachIndexed { index, item ->
                            if (item.commentId == commentId) {
                                item.thumbUpCount.set(thumbUpCount)
                                item.thumbUpStatus = thumbUpStatus
                                commentAdapter.notifyItemChanged(index, item)
                            }
                        }
                    }
                }
            })
    }

    private fun setupListener() {
        // The like counter view is captured as "it" so that its click listener can be set after
        // the comment counter's listener.
        commentLayout.findViewById<TextViewPlus>(R.id.tvLikeNumber)
            .also {
                commentLayout.findViewById<TextViewPlus>(R.id.tvCommentNumber).setOnClickListener {
                    val communityArticle = model.communityArticle.get()
                    // The dialog opens only after the article and its author summary have loaded.
                    // Before that, the tap does nothing.
                    if (communityArticle?.userAbstract != null) {
                        showCommentArticleDialog(
                            communityArticle.postId,
                            CommunityUserEntity.copyTo(communityArticle.userAbstract!!)
                        )
                    }
                }
                it.setOnClickListener {
                    // This parses as (1 - status) == 1, so liked is true when the current status
                    // is 0. Example: status 0 gives liked = true, which asks the server to like.
                    val liked = 1 - model.likeStatus.get() == 1
                    // The filter drops the response if the status already equals the requested
                    // state by the time it arrives. This keeps a repeated tap from flipping the
                    // status twice. The -1 argument is passed unchanged.
                    model.commonModel.sendLike(model.articleId(), -1, isLike = liked)
                        .filter { (model.likeStatus.get() == 1) != liked }
                        .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                            override fun onSuccess(resp: PublicProto.ResultResponse) {
                                // The status is toggled and the count is moved by one. Example:
                                // status 0 with count 5 becomes status 1 with count 6. The same
                                // values are then broadcast with the article id.
                                model.likeStatus.set(1 - model.likeStatus.get())
                                if (model.likeStatus.get() == 1) {
                                    model.likeCount.set(model.likeCount.get() + 1)
                                } else {
                                    model.likeCount.set(model.likeCount.get() - 1)
                                }
                                ArrayMap<String, Any>().also { map ->
                                    map["articleId"] = model.articleId()
                                    map["thumbUpStatus"] = model.likeStatus.get()
                                    map["thumbUpCount"] = model.likeCount.get()
                                }.also { map ->
                                    BanaApplication.post("com.norrovel.bananasays.change_article_thumb_up_status", map)
                                }
                            }
                        })
                }
            }
    }

    private fun setupRecyclerView(){
        val layoutManager = VirtualLayoutManager(applicationContext)
        // The true flag makes DelegateAdapter use each sub-adapter's own view type numbers, which
        // the shared pool below is keyed on.
        delegateAdapter = DelegateAdapter(layoutManager, true)

        val articleInfoAdapter = PgcHeaderDelegate(model.communityArticle)//文章信息
        // The trailing lambda sets pageState to ORIGIN when WebViewAdapter invokes it.
        val articleTitleAdapter = WebViewAdapter(this, model.articleContent) {
            model.pageState.set(PageState.ORIGIN)
        }//文章标题
        val articleHeaderAdapter = ArticleHeaderAdapter2(applicationContext, model = model ) {
            model.communityArticle.get()?.also { article ->
                article.userAbstract?.also { userAbstract ->
                    showCommentArticleDialog(article.postId, CommunityUserEntity.copyTo(userAbstract))
                }
            }
        }  //头部
        refreshLoadMoreAdapter = PagedAdapters.Builder(recyclerView, refreshLayout, LoadMoreAdapter::class.java)
            .setOnLoadListener(model)
            .build()

        // This caps how many detached views of each view type the pool keeps. It replaces the
        // RecyclerView's default pool at the end of setupRecyclerView.
        val pool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(1, 1)
            setMaxRecycledViews(2, 1)
            setMaxRecycledViews(6, 5)
            setMaxRecycledViews(0, 10)
            setMaxRecycledViews(8, 1)
        }

        //评论回复列表
        commentAdapter = CommentAdapter(
            applicationContext,
            model.subCommentData,
            model.commonModel,
            onSubCommentClickListener = { topLevelComment, _, beCommentUser, position ->
                showSubCommentDialog(topLevelComment.commentId, beCommentUser, topLevelComment, position)
            }
        )
        // This observer links the model's comment list to commentAdapter. It is added directly,
        // not through watchList.
        model.subCommentData.addOnListChangedCallback(DataListObserver<CommentEntity>(commentAdapter))
        subTitleAdapter = SubTitleAdapter(this, model.commentTotalCount(),  model.subTopicData)
        val subTopicAdapter = MultiTypeDelegateAdapter(model.subTopicData)

        val articleContentAdapter = CommunityArticleAdapter(this)
        articleContentAdapter.multiTypeAdapter = subTopicAdapter
        val videoAdapter = CommunityVideoAdapter(this)
        videoAdapter.multiTypeAdapter = subTopicAdapter
        // Both item adapters are registered on subTopicAdapter and hold a back-reference to it, so
        // subTopicData items are rendered by whichever of the two applies.
        subTopicAdapter.registerAdapter2(articleContentAdapter)
        subTopicAdapter.registerAdapter2(videoAdapter)

        // DelegateAdapter draws its sub-adapters in list order, so this order is the top-to-bottom
        // order of the sections on screen, with the load-more footer last.
        val adapters = arrayListOf<DelegateAdapter.Adapter<*>>(
            articleInfoAdapter,
            articleTitleAdapter,
            articleHeaderAdapter,
            commentAdapter,
            subTitleAdapter,
            subTopicAdapter,
            refreshLoadMoreAdapter.loadMoreAdapter)
        // The unchecked cast is needed because addAdapters takes a list typed to
        // RecyclerView.ViewHolder, while the list above holds mixed adapter types.
        delegateAdapter.addAdapters(adapters as ArrayList<DelegateAdapter.Adapter<RecyclerView.ViewHolder>>)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(10)
        recyclerView.setRecycledViewPool(pool)
    }

    private fun showCommentArticleDialog(articleId: Int, beCommentUser: UserInfoProto.UserAbstract, position:Int = 0) {
        // A commentId of 0 sends showCommentDialog down its top-level comment branch.
        showCommentDialog(articleId, 0 , beCommentUser, position = position)
    }


    private fun showCommentDialog(
        articleId: Int = 0,
        commentId: Int = 0,
        beCommentUser: UserInfoProto.UserAbstract,
        beTopLevelCommentEntity: CommentEntity?= null,
        position : Int
    ) {
        // The branch in onCommentSuccess is chosen by what the caller passed. A positive commentId
        // with a non-null top-level entity means a reply; any other combination is treated as a
        // new top-level comment.
        CommentDialog.newInstance(
            articleId,
            commentId,
            commentType = beCommentUser.userid,
            targetNickname = beCommentUser.username,
            onCommentSuccess = { response, _, _, _, _ ->
                if (commentId > 0 && beTopLevelCommentEntity !=null ) {
                    //添加二级评论
                    model.handleSubComment(beTopLevelCommentEntity, response)
                    // position comes from the CommentAdapter click callback, so only that row is
                    // refreshed.
                    commentAdapter.notifyItemChanged(position, beTopLevelCommentEntity)
                } else {
                    //添加一级评论
                    model.commentTotalCount().set(model.commentTotalCount().get() + 1)
                    // A top-level comment is not inserted here. The count is bumped, then resp,
                    // articleId and the new total are broadcast under the same key and map layout
                    // that the handler in setupEvent reads.
                    ArrayMap<String, Any>().also {
                        it["resp"] = response
                        it["articleId"] = model.articleId()
                        it["commentTotalCount"] = model.commentTotalCount().get()
                    }.also {
                        BanaApplication.post("com.norrovel.bananasays.add_article_comment", it)
                    }

                }
            }).show(supportFragmentManager, "commentDialog")
    }

    /**
     * @param parentCommentId 一级评论id
     * @param beCommentUser 回复一级评论的用户信息
     */
    private fun showSubCommentDialog(parentCommentId: Int, beCommentUser: UserInfoProto.UserAbstract, beTopLevelCommentEntity: CommentEntity, position: Int) {
        // An articleId of 0 with the parent comment id as commentId, plus a non-null entity,
        // selects the reply branch of showCommentDialog.
        showCommentDialog(0, parentCommentId, beCommentUser, beTopLevelCommentEntity, position)
    }

    /**
     * Every callback added through watch is recorded, so that onDestroy can remove it again.
     */
    private fun watch(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(kotlin.Pair(field, callback))
    }

    private fun watchList(callback: ListChangeCallback<CommentEntity>) {
        model.subCommentData.addOnListChangedCallback(callback)
        listCallbacks.add(callback)
    }

    override fun onDestroy() {
        // Callbacks are detached before super.onDestroy, while the model and its lists are still
        // reachable.
        propertyCallbacks.forEach { it.first.removeOnPropertyChangedCallback(it.second) }
        propertyCallbacks.clear()
        listCallbacks.forEach { model.subCommentData.removeOnListChangedCallback(it) }
        listCallbacks.clear()
        super.onDestroy()
    }

    private fun subscribeOnUi() {
        //订阅文章的model
        watch(model.communityArticle, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This assumes communityArticle is never set back to null, since the !! would
                // throw.
                val article = model.communityArticle.get()!!
                model.articleContent.set(article.postdetail)
                model.likeStatus.set(article.likedStatus)
                model.likeCount.set(article.likeCount)
                model.commentTotalCount().set(article.commentCount)
                // If the author summary or user id is missing, the author id falls back to 0.
                commentAdapter.setAuthorId(article.userAbstract?.userid?:0)
                commentAdapter.setPostId(article.postId)
                subTitleAdapter.setPostId(article.postId)
            }
        })

        watch(model.likeStatus, object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The icon is chosen from likeStatus: 1 selects the highlighted drawable and any
                // other value selects the normal one.
                val drawable = if(model.likeStatus.get() == 1) ContextCompat.getDrawable(BanaApplication.instance, R.drawable.icon_zan_light) else ContextCompat.getDrawable(BanaApplication.instance, R.drawable.icon_zan_normal)
                val width = resources.getDimension(R.dimen.article_icon_width)
                val height = resources.getDimension(R.dimen.article_icon_height)

                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set from the dimension resources first.
                drawable?.setBounds(0, 0, width.toInt(), height.toInt())
                commentLayout.findViewById<TextViewPlus>(R.id.tvLikeNumber).setCompoundDrawables(null, null, drawable, null)
            }
        })

        watch(model.likeCount, object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                commentLayout.findViewById<TextViewPlus>(R.id.tvLikeNumber).text = model.likeCount.get().toString()
            }
        })

        watch(model.commentTotalCount(), object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This copies commentTotalCount into the comment counter text each time the count
                // changes, including after a local top-level comment or an event from elsewhere.
                commentLayout.findViewById<View>(R.id.commentLayout).findViewById<TextView>(R.id.tvCommentNumber).text = model.commentTotalCount().get().toString()
            }
        })

        // 评论列表只保留前三条
        watchList(object : ListChangeCallback<CommentEntity>(){
            override fun onListChanged(observable: ObservableList<CommentEntity>, startIndex: Int, itemCount: Int) {}

            // Only the first three comments are kept. Example: if an insert brings the list to
            // five items, the count reaches 3 and 4 on the last two, and the iterator removes
            // them.
            override fun onItemRangeInserted(sender: ObservableList<CommentEntity>, positionStart: Int, itemCount: Int) {
                var count = 0
                val iterator = model.subCommentData.iterator()
                for (item in iterator) {
                    if (count >=3) {
                        iterator.remove()
                    }
                    count +=1
                }
            }
        })

        // This starts the screen in the not-liked state before any article data arrives.
        model.likeStatus.set(0)
        // The callbacks run only on later changes, so both counters are filled once here with the
        // current values.
        findViewById<TextViewPlus>(R.id.tvLikeNumber).text = model.likeCount.get().toString()
        findViewById<View>(R.id.commentLayout).findViewById<TextView>(R.id.tvCommentNumber).text = model.commentTotalCount().get().toString()

    }
}
