/*
 * Binds one community post into a multi-type list: an author header, a feedback bar, the post
 * text, and either a nine-grid of images or, for PGC articles, a single cover image. Tapping the
 * header opens the author's personal page. Tapping the text or the row opens the article detail.
 * The more button opens an action dialog that offers delete to the post's owner and report to
 * everyone else. multiTypeAdapter must be assigned before the first bind. The cover's height is
 * fixed when each holder is created, while the grid width is set again on every bind.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.module.dialog.CommunityActionDialog
import com.norrovel.bananasays.module.detail.ArticleDetailLauncher
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.widget.PostFeedbackLayout
import com.norrovel.bananasays.widget.PostHeadLayout
import com.norrovel.libui.widget.UiExpandableTextView
import com.norrovel.proto.PublicProto
import com.jaeger.ninegridimageview.NineGridImageView
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView
import java.util.regex.Pattern

/**
 * 社区文章adapter
 * @param activity
 */
class CommunityArticleAdapter(
  private val activity: FragmentActivity
) : MultiTypeDelegateAdapter.ItemAdapter<CommunityArticleEntity>() {

  /**
   * Read once when the adapter is constructed, and showMoreDialog compares every post's author
   * against this stored id.
   */
  private val currentUserId = UserRepository.getInstance().userId
  /**
   * Matches each run from '<' to the next '>', so "<p>Hi</p>" is reduced to "Hi" when PGC detail
   * text is shown.
   */
  private val htmlTagPattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)

  /**
   * Passed to the feedback layout on every bind, so binding before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var multiTypeAdapter: MultiTypeDelegateAdapter

  /**
   * Resolved on first use, which is the first PGC cover that has an image to load.
   */
  private val imageLoader by lazy {
    context.getService("ImageLoaderManager") as ImageLoaderManager
  }

  override fun getLayoutId(): Int {
    return R.layout.item_dynamic_image_post
  }

  override fun getItemClass(): Class<CommunityArticleEntity> {
    return CommunityArticleEntity::class.java
  }

  /**
   * Type 1 sets these rows apart from CommunityTopicAdapter, which uses type 2.
   */
  override fun getItemType(): Int {
    return 1
  }

  override fun onBindItem(holder: BaseViewHolder, item: CommunityArticleEntity, pos: Int) {
    val headLayout = holder.findView(R.id.headerLayout) as PostHeadLayout
    // A post with no userAbstract throws here and fails the whole bind.
    val user = item.userAbstract!!
    headLayout.bindUser(user)
    headLayout.setOnClickListener {
      PersonalActivity.launch(context, item.userAbstract!!.userid)
    }
    headLayout.findViewById<AppCompatImageButton>(R.id.btnMoreChose).setOnClickListener {
      showMoreDialog(item)
    }

    val feedbackLayout = holder.findView(R.id.postFeedbackLayout) as PostFeedbackLayout
    // The bar gets the outer adapter and this position, not this item adapter.
    feedbackLayout.bindArticle(multiTypeAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, pos, item)

    val mTextView = holder.findView(R.id.expandTextView) as UiExpandableTextView
    val mExpandableText = holder.findView(R.id.expandable_text) as TextView
    // The title wins when it is non-empty. Otherwise PGC articles show their detail with tags
    // stripped, and other posts show the raw detail.
    mTextView.text = if (item.postTitle.isNotEmpty()) {
      item.postTitle
    } else if (item.isPGCArticle) {
      htmlTagPattern.matcher(item.postdetail).replaceAll("")
    } else {
      item.postdetail
    }
    // Visibility follows the title and postdetail, so the text shows when either is present.
    mTextView.visibility = if (item.postTitle.isNotEmpty() || item.postdetail.isNotEmpty()) {
      View.VISIBLE
    } else {
      View.GONE
    }
    if (!item.isPGCArticle) {
      holder.setVisible(R.id.ivPGCImage, false)
      holder.setVisible(R.id.ivGrid, true)

      val nineImageView = holder.findView<NineGridImageView<String>>(R.id.ivGrid)

      val tempList = item.imageInfo.map {
        it.url
      }
      //九宫图样式与宽度
      if (tempList.size == 4) {
        nineImageView.setShowStyle(1)
        nineImageView.layoutParams.width =
            (Fast4Android.CONTEXT.resources.displayMetrics.widthPixels * 2f / 3 - dpToPx(32)).toInt()
      } else {
        nineImageView.setShowStyle(0)
        nineImageView.layoutParams.width =
            Fast4Android.CONTEXT.resources.displayMetrics.widthPixels - dpToPx(32)
      }
      // A fresh image adapter is built on each bind, because recycled holders carry the previous
      // post's images.
      val imageAdapter = ArticleImageAdapter(tempList, item)
      nineImageView.setAdapter(imageAdapter)
      nineImageView.setImagesData(tempList)
    } else {
      holder.setVisible(R.id.ivPGCImage, true)
      holder.setVisible(R.id.ivGrid, false)
      // With no images the cover stays visible but nothing new is loaded into it.
      if (item.imageInfo.isNotEmpty()) {
        val target = holder.findView(R.id.ivPGCImage) as MiddlewareView
        // A null first entry yields an empty URL rather than throwing.
        val url = item.imageInfo[0]?.url ?: ""

        val originUrl = appendImageProcessing(url)

        val loadOptions = io.github.evnevan.pineapple.ImageOptions().apply {
          setRadius(4f * context.resources.displayMetrics.density)
          setBorderColor(ContextCompat.getColor(context, R.color.transparent))
          setBorderSize(0.5f * context.resources.displayMetrics.density)
          setScaleType(io.github.evnevan.pineapple.ImageOptions.ScaleType.FOCUS_CROP)
        }

        imageLoader.load(target, originUrl, loadOptions)
      }
    }
    // The text and the whole row share one listener, so either tap opens the same detail page.
    val listener = View.OnClickListener {
      //进入文章详情
      ArticleDetailLauncher.launch(context, item)
    }
    mExpandableText.setOnClickListener(listener)
    holder.itemView.setOnClickListener(listener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, layoutRes: Int): BaseViewHolder {
    val holder = createBaseViewHolder(parent, layoutRes)
    val ivGrid = holder.findView<View>(R.id.ivPGCImage)
    val displayMetrics = context.resources.displayMetrics
    val widthPixels =
      displayMetrics.widthPixels - context.resources.getDimension(R.dimen.activity_horizontal_margin) * 2
    // Height is 400/850 of the screen width minus both horizontal margins. For example, 1080px
    // minus 2 × 48px gives 984px, and 984 × 0.4706 ≈ 463px.
    ivGrid.layoutParams.height = (widthPixels * (400f / 850)).toInt()
    return holder
  }

  private fun showMoreDialog(item: CommunityArticleEntity) {
    val user = item.userAbstract!!
    // The owner gets only the delete action. Any other viewer gets only the report action.
    if (currentUserId == user.userid) {
      val prepareDialog = CommunityActionDialog.Builder()
        .setBlackVisible(false)
        .setReportVisible(false)
        .setUnlikeVisible(false)
        .setDeleteVisible(true)
        .build()
      prepareDialog.show(activity.supportFragmentManager, "CommunityDialogFragment")

      // Action 3 deletes the post. The list changes only after the server call succeeds.
      prepareDialog.actionListener = { v, actionID ->
        when (actionID) {
        // 删除
          3 -> {
            prepareDialog.deletePost(item.postId)
              .subscribe(object : io.github.evnevan.rx.SimpleObserver<PublicProto.ResultResponse>() {
                override fun onSuccess(resp: PublicProto.ResultResponse) {
                  val dataList = this@CommunityArticleAdapter.getOriginList() as ArrayList<Any>
                  // The index is taken before removal, so notifyItemRemoved receives the item's
                  // old position.
                  val index = dataList.indexOf(item)
                  dataList.remove(item)

                  notifyItemRemoved(index)
                }
              })
          }
        }
      }
    } else {
      //非本人的文章只能举报
      val prepareDialog = CommunityActionDialog.Builder()
        .setBlackVisible(false)
        .setReportVisible(true)
        .setUnlikeVisible(false)
        .setDeleteVisible(false)
        .build()
      prepareDialog.show(activity.supportFragmentManager, "CommunityDialogFragment")

      // Action 1 reports the post and shows a toast on both success and failure.
      prepareDialog.actionListener = { v, actionID ->
        when (actionID) {
        // 举报
          1 -> {
            prepareDialog.reportContent(item.postId)
              .subscribe(object : io.github.evnevan.rx.SimpleObserver<PublicProto.Result>() {
                override fun onSuccess(resp: PublicProto.Result) {
                  io.github.evnevan.android.utilities.ToastUtils.show("举报成功")
                }

                override fun onError(throwable: Throwable) {
                  super.onError(throwable)
                  io.github.evnevan.android.utilities.ToastUtils.show("举报失败，请稍后重试")
                }
              })
          }
        }
      }
    }
  }

}
