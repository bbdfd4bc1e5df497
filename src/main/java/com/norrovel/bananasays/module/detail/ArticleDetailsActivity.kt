/*
 * Shows one community article: a swipeable image pager or a video header above a list of the
 * article body, up to three comments, a subtitle row, related posts and a load-more footer.
 * initVariables builds the view model, toolbar, list adapters, click handlers and event
 * subscription, then calls loadArticle. loadArticle binds a locally stored copy first, then binds
 * again when the network detail arrives; both go through bindArticle. Likes and comments change
 * the observable fields in articleModel.detail and the comment list, which the bindings and
 * adapters redraw. Comment and like changes are also posted as keyed ArrayMap events, and the same
 * event keys are read back in subscribeEvents.
 */
package com.norrovel.bananasays.module.detail

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.databinding.ObservableList
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.design.widget.AppBarLayout
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.support.v4.util.Pair
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.ActivityArticleDetailsBinding
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityImageEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.data.local.ArticleRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.transition.TransitionUtils
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.common.ShareDialogFragment
import com.norrovel.bananasays.module.dialog.CommentDialog
import com.norrovel.bananasays.exoplayer.PlayerManager
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.ArticleHeaderAdapter
import com.norrovel.bananasays.module.vlayout.CommentAdapter
import com.norrovel.bananasays.module.vlayout.ImagePagerAdapter
import com.norrovel.bananasays.module.vlayout.SubTitleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.libmedia.VideoPlayerFragment as MediaFragment
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition

import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.databinding.ListChangeCallback
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.rx.SimpleObserver

@AspectJPageSign(pageID = "008", pageName = "ArticleDetailsActivity", pageType = "1")
class ArticleDetailsActivity : AbstractActivity<ActivityArticleDetailsBinding>() {

  companion object {

    /**
     * Video articles skip the shared-element path and go through launchFromContext, so no size or
     * transition extras are sent. Image articles pass the tapped image's size and index so the
     * pager height can be set before data loads. On API 21 and up the tapped ImageView's
     * transition name is used to build a scene transition.
     */
    fun launch(activity: Activity, articleImg: ImageView, articleId: Int, position: Int, imageWidth: Int, imageHeight: Int, isVideo: Boolean) {
      if (isVideo) {
        ArticleDetailsActivity.Companion.launchFromContext(activity, articleId)
        return
      }
      val intent = Intent(activity, ArticleDetailsActivity::class.java)
      intent.putExtra("image_position", position)
      intent.putExtra("article_id", articleId)

      intent.putExtra("imageWidth", imageWidth)
      intent.putExtra("imageHeight", imageHeight)
      intent.putExtra("isVideo", isVideo)

      intent.putExtra("transitionName", ViewCompat.getTransitionName(articleImg))
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // TransitionUtils builds the shared-element pairs from the activity plus the tapped image,
        // and they are spread into makeSceneTransitionAnimation.
        val sharedElements = TransitionUtils.getTransitionPairs(activity, false, Pair.create(articleImg as View?, ViewCompat.getTransitionName(articleImg)))
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements).toBundle()
        activity.startActivity(intent, options)
      } else {
        activity.startActivity(intent)
      }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application.
     * Only the id and image index are sent, so loadArticle reads 0 for width and height and skips
     * adjustMediaLayout.
     */
    fun launchFromContext(ctx: Context, articleId: Int, position: Int = 0) {
      val launchIntent = Intent(ctx, ArticleDetailsActivity::class.java)
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      launchIntent.putExtra("article_id", articleId)
      launchIntent.putExtra("image_position", position)
      ctx.startActivity(launchIntent)
    }

  }

  /**
   * Set first in initVariables. Every setup step and adapter below reads its comments, postList,
   * detail and commonModel.
   */
  private lateinit var articleModel: ArticleDetailModel

  /**
   * Created on first use from the application context, not the activity.
   */
  val playerManager: PlayerManager by lazy { PlayerManager.getInstance(applicationContext) }

  // 列表Comment适配器
  private lateinit var commentAdapter: CommentAdapter

  private lateinit var subTitleAdapter: SubTitleAdapter

  // loadMore 适配器
  private lateinit var loadMoreAdapter: LoadMoreAdapter

  /**
   * Set only by showVideoHeader. It stays null for image articles, so callers outside this class
   * must handle null.
   */
  var videoFragment: MediaFragment? = null
    private set

  override val resId: Int = R.layout.activity_article_details

  /**
   * The order matters. setupRecyclerView must run before loadArticle, because bindArticle calls
   * commentAdapter and subTitleAdapter, which are lateinit and would throw if not yet set.
   * setupSharedTransitions postpones the enter transition before loading begins.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    articleModel = ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(ArticleDetailModel::class.java)
    dataBinding.articleModel = articleModel.detail

    setupToolbar()
    setupRecyclerView()
    setupClickListeners()
    subscribeEvents()

    // 创建共享元素转换
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setupSharedTransitions()
    }

    loadArticle()
  }

  /**
   * 订阅评论相关的事件
   */
  private fun subscribeEvents() {
    // Each event is a Pair of a key string and an ArrayMap payload. The casts assume the types the
    // posting code puts in. Bound to the lifecycle, so the subscription ends with the activity.
    SubCommentListActivity.observeEvents().compose(bindObservableLifeCycle()).subscribe(object : SimpleObserver<Pair<String, Any>>() {
      override fun onSuccess(pair: Pair<String, Any>) {
        if ("com.norrovel.bananasays.add_article_comment" == pair.first) {
          val map = pair.second as ArrayMap<String, Any>
          val resp = map["resp"] as CommunityProto.SendCommentResponse
          val articleId = map["articleId"] as Int
          // The count and the response are applied only when the event belongs to the article shown
          // here.
          if (articleModel.articleId == articleId) {
            articleModel.detail.commentCount.set(map["commentTotalCount"] as Int)
            articleModel.addComment(resp)
          }
        } else if ("com.norrovel.bananasays.add_sub_comment" == pair.first) {
          val map = pair.second as ArrayMap<String, Any>
          val resp = map["resp"] as CommunityProto.SendCommentResponse
          val parentCommentId = map["parentCommentId"] as Int
          // Every comment whose id equals the parent id gets the reply merged in through
          // updateComment.
          articleModel.comments.forEach { comment ->
            if (comment.commentId == parentCommentId) {
              articleModel.updateComment(comment, resp)
            }
          }
        } else if ("com.norrovel.bananasays.change_comment_thumb_up_status" == pair.first) {
          val map = pair.second as ArrayMap<String, Any>
          val commentId = map["commentId"] as Int
          val thumbUpStatus = map["thumbUpStatus"] as Int
          val thumbUpCount = map["thumbUpCount"] as Int
          // The index is the position in articleModel.comments, which is the range CommentAdapter
          // draws. Passing the comment as payload lets the adapter do a partial rebind.
          articleModel.comments.forEachIndexed { index, comment ->
            if (comment.commentId == commentId) {
              comment.thumbUpCount.set(thumbUpCount)
              comment.thumbUpStatus = thumbUpStatus
              commentAdapter.notifyItemChanged(index, comment)
            }
          }
        }
      }
    })
  }

  /**
   * 设置toolbar
   */
  private fun setupToolbar() {
    // Height of Action Bar
    val typedValue = TypedValue()
    theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
    val actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)

    // Height of Status Bar
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Stays -1 when the platform has no status_bar_height resource, so the minimum heights below
    // come out one pixel less than the action bar height.
    var statusBarHeight = -1
    if (identifier > 0) {
      statusBarHeight = resources.getDimensionPixelSize(identifier)
    }

    dataBinding.layoutCollapsingToolbar.minimumHeight = actionBarHeight + statusBarHeight
    dataBinding.toolbarLayout.minimumHeight = actionBarHeight + statusBarHeight
    dataBinding.toolbarLayout.layoutParams.height = actionBarHeight + statusBarHeight

    // i is the app bar's negative vertical offset, so the ratio runs from 0 when fully expanded to
    // 1 when fully collapsed.
    dataBinding.coordinatorLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
      val offset = Math.abs(i).toFloat()
      val ratio = offset / layout.totalScrollRange
      // Title and avatar stay hidden until 75% collapsed and then fade in. For example, a ratio of
      // 0.875 gives an alpha of 0.5.
      updateTitleAlpha(ratio, 0.75f)
    })

    immersionBar.keyboardEnable(false, 51).navigationBarColor(R.color.white)
      .transparentStatusBar()
      .statusBarDarkFont(false).init()
  }

  private fun loadArticle() {
    // 处理深层连接
    val articleId: Int
    var position = 0
    var imageWidth = 0
    var imageHeight = 0
    var isVideo = false

    // A deep link carries the id as the last path segment of the URI. A missing or non-numeric
    // segment gives 0. Launches through the extras default every missing value to 0 or false.
    if (intent.data == null) {
      articleId = intent.getIntExtra("article_id", 0)
      position = intent.getIntExtra("image_position", 0)

      imageWidth = intent.getIntExtra("imageWidth", 0)
      imageHeight = intent.getIntExtra("imageHeight", 0)
      isVideo = intent.getBooleanExtra("isVideo", false)
    } else {
      // For example, a URI ending in /1234 gives 1234.
      articleId = intent.data.lastPathSegment?.toIntOrNull() ?: 0
    }

    articleModel.articleId = articleId

    // Only extras from launch carry a size. Deep links and launchFromContext leave both at 0,
    // which skips this step and avoids dividing by zero inside adjustMediaLayout.
    if (imageWidth > 0 && imageHeight > 0) {
      adjustMediaLayout(isVideo, imageWidth, imageHeight)
    }

    /*
     *首先是尝试获取本地存储的Article
     *如果能获取到，那么会先显示本地存储的内容，然后再请求
     */
    val localArticleStore = ArticleRepository.create(UserRepository.getInstance().userId)
    val articleEntity = localArticleStore.getArticleById(articleId)
    if (articleEntity != null) {
      // A cached copy is drawn at once. The network reply below calls bindArticle again with fresh
      // data, so bindArticle may run twice for one screen.
      bindArticle(articleEntity, position)
    }

    articleModel.getArticle(articleId, commentSize = 3, subCommentSize = 3, recommendSize = 3)
      .subscribe(object : SimpleObserver<CommunityProto.PostDetailResponse>() {
        override fun onSuccess(resp: CommunityProto.PostDetailResponse) {
          val commentCount = resp.postInfo.commentCount
          com.orhanobut.logger.Logger.d("commentObservable count : $commentCount")

          val entity = CommunityArticleEntity.copyFrom(resp.postInfo)
          bindArticle(entity, position)
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          // postponeEnterTransition ran in setupSharedTransitions. Starting the transition here
          // keeps the screen from staying postponed when the detail request fails.
          supportStartPostponedEnterTransition()
        }
      })
  }

  /**
   * 获取到数据之后加载到数据Model当中
   */
  private fun bindArticle(entity: CommunityArticleEntity, position: Int) {
    // Stored before the branches below, because showMoreMenu, the comment dialogs and the avatar
    // load read articleModel.entity.
    articleModel.entity = entity

    // A non-null video thumbnail marks the article as a video. Otherwise the images fill the
    // pager.
    if (entity.videoThumbailImageInfo == null) {
      setupImagePager(entity, position)
    } else {
      showVideoHeader(entity)
    }
    populateArticleModel(entity)

    dataBinding.recyclerView.scrollToPosition(0)

    // When the post has no author, 0 is passed as the author id.
    commentAdapter.setAuthorId(entity.userAbstract?.userid ?: 0)
    commentAdapter.setPostId(entity.postId)
    subTitleAdapter.setPostId(entity.postId)

    val avatarSize = resources.getDimension(R.dimen.user_avatar_size)
    val imagePipeline = ImageLoaderManager.getInstance()
    imagePipeline.load(
      dataBinding.ivUserHeadImage,
      resizeImageUrl(
        articleModel.entity.userAbstract?.headurl ?: "",
        avatarSize.toInt(),
        avatarSize.toInt()
      ),
      ImageOptions()
    )
  }

  /**
   * 显示视频展示的VideoFragment
   */
  private fun showVideoHeader(entity: CommunityArticleEntity) {
    // The video takes the screen height minus the bottom navigation size. For example, 1920 − 168
    // gives 1752 px.
    val videoHeight = (resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.bottom_navigation_size)).toInt()
    dataBinding.videoContainerLayout.layoutParams.height = videoHeight
    dataBinding.ivVideoThumbnail.layoutParams.height = videoHeight

    val videoUrl = entity.videoUrl
    val coverUrl = entity.videoThumbailImageInfo?.url
    videoFragment = MediaFragment.newInstance(videoUrl, coverUrl)
    // replace swaps out any fragment already in the container, so the second bindArticle call
    // leaves one video fragment, not two.
    supportFragmentManager.beginTransaction().replace(R.id.videoContainerLayout, videoFragment as Fragment).commit()

    dataBinding.coordinatorLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
      val offset = Math.abs(i).toFloat()
      val ratio = offset / layout.totalScrollRange
      updateVideoOffset(videoFragment!!, ratio, 0.15f)
    })
  }

  private fun updateVideoOffset(videoFragment: MediaFragment, offset: Float, ratio: Float) {
    if (!videoFragment.isPlaying()) {
      return
    }
  }

  /**
   * 设置点赞点击的图标
   */
  private fun setLikeIcon(isLiked: Boolean) {
    // Only the drawable changes here. The visible like count comes from the data binding on the
    // comment layout.
    val resId: Int = if (isLiked)
      R.drawable.icon_zan_light
    else
      R.drawable.icon_zan_normal
    val drawable = ContextCompat.getDrawable(BanaApplication.getInstance(), resId)
    val width = resources.getDimension(R.dimen.article_icon_width)
    val height = resources.getDimension(R.dimen.article_icon_height)
    // setCompoundDrawables draws nothing unless the drawable has bounds, so the size comes from
    // the dimension resources.
    drawable?.setBounds(0, 0, width.toInt(), height.toInt())
    dataBinding.commentLayout!!.thumbUpCount.setCompoundDrawables(null, null, drawable, null)
  }

  /**
   * Gives the media area its final height before data arrives. For example, on a 1080 px wide
   * screen an 800×600 image gives a pager height of 1080 / 800 × 600 = 810 px.
   */
  private fun adjustMediaLayout(isVideo: Boolean, imageWidth: Int, imageHeight: Int) {
    if (isVideo) {
      dataBinding.viewPager.visibility = View.GONE
      //默认设置成屏幕高度
      dataBinding.videoContainerLayout.layoutParams.height = (resources.displayMetrics.heightPixels
          - resources.getDimension(R.dimen.bottom_navigation_size)).toInt()
    } else {
      dataBinding.videoContainerLayout.visibility = View.GONE
      val width = resources.displayMetrics.widthPixels
      dataBinding.viewPager.layoutParams.height = (width * 1.0f / imageWidth * imageHeight).toInt()
    }
  }

  private fun updateCoverAlpha(offset: Float, alphaLimit: Float) {
    val imagePager = dataBinding.viewPager
    // Child order need not match page order. offscreenPageLimit is set to the list size, so every
    // page stays attached and every cover is updated below.

    val offsetProgress = when {
      // The limit is 0.01, so the covers start fading in almost as soon as collapsing begins. For
      // example, a ratio of 0.505 gives (0.505 − 0.01) / 0.99 = 0.5.
      offset >= alphaLimit -> (offset - alphaLimit) / (1 - alphaLimit)
      else -> 0.0f
    }
    for (i in 0 until imagePager.childCount) {
      imagePager.getChildAt(i).findViewById<ImageView>(R.id.ivImageViewCover)?.alpha = offsetProgress
    }
  }

  /**
   * Maps the collapse ratio above alphaLimit linearly onto 0..1. At or below the limit, both views
   * are fully transparent.
   */
  private fun updateTitleAlpha(offset: Float, alphaLimit: Float) {
    val articleTitle = dataBinding.tvArticleTitle
    val userHeadImage = dataBinding.ivUserHeadImage
    if (offset >= alphaLimit) {
      val newAlpha = (offset - alphaLimit) / (1 - alphaLimit)
      articleTitle.alpha = newAlpha
      userHeadImage.alpha = newAlpha
    } else {
      articleTitle.alpha = 0.0f
      userHeadImage.alpha = 0.0F
    }
  }

  /**
   * 将该文章基本的数据加载到界面当中
   */
  private fun populateArticleModel(entity: CommunityArticleEntity) {
    articleModel.detail.articleContent.set(entity.postdetail)
    articleModel.detail.articlePublishTime.set(
      TimeFormatFacade.format(entity.postTimestamp)
    )

    // Posts without a title show their body text as the title. originArticleTitle keeps the raw
    // title, which may be empty.
    if (entity.postTitle.isNullOrEmpty()) {
      articleModel.detail.articleTitle.set(entity.postdetail)
    } else {
      articleModel.detail.articleTitle.set(entity.postTitle)
    }
    articleModel.detail.originArticleTitle.set(entity.postTitle)

    val user = entity.userAbstract
    // The user fields are set only when an author is present. Otherwise they keep whatever an
    // earlier bind left in them.
    if (user != null) {
      articleModel.detail.userName.set(user.username)
      articleModel.detail.userSign.set(user.signature)
      articleModel.detail.userAvatar.set(user.headThumbNailUrl)
      articleModel.detail.userAbstract.set(CommunityUserEntity.copyTo(user))
    }

    //话题标题
    articleModel.detail.topicTitle.set(entity.topicTitle)
    //评论数量
    articleModel.detail.commentCount.set(entity.commentCount)
    articleModel.detail.userId = entity.userAbstract?.userid ?: 0
    //话题ID
    articleModel.detail.topicId = entity.topicId

    articleModel.detail.thumbUpStatus.set(entity.likedStatus)
    articleModel.detail.thumbUpCount.set(entity.likeCount)
    articleModel.detail.attentionStatus.set(entity.userAbstract?.relationship ?: 0)

    // Sets the icon for the state just loaded. The callback below keeps it in step with later like
    // toggles.
    setLikeIcon(entity.likedStatus == 1)

    // A callback is added on every bindArticle call. Each one sets the same icon from the current
    // status.
    articleModel.detail.thumbUpStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val isLight = articleModel.detail.thumbUpStatus.get() == 1
        setLikeIcon(isLight)
      }
    })

    // 绑定评论栏的数据
    dataBinding.commentLayout?.article = articleModel.detail
  }

  /**
   * 显示图片的ImagePager
   */
  private fun setupImagePager(entity: CommunityArticleEntity, position: Int) {
    // Precondition: position must be a valid index into imageInfo, or list[position] throws.
    // Nothing is set up for an empty list.
    val list = entity.imageInfo
    val width = resources.displayMetrics.widthPixels
    if (list.isNotEmpty()) {
      val imageEntity = list[position]
      if (imageEntity != null) {
        // Sizes the pager to the image first shown, using the same width-scaled height as
        // adjustMediaLayout.
        dataBinding.viewPager.layoutParams.height = (width * 1.0f / imageEntity.width * imageEntity.height).toInt()
      }
      dataBinding.viewPager.offscreenPageLimit = list.size
      dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          // On the last page there is no next image to blend toward.
          if (position + 1 == list.size) {
            return
          }
          val fromImageEntity = list[position]
          val toImageEntity = list[position + 1]
          if (fromImageEntity == null || toImageEntity == null) {
            return
          }
          val fromHeight = width * 1.0f / fromImageEntity.width * fromImageEntity.height
          val toHeight = width * 1.0f / toImageEntity.width * toImageEntity.height

          // Blends the two heights by scroll progress. For example, 810 px to 1440 px at an offset
          // of 0.5 gives 1125 px. Pairs whose heights differ by less than 20 px are skipped, which
          // avoids re-layout for nearly equal images.
          val height = fromHeight * (1 - positionOffset) + positionOffset * toHeight
          if (Math.abs(fromHeight - toHeight) < 20) {
            return
          }
          dataBinding.viewPager.layoutParams.height = height.toInt()
          dataBinding.viewPager.requestLayout()
        }

        override fun onPageSelected(position: Int) {
          // Shown 1-based as "page / total".
          dataBinding.tvPageIndexer.text = getString(R.string.article_format_pager_count, position + 1, list.size)
        }
      })


      dataBinding.tvPageIndexer.text = getString(R.string.article_format_pager_count, 1, list.size)
      dataBinding.viewPager.adapter = ImagePagerAdapter(this, list, position)
      dataBinding.viewPager.currentItem = position

      dataBinding.coordinatorLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
        val offset = Math.abs(i).toFloat()
        val ratio = offset / layout.totalScrollRange
        updateCoverAlpha(ratio, 0.01f)
      })
    }
  }

  /**
   * 初始化RecyclerView
   */
  private fun setupRecyclerView() {
    // Caps how many views of each item view type are kept for reuse in this list.
    val viewPool = RecyclerView.RecycledViewPool()
    viewPool.setMaxRecycledViews(5, 1)
    viewPool.setMaxRecycledViews(6, 3)
    viewPool.setMaxRecycledViews(0, 10)
    viewPool.setMaxRecycledViews(10001, 1)
    dataBinding.recyclerView.setRecycledViewPool(viewPool)

    val layoutManager = VirtualLayoutManager(applicationContext)
    // The adapters added further down are stacked in the order added: header, comments, subtitle,
    // related posts, load-more footer.
    val delegateAdapter = DelegateAdapter(layoutManager, false)

    // ArticleHeaderAdapter
    val articleHeaderAdapter = ArticleHeaderAdapter(this, articleModel.commonModel, articleModel.detail, {
      // on show comment dialog
      val commentAuthor = articleModel.entity.userAbstract
      // The dialog opens only when the article has an author, whose user data is passed as the one
      // being replied to.
      if (commentAuthor != null) {
        showArticleCommentDialog(articleModel.entity.postId, CommunityUserEntity.copyTo(commentAuthor), 0)
      }
    })

    // CommentAdapter
    commentAdapter = CommentAdapter(applicationContext, articleModel.comments, articleModel.commonModel, { topLevelComment, _, beCommentUser, position ->
      showSubCommentDialog(topLevelComment.commentId, beCommentUser, topLevelComment, position)
    })

    // 详情页只保留前3条评论
    articleModel.comments.addOnListChangedCallback(object : ListChangeCallback<CommentEntity>() {
      override fun onListChanged(observable: ObservableList<CommentEntity>, startIndex: Int, itemCount: Int) {}

      // Any insertion trims the list to its first three items. For example, a new comment that
      // makes four leaves only the first three.
      override fun onItemRangeInserted(sender: ObservableList<CommentEntity>, positionStart: Int, itemCount: Int) {
        var index = 0
        val iterator = articleModel.comments.iterator()
        while (iterator.hasNext()) {
          iterator.next()
          if (index >= 3) {
            iterator.remove()
          }
          index++
        }
      }
    })
    // Added after the trimming callback. It forwards list changes to commentAdapter as item
    // notifications.
    articleModel.comments.addOnListChangedCallback(DataListObserver<CommentEntity>(commentAdapter))

    // ArticleContentAdapter
    val articleContentAdapter = CommunityArticleAdapter(this)

    // VideoAdapter
    val videoAdapter = CommunityVideoAdapter(this)
    // Draws articleModel.postList. The two registered adapters each hold a back-reference to it,
    // set just below.
    val wrapperAdapter = MultiTypeDelegateAdapter(articleModel.postList)
    wrapperAdapter.registerAdapter2(articleContentAdapter)
    wrapperAdapter.registerAdapter2(videoAdapter)

    articleContentAdapter.multiTypeAdapter = wrapperAdapter
    videoAdapter.multiTypeAdapter = wrapperAdapter

    // SubTitleAdapter
    subTitleAdapter = SubTitleAdapter(this, articleModel.detail.commentCount, articleModel.postList)

    // LoadMoreAdapter
    loadMoreAdapter = LoadMoreAdapter(this, dataBinding.recyclerView) {
      // The id and postId passed come from articleModel at the moment the footer asks for more.
      articleModel.getMore(articleModel.articleId, articleModel.postId).subscribe(object : SimpleObserver<CommunityProto.CorrelationPostRecommandResponse>() {
        override fun onSuccess(resp: CommunityProto.CorrelationPostRecommandResponse) {
          // A page of fewer than 10 related posts is taken as the last one, and further loading
          // stops. Errors only reset the footer, so the next scroll can retry.
          if (resp.postInfosList.size < 10) {
            loadMoreAdapter.showLoadMoreEnd()
          } else {
            loadMoreAdapter.showLoadMoreComplete()
          }
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          loadMoreAdapter.showLoadMoreComplete()
        }
      })
    }

    delegateAdapter.addAdapter(articleHeaderAdapter)
    delegateAdapter.addAdapter(commentAdapter)
    delegateAdapter.addAdapter(subTitleAdapter)
    delegateAdapter.addAdapter(wrapperAdapter)
    delegateAdapter.addAdapter(loadMoreAdapter)

    // Load-more starts enabled, before any data arrives.
    loadMoreAdapter.setEnableLoadMore(true)

    dataBinding.recyclerView.layoutManager = layoutManager
    dataBinding.recyclerView.adapter = delegateAdapter

  }

  /**
   * 显示更多按钮点击的PopupMenu
   */
  private fun showMoreMenu(context: Context, v: View) {
    val popupMenu = PopupMenu(context, v, Gravity.END)
    popupMenu.menuInflater.inflate(R.menu.menu_article_deatils, popupMenu.menu)

    // A post with no author gives id 0 for this check.
    val isMyArticle = (articleModel.entity.userAbstract?.userid ?: 0) == UserRepository.getInstance().userId

    val visibleMenu = popupMenu.menu.findItem(R.id.menu_report)
    // Report is offered only on other users' posts, and remove only on the viewer's own.
    visibleMenu?.isVisible = !isMyArticle
    val visibleMenu2 = popupMenu.menu.findItem(R.id.menu_remove)
    visibleMenu2?.isVisible = isMyArticle
    popupMenu.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.menu_share -> {
          shareArticle(articleModel.articleId, articleModel.detail.articleTitle.get(),
            articleModel.detail.articleContent.get() ?: "",
            articleModel.entity.videoThumbailImageInfo?.url,
            articleModel.entity.imageInfo
          )
        }
        R.id.menu_report -> {
          articleModel.commonModel.reportContent(articleModel.articleId).subscribe(object : SimpleObserver<PublicProto.Result>() {
            override fun onSuccess(resp: PublicProto.Result) {
              ToastUtils.show(R.string.str_report_success)
            }
          })
        }
        R.id.menu_remove -> {
          articleModel.commonModel.deletePost(articleModel.articleId).subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
            override fun onSuccess(resp: PublicProto.ResultResponse) {
              ToastUtils.show(R.string.str_remove_success)
              // After a successful delete the screen closes. Report and delete errors go only to
              // SimpleObserver's default onError.
              finish()
            }
          })
        }
      }
      // Returning true marks every menu click as handled, including ids not matched above.
      true
    }

    popupMenu.show()
  }

  /**
   * 分享文章
   */
  private fun shareArticle(postId: Int, title: String?, contentPlaintext: String, shareCoverUrl: String?, imageInfo: List<CommunityImageEntity>) {
    val coverImageEntities = imageInfo
    // The cover is picked in order: shareCoverUrl when not empty, then the first image's url, then
    // an empty string. An empty cover means setImage is never called.
    var coverUrl: String? = when {
      coverImageEntities.isNotEmpty() -> coverImageEntities.first().url
      else -> ""
    }

    val newContentPlaintext = when {
      // The short content is the first 64 characters. The full text goes to setLongContent.
      contentPlaintext.length > 64 -> contentPlaintext.substring(0, 64)
      else -> contentPlaintext
    }

    when {
      !TextUtils.isEmpty(shareCoverUrl) -> coverUrl = shareCoverUrl
    }

    // Titles of 9 or more characters keep the first 9 plus "...". For example, "Banana trip
    // report" becomes "Banana tr...". A null title falls back to the content with the same rule.
    val newTitle = title?.run {
      when {
        length >= 9 -> substring(0..8) + "..."
        else -> this
      }
    } ?: (when {
      contentPlaintext.length >= 9 -> contentPlaintext.substring(0..8) + "..."
      else -> contentPlaintext
    })

    val shareDialog = ShareDialogFragment.Companion.ShareDialogBuilder().apply {
      setTitle(newTitle)
      when {
        !TextUtils.isEmpty(coverUrl) -> setImage(coverUrl!!)
      }
      setContent(newContentPlaintext)
      setLongContent(contentPlaintext)
      setUrl("https://share.example/?postid=$postId#/ArtContent")
    }.build()
    shareDialog.showDialog(supportFragmentManager)
  }

  /**
   * 按键事件先交给视频Fragment处理
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // The video fragment sees every key first. Its result is ignored, and the activity's own
    // handling always follows.
    videoFragment?.onKeyDown(keyCode, event)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * 设置点击监听
   */
  private fun setupClickListeners() {
    dataBinding.backImg.setOnClickListener {
      onBackPressed()
    }
    dataBinding.ivMoreBackground.setOnClickListener {
      showMoreMenu(this, dataBinding.ivMoreBackground)
    }

    //点赞和评论的点击监听
    dataBinding.commentLayout?.apply {
      val articleEntity = articleModel.detail
      article = articleEntity
      thumbUpCount.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          // Subtraction binds tighter than ==, so liked is true exactly when the current status is
          // 0. The request asks to like an unliked post and to unlike a liked one.
          val liked = 1 - articleEntity.thumbUpStatus.get() == 1
          articleModel.commonModel.sendLike(
            articleModel.articleId, -1,
            isLike = liked
          )
            .filter { (articleEntity.thumbUpStatus.get() == 1) != liked }
            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
              override fun onSuccess(resp: PublicProto.ResultResponse) {
                // Flips the status between 0 and 1, then moves the count by one the same way. For
                // example, a status of 0 with a count of 12 becomes 1 with 13.
                articleEntity.thumbUpStatus.set(1 - articleEntity.thumbUpStatus.get())
                if (articleEntity.thumbUpStatus.get() == 1) {
                  articleEntity.thumbUpCount.set(articleEntity.thumbUpCount.get() + 1)
                } else {
                  articleEntity.thumbUpCount.set(articleEntity.thumbUpCount.get() - 1)
                }

                val data = ArrayMap<String, Any>()
                data["articleId"] = articleModel.articleId
                data["thumbUpStatus"] = articleEntity.thumbUpStatus.get()
                data["thumbUpCount"] = articleEntity.thumbUpCount.get()

                BanaApplication.post("com.norrovel.bananasays.change_article_thumb_up_status", data)
              }
            })
        }
      })

      //评论点击
      commentCount.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          val userAbstract = articleModel.entity.userAbstract
          if (userAbstract != null) {
            showArticleCommentDialog(articleModel.entity.postId, CommunityUserEntity.copyTo(userAbstract), 0)
          }
        }
      })
    }
  }

  /**
   * article的评论
   */
  private fun showArticleCommentDialog(postId: Int, commentAuthor: UserInfoProto.UserAbstract, position: Int) {
    // Top-level comment: the post id is passed, with 0 in the articleId slot and no target
    // comment.
    showCommentDialog(postId, 0, commentAuthor, null, position)
  }

  /**
   * 子评论
   */
  private fun showSubCommentDialog(articleId: Int, beCommentUser: UserInfoProto.UserAbstract, beCommentComment: CommentEntity, position: Int) {
    // Reply: postId is 0, and the top-level comment's id arrives in the articleId slot.
    showCommentDialog(0, articleId, beCommentUser, beCommentComment, position)
  }

  /**
   * 评论
   */
  private fun showCommentDialog(postId: Int, articleId: Int, beCommentUser: UserInfoProto.UserAbstract, beCommentComment: CommentEntity?, position: Int) {
    CommentDialog.newInstance(postId, articleId, beCommentUser.userid, beCommentUser.username, { resp, sendPostId, sendArticleId, beCommentUserId, _ ->
      if (articleId > 0 && beCommentComment != null) {
        articleModel.updateComment(beCommentComment, resp)
        commentAdapter.notifyItemChanged(position, beCommentComment)
      } else {
        articleModel.detail.commentCount.set(articleModel.detail.commentCount.get() + 1)
        val data = ArrayMap<String, Any>()
        data["resp"] = resp
        data["articleId"] = articleModel.articleId
        data["commentTotalCount"] = articleModel.detail.commentCount.get()
        BanaApplication.post("com.norrovel.bananasays.add_article_comment", data)
      }
    }).show(supportFragmentManager, "commentDialog")
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  private fun setupSharedTransitions() {
    val window = window

    // This pair, CENTER_CROP to CENTER, is replaced below by a later assignment to the same window
    // property.
    val enterTransitionSet = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER)
    window.sharedElementEnterTransition = enterTransitionSet

    val returnTransitionSet = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER, ScalingUtils.ScaleType.CENTER_CROP)
    window.sharedElementReturnTransition = returnTransitionSet

    val enterTransition = TransitionSet()
    enterTransition.run {
      addTransition(Slide(Gravity.BOTTOM).apply {
        addTarget(dataBinding.commentLayout!!.root)
        addTarget(dataBinding.recyclerView)
        duration = resources.getInteger(R.integer.anim_duration_long).toLong()
      })
      addTransition(Fade().apply {
        addTarget(dataBinding.appbar)
        excludeTarget(dataBinding.recyclerView, true)
        duration = resources.getInteger(R.integer.anim_duration_long).toLong()
      })
    }
    // One TransitionSet is used for both enter and exit. The comment bar and list slide up from
    // the bottom, while the app bar fades, with the list excluded from the fade.
    window.enterTransition = enterTransition
    window.exitTransition = enterTransition

    // These are the shared-element transitions in effect, because they are assigned last. Both
    // scale from CENTER_CROP to FIT_XY.
    val sharedEnter = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.FIT_XY)
    window.sharedElementEnterTransition = sharedEnter
    val sharedExit = DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.FIT_XY)
    window.sharedElementExitTransition = sharedExit

    // The enter transition waits until something starts it. The shown failure path starts it in
    // loadArticle's onError.
    postponeEnterTransition()
  }

}
