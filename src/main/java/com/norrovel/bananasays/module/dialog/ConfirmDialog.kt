/*
 * Shows a centred yes/no message box with a slide animation, and sends the confirm and cancel taps
 * to a ConfirmListener. The message travels through the fragment arguments, set by newInstance and
 * read in initView.
 */
package com.norrovel.bananasays.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.databinding.ViewDataBinding
import com.norrovel.bananasays.R
import io.github.evnevan.android.core.BaseDialogFragment

class ConfirmDialog :BaseDialogFragment<ViewDataBinding>() {
  override fun getLayoutId(): Int {
    return R.layout.dialog_confirm_online
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  companion object {
    /**
     * The text is stored under the key "message", the same key initView reads back.
     */
    fun newInstance(message: String): ConfirmDialog {
      val fragment = ConfirmDialog()
      val bundle = Bundle()
      bundle.putString("message", message)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun getWidthAndHeight(): Array<Int> {


    // The width is 325 dp in pixels (for example 975 px at density 3.0), and the height wraps its
    // content.
    var density = requireContext().resources.displayMetrics.density

    return Array(2) {
      if(it == 0) {
        (325 * density).toInt()
      } else {
        WindowManager.LayoutParams.WRAP_CONTENT
      }
    }
  }

  lateinit var tvConfirm: TextView
  lateinit var tvCancel: TextView
  lateinit var tvContext: TextView

  var confirmListener: ConfirmListener? = null

  override fun initView(container: View) {
    tvConfirm = container.findViewById(R.id.tvConfirm)
    tvCancel = container.findViewById(R.id.tvCancel)
    tvContext = container.findViewById(R.id.tvContext)
    // The non-null assertion means this dialog has to be created through newInstance, or the
    // arguments will be null here.
    tvContext.text = arguments!!.getString("message")
    tvConfirm.setOnClickListener {
      // Neither tap closes the dialog itself; closing is left to the listener, whose default
      // onConfirm dismisses.
      confirmListener?.let { it.onConfirm(dialog) }
    }
    tvCancel.setOnClickListener {
      confirmListener?.let { it.onCancel(dialog) }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The window animation is set before the base class builds the view. The dialog already exists
    // at this point because DialogFragment creates it before onCreateView.
    dialog.window.setWindowAnimations(R.style.DialogIOSAnim)
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
