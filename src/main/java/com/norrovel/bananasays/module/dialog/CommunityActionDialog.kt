/*
 * Builds a centred pop-up menu of up to four community actions (unlike, report, block, delete) and
 * also sends delete-post and report-content requests over the network. A caller sets the wanted
 * rows on the nested Builder and calls build(), which hands that Builder to the new dialog. When
 * the view is created, initView reads the Builder to decide which rows show and what the block row
 * says. A click closes the dialog and then passes a number from 0 to 3 to actionListener.
 */
package com.norrovel.bananasays.module.dialog

import android.databinding.ViewDataBinding
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.core.BaseDialogFragment
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.widget.TextViewPlus
import io.reactivex.functions.Predicate
import io.reactivex.Observable

class CommunityActionDialog : BaseDialogFragment<ViewDataBinding>() {
  companion object {

  }

  /**
   * Set only by Builder.build(), and initView reads it, so a dialog made with the plain
   * constructor fails with an uninitialised-property error when its view is built.
   */
  private lateinit var builder: Builder

  private lateinit var tvUnlike: TextViewPlus
  private lateinit var tvReport: TextViewPlus
  private lateinit var tvBlack: TextViewPlus
  private lateinit var tvDelete: TextViewPlus

  // Called with the clicked action: 0 unlike, 1 report, 2 black, 3 delete
  public var actionListener: ((DialogFragment, Int) -> Unit)? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_dialog_community
  }

  override fun getDimAmount(): Float {
    return 0.7f
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getWidthAndHeight(): Array<Int> {
    // Width is 325 dp turned into pixels; at density 2.0 that is 650 px, and the height follows
    // the content.
    var density = requireContext().resources.displayMetrics.density
    return Array(2) {
      if(it == 0) {
        (325 * density).toInt()
      } else {
        WindowManager.LayoutParams.WRAP_CONTENT
      }
    }
  }

  override fun initView(container: View) {
    tvUnlike = container.findViewById(R.id.tvUnlike)
    tvReport = container.findViewById(R.id.tvReport)
    tvBlack = container.findViewById(R.id.tvBlack)
    tvDelete = container.findViewById(R.id.tvDelete)

    // Every row is made visible first and then hidden if its flag is off, so each row's state
    // comes only from the Builder. Because every Builder flag starts false, only rows switched on
    // explicitly appear.
    tvUnlike.visibility = View.VISIBLE
    tvReport.visibility = View.VISIBLE
    tvBlack.visibility = View.VISIBLE
    tvDelete.visibility = View.VISIBLE

    if (!builder.isUnlikeVisible()) {
      tvUnlike.visibility = View.GONE
    }

    if (!builder.isReportVisible()) {
      tvReport.visibility = View.GONE
    }

    if (!builder.isBlackVisible()) {
      tvBlack.visibility = View.GONE
    }

    if (!builder.isDeleteVisible()) {
      tvDelete.visibility = View.GONE
    }
    tvBlack.text = builder.getBlackText()
    tvBlack.setOnClickListener {
      // The dialog is dismissed before the listener runs, so the listener gets a fragment that is
      // already closing, which it can use as the dialog argument.
      dismiss()
      actionListener?.let { it(this, 2) }
    }
    tvUnlike.setOnClickListener {
      dismiss()
      actionListener?.let { it(this, 0) }
    }
    tvReport.setOnClickListener {
      dismiss()
      actionListener?.let { it(this, 1) }
    }
    tvDelete.setOnClickListener {
      dismiss()
      actionListener?.let { it(this, 3) }
    }
  }

  /**
   * The service is created on the first call to deletePost or reportContent and then reused for
   * the life of this fragment.
   */
  private val communityService: CommunityService by lazy {
    BanaApplication.networkManager.create(CommunityService::class.java)
  }

  /**
   * Sends a delete request carrying the post id and applies the shared scheduler transformer. It
   * then drops any response whose result RequestManager.handleResult rejects, so a subscriber then
   * gets completion with no item.
   */
  fun deletePost(postId: Int): Observable<PublicProto.ResultResponse> {
    return communityService.deletePost(CommunityProto.DeletePostRequest.newBuilder().setPostid(postId).build())
      .compose(RxSchedulers.getObservableTransformer())
      .filter(Predicate<PublicProto.ResultResponse> { RequestManager.handleResult(it.result) })
  }

  /**
   * Same pattern as deletePost, but the filter passes the response to ResultUtils.checkResult as
   * both arguments. When that check fails, subscribers see no emission.
   */
  fun reportContent(postId: Int): Observable<PublicProto.Result> {
    return communityService.reportContent(
        CommunityProto.ReportContentRequest.newBuilder().setPostId(postId).build()
    )
    .compose(RxSchedulers.getObservableTransformer())
    .filter(Predicate<PublicProto.Result> { ResultUtils.checkResult(it, it) })
  }

  class Builder {
    /**
     * All four flags default to false, so a bare Builder gives a dialog with no visible rows.
     */
    private var unlikeVisible: Boolean = false
    private var reportVisible: Boolean = false
    private var blackVisible: Boolean = false
    private var deleteVisible: Boolean = false
    private var blackText: String = "拉黑"

    fun setBlackText(s: String): Builder {
      this.blackText = s
      return this
    }

    fun setUnlikeVisible(visible: Boolean): Builder {
      this.unlikeVisible = visible
      return this
    }

    fun isUnlikeVisible():Boolean = unlikeVisible

    fun setReportVisible(visible: Boolean): Builder {
      this.reportVisible = visible
      return this
    }

    fun isReportVisible():Boolean = reportVisible

    fun setBlackVisible(visible: Boolean): Builder {
      this.blackVisible = visible
      return this
    }

    fun isBlackVisible():Boolean = blackVisible

    fun setDeleteVisible(visible: Boolean): Builder {
      this.deleteVisible = visible
      return this
    }

    fun isDeleteVisible():Boolean = deleteVisible

    fun getBlackText():String = blackText

    /**
     * This is the only way the dialog gets its builder. The Builder is shared by reference, so
     * setters called after build() still take effect if they run before the view is created.
     */
    fun build(): CommunityActionDialog {
      val dialog = CommunityActionDialog()
      dialog.builder = this
      return dialog
    }
  }
}
