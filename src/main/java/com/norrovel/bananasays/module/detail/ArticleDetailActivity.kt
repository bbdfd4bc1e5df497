/*
 * Shows one community post with its comments. It fetches the post by the id passed in the launch
 * intent, then builds one of three list layouts depending on the post type. initVariables wires
 * views and subscriptions first, then requests the detail. Setting the article into
 * model.articleObservable fires the callback registered in subscribeOnUI, which runs
 * setUpRecyclerView to build the adapters; only after that is the first comment page loaded
 * through refreshLoadMoreAdapter. The list data lives in model.items, where index 0 holds the post
 * entity (or its video wrapper) ahead of the comments, and every dialog, menu and incoming event
 * edits that list and then refreshes the affected adapter row.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v4.util.Pair
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityImageEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.emoji.widget.EmojiTextView
import com.norrovel.bananasays.error.ApiException
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.common.ShareDialogFragment
import com.norrovel.bananasays.module.dialog.CommentDialog
import com.norrovel.bananasays.module.dialog.CommentOptionsDialog
import com.norrovel.bananasays.module.vlayout.PgcDividingDelegate
import com.norrovel.bananasays.module.vlayout.PgcHeaderDelegate
import com.norrovel.bananasays.module.vlayout.WebViewAdapter
import com.norrovel.bananasays.utilities.NetworkUtils
import com.norrovel.bananasays.utilities.SearchHistoryStore
import com.norrovel.bananasays.utilities.VideoItemPlayer
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.adapter.RecyclerBuilder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.SimpleObserver
import java.util.regex.Matcher
import java.util.regex.Pattern

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true, navigationBarColor = R.color.white,
        value = R.color.white)
class ArticleDetailActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    companion object {
        const val ARTICLE_ID = "article_id"

        /**
         * Starts the screen for the given post id. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
         * context, such as the application context, start it.
         */
        fun launch(context: Context, articleId: Int) {
            context.startActivity(Intent(context, ArticleDetailActivity::class.java).run {
                this.putExtra(ARTICLE_ID, articleId)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private val playerManager: PlayerManager by lazy {
        PlayerManager.getInstance(applicationContext)
    }

    val recyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)
    val titleBar by ViewFinderDelegate<TitleBar>(R.id.titleBar)
    val tvEmoji by ViewFinderDelegate<EmojiTextView>(R.id.tvEmoji)
    val ivEmotion by ViewFinderDelegate<AppCompatImageView>(R.id.ivEmotion)
    val refreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)
    val keyboardLayout by ViewFinderDelegate<FrameLayout>(R.id.keyboardLayout)
    val pageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)
    val root by ViewFinderDelegate<FrameLayout>(R.id.root)

    /**
     * Both ViewModels are created lazily through LifecycleViewModelFactory on first access, and
     * the same instance is returned afterwards.
     */
    val model: ArticleDetailModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this))[ArticleDetailModel::class.java]
    }
    val commonModel: CommonModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this))[CommonModel::class.java]
    }
    /**
     * These adapters are assigned only in setUpRecyclerView, so touching them before the article
     * has loaded throws UninitializedPropertyAccessException. The video and image head adapters
     * are each assigned only in their own layout branch.
     */
    lateinit var multiTypeAdapter: MultiTypeDelegateAdapter
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var articleDetailsImageAdapter: ArticleHeadAdapter
    lateinit var articleDetailsVideoAdapter: VideoHeadAdapter
    lateinit var articleDetailsCommentAdapter: CommentAdapter
    private lateinit var refreshLoadMoreAdapter: PagedAdapters

    override val resId: Int = R.layout.activity_article_detail


    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        subscribeOnUI()

        // Page 0 of the post detail is requested only after initView and subscribeOnUI, because
        // the success path relies on the property callback that subscribeOnUI installs.
        model.requestPostDetailPage(0)
                .subscribe(object : SimpleObserver<CommunityProto.PostDetailResponse>() {
                    override fun onSuccess(resp: CommunityProto.PostDetailResponse) {
                        super.onSuccess(resp)

                        // Setting the article synchronously triggers setUpRecyclerView through the
                        // property callback. This must happen before the next statement, because
                        // refreshLoadMoreAdapter is assigned there.
                        model.articleObservable.set(CommunityArticleEntity.copyFrom(resp.postInfo))

                        // Starts loading comments with the pager that setUpRecyclerView has just
                        // created.
                        model.onLoad(refreshLoadMoreAdapter,
                                refreshLoadMoreAdapter.pager
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        // API error code 1001 is shown as the empty "article not found" view. Any
                        // other failure, including a network error, shows the reload error view.
                        if (throwable is ApiException && throwable.errorCode == 1001) {
                            model.pageState.set(PageState.NO_DATA)
                        } else {
                            model.pageState.set(PageState.LOAD_ERROR)
                        }
                    }
                })
    }

    private fun initView() {
        // A missing extra yields post id 0.
        model.postId = intent.getIntExtra(ARTICLE_ID, 0)

        // The resize input mode keeps the bottom input bar above the soft keyboard.
        immersionBar
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .navigationBarColor(R.color.white)
                .init()

        // Tapping the input bar opens a top-level comment on the post, addressed to its author.
        // Before the post has loaded, or when it has no author, the tap does nothing.
        tvEmoji.setOnClickListener {
            val userAbstract = model.articleObservable.get()?.userAbstract
            if (userAbstract != null) {
                showCommentArticleDialog(model.postId, CommunityUserEntity.copyTo(userAbstract), 1)
            }
        }

        // This runs after the first layout pass, so both heights are measured. The top margin
        // pushes keyboardLayout to the bottom of root: for example, a 1920 px root and a 150 px
        // bar give a top margin of 1770 px.
        root.post {
            val i = root.height - keyboardLayout.height
            val lp = keyboardLayout.layoutParams
            lp as FrameLayout.LayoutParams
            lp.apply {
                topMargin = i
            }
        }
        //set empty state
        //空出view
        val emptyView = EmptyStateView(this)
        // Both state views start hidden. pageStateLayout keeps them as its no-data and load-error
        // views, and bindPageState ties the layout to model.pageState.
        emptyView.apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_empty_article_not_found)
            visibility = View.GONE
        }
        pageStateLayout.mNoDataView = emptyView
        pageStateLayout.addView(emptyView)

        // error view
        val errorView = EmptyStateView(this)
        errorView.apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_err_no_network_click_reload)
            visibility = View.GONE
        }
        pageStateLayout.mLoadError = errorView

        pageStateLayout.addView(errorView)


        model.bindPageState(pageStateLayout)
    }

    private fun setUpRecyclerView() {
        // This is reached only from the articleObservable callback after an article has been set,
        // which is what the non-null assertion relies on.
        val entity = model.articleObservable.get()!!

        //自行拼装adapter
        if (entity.isPGCArticle) {//pgc 文章排布结构
            // 最顶部是 HeaderDelegate
            // 之后是 WebView
            // 之后是 分割线
            // 之后是 评论列表
            // 之后是 加载更多
            val vlayoutManager = VirtualLayoutManager(applicationContext)
            // PGC posts use a vlayout DelegateAdapter that chains separate adapters in the order
            // listed above. The header and the WebView are therefore not rows of model.items.
            delegateAdapter = DelegateAdapter(vlayoutManager, true)

            val headerAdapter = PgcHeaderDelegate(model.articleObservable)
            val webViewAdapter = WebViewAdapter(this, model.contentText)

            articleDetailsCommentAdapter = CommentAdapter(model.articleObservable.get()!!.postId,
                    model.commonModel)
            refreshLoadMoreAdapter = PagedAdapters.Builder(recyclerView, refreshLayout, LoadMoreAdapter::class.java)
                    .setOnLoadListener(model).build()
            // The article goes to index 0 of model.items, ahead of the comments. The delete
            // handler later reads it back from that index as a CommunityArticleEntity.
            model.items.add(0, entity)
            multiTypeAdapter = MultiTypeDelegateAdapter(model.items)

            multiTypeAdapter.registerAdapter2(PgcDividingDelegate())
            multiTypeAdapter.registerAdapter2(articleDetailsCommentAdapter)

            // The array order is the display order: header, HTML body, the rows of model.items
            // drawn by the divider and comment delegates, and finally the load-more footer.
            val adapterList =
                    arrayOf(headerAdapter, webViewAdapter, multiTypeAdapter, refreshLoadMoreAdapter.loadMoreAdapter)


            val adapterListList = arrayListOf(*adapterList)

            delegateAdapter.addAdapters(
                    adapterListList as ArrayList<DelegateAdapter.Adapter<RecyclerView.ViewHolder>>)

            recyclerView.layoutManager = vlayoutManager
            recyclerView.adapter = delegateAdapter

            // This pool keeps at most one recycled view each for view types 1, 2 and 3, instead of
            // RecyclerView's default of five per type.
            val viewPool = RecyclerView.RecycledViewPool()
            viewPool.setMaxRecycledViews(1, 1)
            viewPool.setMaxRecycledViews(2, 1)
            viewPool.setMaxRecycledViews(3, 1)

            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)
            recyclerView.setRecycledViewPool(viewPool)

            // show the content only after a short delay
            recyclerView.postDelayed({
                // Only the PGC layout delays revealing the content; the video and image layouts
                // set ORIGIN immediately.
                model.pageState.set(PageState.ORIGIN)
            }, 800)
        } else if (entity.videoUrl.isNotBlank()) {
            /**
             * 视频为主文章的排版方式
             */
            model.pageState.set(PageState.ORIGIN)
            // Video posts are wrapped in CommunityVideoEntity at index 0, so for these posts the
            // delete handler casts index 0 to that type.
            val video = CommunityVideoEntity(entity)
            model.items.add(0, video)

            articleDetailsVideoAdapter = VideoHeadAdapter(video, this)
            articleDetailsCommentAdapter = CommentAdapter(model.articleObservable.get()!!.postId,
                    model.commonModel)
            // RecyclerBuilder assembles the head and comment adapters over model.items and returns
            // the delegate, multi-type and paging adapters. View type 2 keeps one recycled view
            // and view type 4 keeps ten.
            val adapters = RecyclerBuilder(this, model.items)
                    .addAdapter(articleDetailsVideoAdapter)
                    .addAdapter(articleDetailsCommentAdapter)
                    .setMaxRecycledViews2(2, 1)
                    .setMaxRecycledViews2(4, 10)
                    .addListener(model)
                    .build(recyclerView, refreshLayout)

            // Pull-to-refresh is disabled here and in the image layout, since the post is loaded
            // once.
            refreshLayout.setEnableRefresh(false)
            multiTypeAdapter = adapters.multiTypeAdapter
            articleDetailsVideoAdapter.multiTypeAdapter = adapters.multiTypeAdapter
            delegateAdapter = adapters.delegateAdapter
            refreshLoadMoreAdapter = adapters.refreshLoadMoreAdapter


            val videoPlayer = VideoItemPlayer(this, delegateAdapter,
                    listOf(video))

            // Playback starts automatically when the play mode is 0, or when it is 1 and Wi-Fi is
            // connected. Any other mode value never autoplays; for example, mode 1 on mobile data
            // waits for a tap.
            if ((SearchHistoryStore.getVideoPlayMode() == 1 && NetworkUtils.isWifiConnected(
                            applicationContext)) || SearchHistoryStore.getVideoPlayMode() == 0
            ) {
                videoPlayer.startPlayback(video, 0)
            }

            // Tapping the video head starts playback with the same arguments that autoplay uses.
            articleDetailsVideoAdapter.clickListener = {
                videoPlayer.startPlayback(video, 0)
            }
        } else {
            model.pageState.set(PageState.ORIGIN)
            // Plain posts keep the article entity itself at index 0, as the PGC branch does, which
            // is why the delete handler treats these two cases alike.
            model.items.add(0, entity)
            articleDetailsImageAdapter = ArticleHeadAdapter()
            articleDetailsCommentAdapter = CommentAdapter(model.articleObservable.get()!!.postId,
                    model.commonModel)
            val adapters = RecyclerBuilder(this, model.items)
                    .addAdapter(articleDetailsImageAdapter)
                    .addAdapter(articleDetailsCommentAdapter)
                    .addListener(model)
                    .build(recyclerView, refreshLayout)
            multiTypeAdapter = adapters.multiTypeAdapter
            refreshLayout.setEnableRefresh(false)
            articleDetailsImageAdapter.multiTypeAdapter = adapters.multiTypeAdapter
            delegateAdapter = adapters.delegateAdapter
            refreshLoadMoreAdapter = adapters.refreshLoadMoreAdapter
        }
        // Load more is switched off after the adapters are built in every layout. initVariables
        // still loads the first comment page through model.onLoad.
        refreshLoadMoreAdapter.setEnableLoadMore(false)
        // A tap on the like count sends a thumb-up request; on success, it refreshes the row at
        // the index returned by toggleThumbUp, passing the entity as payload. A tap anywhere else
        // opens a reply to that comment.
        articleDetailsCommentAdapter.onItemClickListener = { view, commentEntity, position ->
            if (view.id == R.id.tvLikeNumber) {
                model.requestThumbUp(commentEntity)
                        .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                            override fun onSuccess(resp: PublicProto.ResultResponse) {
                                delegateAdapter.notifyItemChanged(model.toggleThumbUp(commentEntity),
                                        commentEntity)
                            }
                        })
            } else {
                showSubCommentDialog(commentEntity.commentId, commentEntity.user, commentEntity, position)
            }
        }
        // A long press opens the copy, delete and report sheet; the position is not used.
        articleDetailsCommentAdapter.onItemLongClickListener = { commentEntity, position ->
            showCommentSelectorDialog(commentEntity)
        }
    }

    private fun shareArticleDialog(
            articleId: Int,
            title: String,
            content: String,
            videoThumbnailImageUrl: String? = null,
            imagesUrl: List<CommunityImageEntity>
    ) {
        // The share image prefers the video thumbnail and otherwise falls back to the first post
        // image. If both are missing the URL is empty and no image is set.
        val firstUrl = if (imagesUrl.isNotEmpty()) imagesUrl.first().url else ""
        // The summary is the first 64 characters: a 100-character body gives a 64-character
        // summary, while setLongContent keeps all 100.
        val summary = if (content.length > 64) content.substring(0, 64) else content
        val imageUrl = if (TextUtils.isEmpty(videoThumbnailImageUrl)) {
            firstUrl
        } else {
            videoThumbnailImageUrl
        }
        // Builds the share dialog with a link carrying the post id, then shows it on this
        // activity's fragment manager.
        ShareDialogFragment.Companion.ShareDialogBuilder().run {
            this.setTitle(title)
            if (!TextUtils.isEmpty(imageUrl)) {
                this.setImage(imageUrl!!)
            }
            this.setContent(summary)
                    .setLongContent(content)
                    .setUrl("https://share.example/?postid=$articleId#/ArtContent")
                    .build()
        }.run {
            showDialog(this@ArticleDetailActivity.supportFragmentManager)
        }
    }

    private fun showCommentArticleDialog(articleId: Int, beCommentUser: UserInfoProto.UserAbstract,
            position: Int = 0) {
        // Top-level comments leave parentCommentId at 0, which selects the add-comment path in
        // showCommentDialog.
        showCommentDialog(articleId, beCommentUser = beCommentUser, position = position)
    }

    private fun showCommentDialog(
            articleId: Int = 0,
            parentCommentId: Int = 0,
            beCommentUser: UserInfoProto.UserAbstract,
            beTopLevelCommentEntity: CommentEntity? = null,
            position: Int
    ) {
        val beCommentUserId = beCommentUser.userid
        val beCommentUserName = beCommentUser.username
        // The success callback checks whether this was a reply. With a positive parentCommentId
        // and its top-level entity, the reply is inserted under that comment and the row index
        // returned by insertReplyIntoComments is refreshed. Otherwise the comment is added locally
        // and position 0 of the delegate adapter is refreshed.
        CommentDialog.newInstance(articleId, parentCommentId, beCommentUserId, beCommentUserName,
                onCommentSuccess = { resp, _, _, _, _ ->
            if (parentCommentId > 0 && beTopLevelCommentEntity != null) {
                multiTypeAdapter.notifyItemChanged(model.insertReplyIntoComments(resp,
                        beTopLevelCommentEntity.commentId))
            } else {
                model.addLocalComment(resp)
                delegateAdapter.notifyItemChanged(0, null)
            }
        }).show(supportFragmentManager, "commentDialog")
    }

    private fun showCommentSelectorDialog(comment: CommentEntity) {
        // Delete is offered only for the viewer's own comments and report only for other users'
        // comments; cancel and copy are always shown.
        val userId = UserRepository.getInstance().userId
        val dialog = CommentOptionsDialog.Builder()
                .setCancelVisible(true)
                .setCopyVisible(true)
                .setDeleteVisible(comment.user.userid == userId)
                .setCancelVisible(true)
                .setReportVisible(comment.user.userid != userId)
                .build()

        dialog.show(this@ArticleDetailActivity.supportFragmentManager, dialog.tag)
        // The click listener is attached after show(). Of the four options, only cancel dismisses
        // the sheet here.
        dialog.onOptionClickListener = { dialogFragment, view ->
            when (view.id) {
                R.id.tvCancel -> {
                    dialogFragment.dismiss()
                }
                R.id.tvCopy -> {
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                        // Copies the comment text to the system clipboard as plain text.
                        this.primaryClip = ClipData.newPlainText("Label", comment.commentContent.get())
                    }
                }
                R.id.tvDelete -> {
                    // Once the server confirms, the comment is removed from model.items and the
                    // comment count on the index 0 entity is decremented. The cast follows
                    // setUpRecyclerView, which stores a CommunityArticleEntity for PGC and plain
                    // posts and a CommunityVideoEntity for video posts.
                    model.deleteComment(comment)
                            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                                override fun onSuccess(resp: PublicProto.ResultResponse) {
                                    super.onSuccess(resp)
                                    model.items.remove(comment)
                                    val article = model.articleObservable.get()!!
                                    if (article.isPGCArticle || article.videoUrl.isBlank()) {
                                        var entity = model.items[0] as CommunityArticleEntity
                                        entity.commentCount--
                                        model.items[0] = entity
                                    } else {
                                        var entity = model.items[0] as CommunityVideoEntity
                                        entity.commentCount--
                                        model.items[0] = entity
                                    }
                                }
                            })
                }
                R.id.tvReport -> {
                    model.reportComment(comment)
                }
            }
        }
    }

    private fun showPopup(ctx: Context, target: View) {
        // The menu is not shown until an article has loaded.
        val article = model.articleObservable.get()
        if (article == null) {
            return
        }
        val popupMenu = PopupMenu(ctx, target, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.menu_article_deatils, popupMenu.menu)

        // A post without an author yields id 0 for the ownership check. Owners see remove but not
        // report, and other users see the reverse.
        val what = article.userAbstract?.userid ?: 0
        var isMyPost = what == UserRepository.getInstance().userId
        popupMenu.menu.findItem(R.id.menu_report)?.setVisible(!isMyPost)
        popupMenu.menu.findItem(R.id.menu_remove)?.setVisible(isMyPost)

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_remove -> {
                    // Once the server confirms the deletion, a toast is shown and the screen
                    // closes.
                    model.commonModel
                            .deletePost(article.postId)
                            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                                override fun onSuccess(resp: PublicProto.ResultResponse) {
                                    ToastUtils.show(getString(R.string.str_remove_success))
                                    finish()
                                }
                            })
                }
                // Reporting the post shows a toast when the server returns.
                R.id.menu_report -> {
                    model.commonModel.reportContent(article.postId)
                            .subscribe(object : SimpleObserver<PublicProto.Result>() {
                                override fun onSuccess(resp: PublicProto.Result) {
                                    ToastUtils.show(getString(R.string.str_report_success))
                                }
                            })
                }
                R.id.menu_share -> {
                    // PGC content is HTML, so tags are stripped and then &nbsp; is dropped
                    // entirely; for example "<p>Hi&nbsp;there</p>" becomes "Hithere".
                    var content = if (article.isPGCArticle) {
                        //正则处理content
                        val p: Pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                        // The pattern matches from a < to the next >, so a stray < with no closing
                        // > stays in the shared text.
                        val m: Matcher = p.matcher(article.postdetail)
                        val content = m.replaceAll("")

                        val p2: Pattern = Pattern.compile("&nbsp;", Pattern.CASE_INSENSITIVE)
                        val m2: Matcher = p2.matcher(content)
                        m2.replaceAll("")
                    } else {
                        article.postdetail
                    }
                    // The video thumbnail URL may be null, in which case shareArticleDialog uses
                    // the first image instead.
                    shareArticleDialog(
                            article.postId,
                            article.postTitle,
                            content,
                            article.videoThumbailImageInfo?.url,
                            article.imageInfo
                    )
                }
            }
            // Returning true marks every menu click as handled.
            return@setOnMenuItemClickListener true
        }

        popupMenu.show()
    }

    private fun showSubCommentDialog(
            parentCommentId: Int,
            beCommentUser: UserInfoProto.UserAbstract,
            beTopLevelCommentEntity: CommentEntity,
            position: Int
    ) {
        // A reply carries its top-level comment so the success path can place it under that
        // comment; the articleId stays 0.
        showCommentDialog(parentCommentId = parentCommentId, beCommentUser = beCommentUser,
                beTopLevelCommentEntity = beTopLevelCommentEntity, position = position)
    }


    private fun subscribeOnUI() {
        // The popup menu is anchored to the title bar's right container.
        titleBar.setRightClickListener {
            val v = titleBar.findViewById<View>(R.id.flRightContainer)
            showPopup(this@ArticleDetailActivity, v)
        }
        // Every change to articleObservable rebuilds the list by calling setUpRecyclerView.
        model.articleObservable.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        setUpRecyclerView()
                    }
                })

        // Events posted by SubCommentListActivity are received for as long as this activity's
        // lifecycle binding lasts, so changes made on that screen are mirrored here. Each event is
        // a key plus an ArrayMap whose entries are cast to the expected types.
        SubCommentListActivity
                .observeEvents()
                .compose(bindObservableLifeCycle())
                .subscribe(object : SimpleObserver<Pair<String, Any>>() {
                    override fun onSuccess(pair: Pair<String, Any>) {
                        if ("com.norrovel.bananasays.add_article_comment" == pair.first) {
                            val map = pair.second as ArrayMap<*, *>
                            val resp = map["resp"]
                            val articleId = map["articleId"]
                            val commentResponse = resp as CommunityProto.SendCommentResponse
                            articleId as Int
                            // A new top-level comment is applied only when it belongs to the post
                            // shown here.
                            if (articleId == model.postId) {
                                model.addLocalComment(commentResponse)
                            }
                        } else if ("com.norrovel.bananasays.add_sub_comment" == pair.first) {
                            val map = pair.second as ArrayMap<*, *>
                            val resp = map["resp"]
                            val parentCommentId = map["parentCommentId"]
                            val commentResponse = resp as CommunityProto.SendCommentResponse
                            parentCommentId as Int
                            // Replies are matched by parent comment id alone; the post id is not
                            // checked.
                            multiTypeAdapter.notifyItemChanged(
                                    model.insertReplyIntoComments(commentResponse, parentCommentId))
                        } else if ("com.norrovel.bananasays.change_comment_thumb_up_status" == pair.first) {
                            val map = pair.second as ArrayMap<*, *>
                            val commentId = map["commentId"] as Int
                            val thumbUpStatus = map["thumbUpStatus"] as Int
                            val count = map["thumbUpCount"] as Int

                            // The comment is located by id, and the event is ignored when the
                            // comment is not among the loaded pages. The new count and status come
                            // from the event rather than being toggled locally.
                            val index = model.items.indexOfFirst {
                                it is CommentEntity && it.commentId == commentId
                            }
                            if (index != -1) {
                                val entity = model.items[index] as CommentEntity
                                entity.thumbUpCount.set(count)
                                entity.thumbUpStatus = thumbUpStatus

                                multiTypeAdapter.notifyItemChanged(index, null)
                            }
                        }
                    }
                })
    }
}
