/*
 * Shows a comment list in one of two modes chosen from the launch intent: the replies under a
 * single parent comment, or every comment of an article. initVariables first fixes the mode and
 * obtains both view models, then builds a VirtualLayoutManager and DelegateAdapter stack whose
 * adapters watch the models' observable lists through DataListObserver, and finally calls refresh.
 * Refresh resets the model's page field, clears the list and runs the same loader that load-more
 * uses. A successful post from CommentDialog updates the model and broadcasts an event through
 * BanaApplication, and observeEvents lets other screens filter the app event stream for exactly
 * these three event keys.
 */
package com.norrovel.bananasays.module.detail

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v4.util.Pair
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.databinding.CommentListBinding
import com.norrovel.bananasays.module.dialog.CommentDialog
import com.norrovel.bananasays.module.dialog.CommentOptionsDialog
import com.norrovel.bananasays.module.vlayout.CommentAdapter
import com.norrovel.bananasays.module.vlayout.CommentHeaderAdapter
import com.norrovel.bananasays.module.vlayout.SubCommentAdapter
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.CommunityProto.PostDetailResponse
import com.norrovel.proto.CommunityProto.SendCommentResponse
import com.norrovel.proto.PublicProto.ResultResponse
import com.norrovel.proto.UserInfoProto.UserAbstract
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.Predicate
import io.reactivex.Observable

@StatusColor(
  isDarkMode = true,
  isFitSystem = true,
  isTrans = true,
  value = R.color.white,
  navigationBarColor = R.color.white
)
/**
 * The base class supplies dataBinding, immersionBar and the swipe-back behaviour, and inflates the
 * layout named by resId.
 */
class SubCommentListActivity : AbstractSwipeBackActivity<CommentListBinding>() {

  /**
   * SUB_COMMENT lists the replies under one comment, and ARTICLE_COMMENT lists all top-level
   * comments of one article.
   */
  private enum class CommentMode constructor(private val value: Int) {
    SUB_COMMENT(0), ARTICLE_COMMENT(1)
  }


  /**
   * Assigned only by initOnLoadSubComment, so it is non-null whenever onLoadMoreSubComment runs,
   * because that loader is reached only in SUB_COMMENT mode.
   */
  private var commentAdapter: SubCommentAdapter? = null
  override val resId: Int = R.layout.activity_comment_details

  /**
   * Assigned by whichever init method initRecyclerView picks, and used by refresh, so
   * initRecyclerView must run before the first refresh.
   */
  private lateinit var loadMoreAdapter: LoadMoreAdapter
  private lateinit var subCommentModel: SubCommentModel
  private lateinit var articleModel: ArticleDetailModel
  /**
   * Set once in initParams and read by the toolbar, recycler, loader and dialog code, so
   * initParams has to run first.
   */
  private lateinit var mode: CommentMode

  /**
   * The order is required: initParams sets mode before initToolBar and initRecyclerView read it,
   * and initRecyclerView creates loadMoreAdapter before refresh touches it.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    initParams()

    initToolBar()

    initKeyBoard()

    initRefreshLayout()

    initListener()

    initRecyclerView()

    refresh()
  }

  /**
   * The mode is ARTICLE_COMMENT only when the intent carries articleId and lacks comment_id; every
   * other combination gives SUB_COMMENT.
   */
  private fun initParams() {
    val hasCommentId = intent.hasExtra("comment_id")
    val hasArticleId = intent.hasExtra("articleId")
    // The split literal joins to the same "comment_id" key that both launch methods write, and a
    // missing extra reads as 0.
    val commentId = intent
      .getIntExtra(
        "comment_"
          + "id",
        0
      )
    val articleId = intent.getIntExtra("articleId", 0)
    // Trace: both extras present gives SUB_COMMENT, only articleId gives ARTICLE_COMMENT, only
    // comment_id gives SUB_COMMENT, and neither extra also gives SUB_COMMENT.
    mode = if (!hasCommentId || !hasArticleId) {
      if (hasArticleId) {
        if (!hasCommentId)
          CommentMode.ARTICLE_COMMENT
        else
          CommentMode.SUB_COMMENT
      } else
        CommentMode.SUB_COMMENT
    } else {
      CommentMode.SUB_COMMENT
    }

    // Both models are always created, but only the one matching the mode receives ids below.
    articleModel = ViewModelProviders.of(this, LifecycleViewModelFactory(this))
      .get(ArticleDetailModel::class.java)
    subCommentModel = ViewModelProviders.of(this, LifecycleViewModelFactory(this))
      .get(SubCommentModel::class.java)

    when (mode) {
      CommentMode.ARTICLE_COMMENT -> {
        articleModel.postId = articleId
      }
      CommentMode.SUB_COMMENT -> {
        // The comment id is kept in commentPosition, which is later passed as the parent id to
        // fetchFatherCommentDetail and to the reply dialogs.
        subCommentModel.commentPosition = commentId
        subCommentModel.postId = articleId
      }
    }
  }

  private fun initToolBar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener { finish() }

    // If the base class has no support action bar, the method returns and the title stays unset.
    val actionBar = supportActionBar ?: return
    val title = when (mode) {
      CommentMode.ARTICLE_COMMENT -> "全部评论"
      CommentMode.SUB_COMMENT -> "评论详情"
    }
    actionBar.title = title
  }

  private fun initKeyBoard() {
    immersionBar
      .keyboardMode(3)
      .init()
  }

  /**
   * The spinner colours come from an int array resource, and a pull gesture reruns the full
   * refresh, which discards the already loaded pages.
   */
  private fun initRefreshLayout() {
    dataBinding.swipeRefreshLayout
      .setColorSchemeColors(*resources.getIntArray(R.array.swipe_refresh_color))
    dataBinding.swipeRefreshLayout.setOnRefreshListener { this.refresh() }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initListener() {
    dataBinding
      .commentLayout
      .setOnTouchListener (View.OnTouchListener { _, event ->
        if (MotionEvent.ACTION_UP == event.action) {
          showCommentDialog(0)
        }
        false
      })
  }

  private fun initRecyclerView() {
    // The pool is built before the adapters and caps how many recycled holders are kept for each
    // of the three listed view types.
    val recycledViewPool = RecyclerView.RecycledViewPool()
    recycledViewPool.setMaxRecycledViews(11, 1)
    recycledViewPool.setMaxRecycledViews(6, 10)
    recycledViewPool.setMaxRecycledViews(10001, 1)
    dataBinding.recyclerView.setRecycledViewPool(recycledViewPool)

    when (mode) {
      CommentMode.ARTICLE_COMMENT -> initOnLoadArticleComment()
      CommentMode.SUB_COMMENT -> initOnLoadSubComment()
    }
  }

  /**
   * Stacks three adapters in order: the parent comment header, the reply list, and the load-more
   * footer.
   */
  private fun initOnLoadSubComment() {
    val isFromMessage = intent.getBooleanExtra("is_from_message", false)

    val virtualLayoutManager = VirtualLayoutManager(applicationContext)
    dataBinding.recyclerView.layoutManager = virtualLayoutManager

    val delegateAdapter = DelegateAdapter(virtualLayoutManager, true)

    // The header binds to the fatherComment observable, which stays empty until
    // onLoadMoreSubComment stores the parsed parent comment.
    delegateAdapter.addAdapter(
      CommentHeaderAdapter(
        this, subCommentModel.commonModel,
        subCommentModel.fatherComment, isFromMessage
      )
    )

    // In this path mode is always SUB_COMMENT, so the flag passed here is false. Clicking a reply
    // opens the dialog with article id 0 and the parent comment as the parent id.
    val subCommentAdapter = SubCommentAdapter(
      subCommentModel.commonModel,
      subCommentModel.subComments,
      mode == CommentMode.ARTICLE_COMMENT
    ) { comment, beCommentUser, position ->
      showCommentDialog(
        0, subCommentModel.commentPosition, comment,
        beCommentUser, position
      )
    }
    // A long press opens the copy, delete and report options for that reply, and the position
    // argument is not used.
    subCommentAdapter.longClickListener = { subComment, position ->
      showCommentSelectorDialog(subComment)
    }
    commentAdapter = subCommentAdapter

    // Forwards changes on the model's list to the adapter, so the model's clearing, adding and
    // removal redraw the rows.
    subCommentModel.subComments.addOnListChangedCallback(DataListObserver<SubCommentEntity>(subCommentAdapter))
    subCommentAdapter.selectedIndex = (subCommentModel.postId)

    delegateAdapter.addAdapter(subCommentAdapter)

    // The footer starts disabled so scrolling cannot request a page before refresh finishes its
    // first load.
    loadMoreAdapter = LoadMoreAdapter(
      this,
      dataBinding.recyclerView
    ) { this.onLoadMoreSubComment() }
    loadMoreAdapter.setEnableLoadMore(false)
    delegateAdapter.addAdapter(loadMoreAdapter)

    dataBinding.recyclerView.adapter = delegateAdapter
  }

  /**
   * Article mode has no header adapter, so the list holds only the comments followed by the
   * load-more footer.
   */
  private fun initOnLoadArticleComment() {
    val virtualLayoutManager = VirtualLayoutManager(applicationContext)
    dataBinding.recyclerView.layoutManager = virtualLayoutManager
    val delegateAdapter = DelegateAdapter(virtualLayoutManager, true)

    val mArticleCommentAdapter = CommentAdapter(
      applicationContext,
      articleModel.commentList,
      articleModel.commonModel,
      { topLevelComment, parentCommentId, beCommentUser, position ->
        showCommentDialog(
          articleModel.postId, parentCommentId, topLevelComment,
          beCommentUser, position
        )
      }
    )
    // A comment click broadcasts its id, thumb-up status and current count so other screens can
    // mirror the change.
    mArticleCommentAdapter.onCommentClickListener = { comment ->
      val map = ArrayMap<String, Any>()
      map["commentId"] = comment.commentId
      map["thumbUpStatus"] = comment.thumbUpStatus
      map["thumbUpCount"] = comment.thumbUpCount.get()
      BanaApplication.post("com.norrovel.bananasays.change_comment_thumb_up_status", map)
    }
    articleModel.commentList.addOnListChangedCallback(
      DataListObserver<CommentEntity>(
        mArticleCommentAdapter
      )
    )
    delegateAdapter.addAdapter(mArticleCommentAdapter)

    loadMoreAdapter = LoadMoreAdapter(this,
      dataBinding.recyclerView
    ) { onLoadMoreArticleComment() }
    loadMoreAdapter.setEnableLoadMore(false)
    delegateAdapter.addAdapter(loadMoreAdapter)

    dataBinding.recyclerView.adapter = delegateAdapter
  }

  /**
   * Load-more is disabled and the spinner shown first, so a scroll cannot start a second page load
   * while the reset page is loading. Both are restored in the onLoaded callbacks.
   */
  private fun refresh() {
    loadMoreAdapter.setEnableLoadMore(false)
    dataBinding.swipeRefreshLayout.isRefreshing = true
    when (mode) {
      CommentMode.SUB_COMMENT -> {
        subCommentModel.loadedPage = 0
        subCommentModel.subComments.clear()
        // The sub-comment loader calls onLoaded on success and on error, so the spinner always
        // stops and load-more is always re-enabled.
        onLoadMoreSubComment {
          dataBinding.swipeRefreshLayout.isRefreshing = false
          loadMoreAdapter.setEnableLoadMore(true)
        }
      }
      CommentMode.ARTICLE_COMMENT -> {
        articleModel.pageIndex = 0
        articleModel.commentList.clear()
        // Here onLoaded runs only on success, which is when the article header is stored. The
        // error branch of onLoadMoreArticleComment restores the spinner and footer by itself.
        onLoadMoreArticleComment { response ->
          val articleEntity = CommunityArticleEntity.copyFrom(response.postInfo)
          articleModel.article = articleEntity

          dataBinding.swipeRefreshLayout.isRefreshing = false
          loadMoreAdapter.setEnableLoadMore(true)
        }
      }
    }
  }

  /**
   * The default no-op onLoaded is what load-more passes, so paging does not repeat refresh's
   * teardown.
   */
  private fun onLoadMoreSubComment(
    onLoaded: () -> Unit = { }
  ) {
    subCommentModel.fetchFatherCommentDetail(subCommentModel.commentPosition, page = subCommentModel
      .loadedPage)
      .subscribe(object : SimpleObserver<CommunityProto.FatherCommentDetailResponse>() {
        override fun onSuccess(response: CommunityProto.FatherCommentDetailResponse) {
          // Records the parent comment author's user id on the reply adapter at every page load.
          commentAdapter!!.currentUserId = response.fatherCommentInfo.userAbstract.userid

          subCommentModel.fatherComment.set(CommentEntity
            .convertCommentInfo2CommentEntity(response.fatherCommentInfo))
          // Scrolls to the top only when the model's loadedPage equals 1. The scroll is posted
          // with a 100 ms delay instead of running at once.
          if (subCommentModel.loadedPage == 1) {
            dataBinding.recyclerView.postDelayed(
                { dataBinding.recyclerView.scrollToPosition(0) }, 100)
          }

          // An empty reply page marks the end of the list, and any non-empty page leaves the
          // footer ready for another load.
          if (response.sonCommentInfoList.isEmpty()) {
            loadMoreAdapter.showLoadMoreEnd()
          } else {
            loadMoreAdapter.showLoadMoreComplete()
          }

          onLoaded()
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          onLoaded()
        }
      })
  }

  private fun onLoadMoreArticleComment(
    onLoaded: (CommunityProto.PostDetailResponse) -> Unit = {}
  ) {
    articleModel.requestPostDetail(
      articleModel.postId,
      articleModel.pageIndex
    ).subscribe(object : SimpleObserver<PostDetailResponse>() {
      override fun onSuccess(response: PostDetailResponse) {
        // Runs before the paging UI updates, so during a refresh the article is stored before the
        // footer state changes.
        onLoaded(response)

        // A page smaller than 10 ends paging. For example, 7 comments calls showLoadMoreEnd, while
        // exactly 10 keeps load-more available.
        val isEnd = response.commentInfoList.size < 10

        if (articleModel.pageIndex == 1) {
          dataBinding.recyclerView.postDelayed({
            // The header count is replaced with the server's total inside the delayed block, only
            // when pageIndex is 1.
            this@SubCommentListActivity.articleModel.header.commentCount.set(
                response.postInfo.commentCount)
            dataBinding.recyclerView.scrollToPosition(0)
          }, 100L)
        }

        if (isEnd) {
          loadMoreAdapter.showLoadMoreEnd()
        } else {
          loadMoreAdapter.showLoadMoreComplete()
        }
      }

      // Unlike the success path, this never calls onLoaded, so a failed refresh leaves
      // articleModel.article unchanged.
      override fun onError(throwable: Throwable) {
        super.onError(throwable)
        dataBinding.swipeRefreshLayout.isRefreshing = false
        loadMoreAdapter.setEnableLoadMore(true)
      }
    })
  }

  /**
   * Used by the bottom input bar. In article mode it replies to the article author with parent 0
   * and no target comment, and does nothing while the author is null. In sub-comment mode it
   * replies to the parent comment, and does nothing until that comment has loaded.
   */
  private fun showCommentDialog(position: Int) {
    when (mode) {
      CommentMode.ARTICLE_COMMENT -> {
        val userAbstract = articleModel.article.userAbstract
        userAbstract?.let {
          this.showCommentDialog(
              articleModel.postId, 0, null,
              CommunityUserEntity.copyTo(it),
              position
          )
        }
      }
      CommentMode.SUB_COMMENT -> {
        val fatherComment = subCommentModel.fatherComment.get()
        if (fatherComment != null) {
          showCommentDialog(
              subCommentModel.postId,
              subCommentModel.commentPosition, fatherComment,
              fatherComment.user, position
          )
        }
      }
    }
  }

  /**
   * Delete is offered only when the reply's author is the signed-in user, and report only when it
   * is someone else. For example, matching ids show delete and hide report.
   */
  private fun showCommentSelectorDialog(subComment: SubCommentEntity) {
    val userId = UserRepository.getInstance().userId

    val dialog = CommentOptionsDialog.Builder()
        .setCancelVisible(true)
        .setCopyVisible(true)
        .setDeleteVisible(subComment.user.userid == userId)
        .setCancelVisible(true)
        .setReportVisible(subComment.user.userid != userId)
        .build()

    dialog.show(supportFragmentManager, dialog.tag)
    // The listener is attached after show, and each option is matched by the clicked view's id.
    dialog.onOptionClickListener = { fragmentDialog, view ->
      when (view.id) {
        R.id.tvCancel -> {
          fragmentDialog.dismiss()
        }
        R.id.tvCopy -> {
          val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          // Copies the reply's text content as plain text to the system clipboard.
          val data = ClipData.newPlainText("Label", subComment.commentContent.get())
          clipboardManager.primaryClip = data
        }
        R.id.tvDelete -> {
          subCommentModel.requestCommentAction(subComment).subscribe(object : SimpleObserver<ResultResponse>() {
            override fun onSuccess(response: ResultResponse) {
              super.onSuccess(response)

              // Scans the whole list, and the last entry with a matching commentId wins. Nothing
              // is removed when no entry matches, for instance if the list was refreshed
              // meanwhile.
              var index = -1
              for ((count, entity) in subCommentModel.subComments.withIndex()) {
                if (entity.commentId == subComment.commentId) {
                  index = count
                }
              }

              if (index >= 0) {
                subCommentModel.subComments.removeAt(index)
              }
            }
          })
        }
        R.id.tvReport -> {
          subCommentModel.deleteSubComment(subComment)
        }
      }
    }
  }

  //显示回复评论dialog
  private fun showCommentDialog(
    articleId: Int = 0,
    parentId: Int = 0,
    subComment: CommentEntity?,
    beCommentUser: UserAbstract,
    position: Int
  ) {
    // The dialog receives the article id, parent id and target user. Its success callback ignores
    // every argument except the response and hands it to doOnCommentSuccessful along with the
    // values captured here.
    CommentDialog.newInstance(
      articleId, parentId,
      beCommentUser.userid, beCommentUser
      .username,
      { response, _, _, _, _ ->
        this.doOnCommentSuccessful(
            parentId, beCommentUser, subComment, position, response
        )
      }
    ).show(supportFragmentManager, "commentDialog")
  }


  /**
   * In article mode, a positive parentCommentId with a target comment means a reply to an existing
   * comment; anything else is a new top-level comment. For example, the input bar passes parent 0
   * and takes the new-comment branch.
   */
  private fun doOnCommentSuccessful(
    parentCommentId: Int = 0,
    beCommentUser: UserAbstract,
    beCommentEntity: CommentEntity? = null,
    position: Int,
    response: SendCommentResponse
  ) {
    when (mode) {
      CommentMode.ARTICLE_COMMENT -> if (parentCommentId > 0 && beCommentEntity != null) {
        val subComment = articleModel.insertReply(beCommentEntity, response)

        val map = ArrayMap<String, Any>()
        map["resp"] = response
        map["parentCommentId"] = parentCommentId
        map["subCommend"] = subComment
        BanaApplication.post("com.norrovel.bananasays.add_sub_comment", map)


        // Refreshes only the replied-to row, passing the comment as the change payload instead of
        // rebinding the whole list.
        dataBinding.recyclerView.adapter?.notifyItemChanged(position, beCommentEntity)
      } else {
        articleModel.insertNewComment(response)
        dataBinding.recyclerView.scrollToPosition(0)

        // Counts the new comment locally, for example 12 becomes 13, and the broadcast below
        // carries this updated total.
        articleModel.header.commentCount.set(articleModel.header.commentCount
          .get() + 1)

        val map = ArrayMap<String, Any>()
        map["resp"] = response
        map["articleId"] = articleModel.postId
        map["commentTotalCount"] = articleModel.header.commentCount.get()
        BanaApplication.post("com.norrovel.bananasays.add_article_comment", map)
      }
      // In sub-comment mode every successful post is inserted as a reply under parentCommentId,
      // and then broadcast.
      CommentMode.SUB_COMMENT -> {
        val subComment = subCommentModel.publishComment(response, parentCommentId, beCommentUser)
        val map = ArrayMap<String, Any>()
        map["resp"] = response
        map["parentCommentId"] = parentCommentId
        map["subCommend"] = subComment
        BanaApplication.post("com.norrovel.bananasays.add_sub_comment", map)
      }
    }
  }

  companion object {
    /**
     * 启动评论详情页面
     * @param context 上下文
     * @param commentId 评论Id
     * @param articleId 文章Id
     */
    @JvmStatic
    fun launch(
      context: Context, commentId: Int,
      articleId: Int
    ) {
      // Both extras are always written, so this entry point always opens SUB_COMMENT mode. The
      // new-task flag lets a non-activity context start the screen.
      val intent = Intent(context, SubCommentListActivity::class.java)
      intent.putExtra("comment_"
        + "id", commentId)
      intent.putExtra("articleId", articleId)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }

    /**
     * When articleId is 0 its extra is omitted, which still yields SUB_COMMENT mode with the post
     * id read as 0. The is_from_message flag reaches the header adapter.
     */
    fun launchFromMessage(
      context: Context,
      articleId: Int,
      commentId: Int
    ) {
      val intent = Intent(context, SubCommentListActivity::class.java)
      intent.putExtra("comment_id", commentId)
      if (articleId != 0) {
        intent.putExtra("articleId", articleId)
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.putExtra("is_from_message", true)
      context.startActivity(intent)
    }


    /**
     * Filters the application event stream down to the three keys that this activity posts,
     * leaving all other events out.
     */
    fun observeEvents(): Observable<Pair<String, Any>> {
      return BanaApplication.getEvents().filter(Predicate<Pair<String, Any>> { event ->
        event.first == "com.norrovel.bananasays.add_article_comment" ||
            event.first == "com.norrovel.bananasays.add_sub_comment" ||
            event.first == "com.norrovel.bananasays.change_comment_thumb_up_status"
      })
    }
  }


}
