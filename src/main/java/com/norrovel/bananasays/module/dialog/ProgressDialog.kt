/*
 * Shows a square, non-cancellable loading dialog with a Lottie view and two status text lines.
 * show() removes any earlier copy of the fragment and then adds it again, and the text setters
 * post their updates to the views once those views exist.
 */
package com.norrovel.bananasays.module.dialog

import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.norrovel.bananasays.R
import io.github.evnevan.android.core.BaseDialogFragment
import io.github.evnevan.android.ext.dpToPx
import kotlin.jvm.JvmStatic

class ProgressDialog: BaseDialogFragment<ViewDataBinding>() {
  private var primaryText: TextView? = null
  private var secondaryText: TextView? = null
  private var loadingView: LottieAnimationView? = null

  /**
   * Returning false keeps back presses and outside taps from closing the loader.
   */
  override fun isCancelable(): Boolean {
    return false
  }

  companion object {
    fun show(activity: AppCompatActivity, fragment: ProgressDialog) {
      // A fragment that is already added is removed first in its own transaction, so the add below
      // does not fail. Both commits allow state loss, which lets them run after the activity has
      // saved its state instead of throwing.
      if(fragment.isAdded) {
        activity.supportFragmentManager.beginTransaction()
          .remove(fragment)
          .commitAllowingStateLoss()
      }

      val transaction = activity.supportFragmentManager.beginTransaction()
      // The tag is the class's simple name, so every progress dialog shares the same tag.
      transaction.add(fragment, fragment.javaClass.simpleName)
      transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun newInstance(): ProgressDialog {
      return ProgressDialog()
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_dialog_progress
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getWidthAndHeight(): Array<Int> {
    return Array(2) {
      // Both width and height are 250 dp, which makes a square.
      dpToPx(250)
    }
  }

  override fun initView(container: View) {
    primaryText = container.findViewById(R.id.tvProgress1)
    secondaryText = container.findViewById(R.id.tvProgress2)
    loadingView = container.findViewById(R.id.loadingView)
  }

  fun setPrimaryText(progress: String) {
    // Before initView runs the field is null, so the call does nothing. Afterwards, post queues
    // the change on the view's UI thread, so a background thread can call this.
    primaryText?.apply {
      post {
        primaryText?.text = progress
      }
    }
  }

  fun setSecondaryText(progress: String) {
    // Works the same way as setPrimaryText, but for the second text line.
    secondaryText?.apply {
      post {
        secondaryText?.text = progress
      }
    }
  }
}
