/*
 * Centred dialog for typing a whole-number price. Confirm passes the value to a PriceEditListener,
 * and closing the dialog hides the soft keyboard.
 */
package com.norrovel.bananasays.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.databinding.ViewDataBinding
import com.norrovel.bananasays.R
import io.github.evnevan.android.core.BaseDialogFragment
import io.github.evnevan.android.utilities.ToastUtils

class PriceEditDialog : BaseDialogFragment<ViewDataBinding>() {
  override fun getLayoutId(): Int {
    return R.layout.dialog_edit_price
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getWidthAndHeight(): Array<Int> {
    var density = requireContext().resources.displayMetrics.density
    // The width is 375 dp in pixels, for example 1125 px at density 3.0.
    return Array(2) {
      if(it == 0) {
        (375 * density).toInt()
      } else {
        WindowManager.LayoutParams.WRAP_CONTENT
      }
    }
  }

  lateinit var tvConfirm: TextView
  lateinit var tvCancel: TextView
  lateinit var etPrice: EditText

  var priceListener: PriceEditListener? = null

  companion object {
    /**
     * The starting price is kept in the arguments under the key "PRICE".
     */
    fun newInstance(price: Int): PriceEditDialog {
      val fragment = PriceEditDialog()
      val bundle = Bundle()
      bundle.putInt("PRICE", price)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initView(container: View) {
    tvConfirm = container.findViewById(R.id.tvConfirm)
    tvCancel = container.findViewById(R.id.tvCancel)
    etPrice = container.findViewById(R.id.etPrice)
    tvConfirm.setKeyListener(DigitsKeyListener.getInstance("123456789"))
    tvConfirm.setOnClickListener {
      // Empty or out-of-range input shows a toast and returns without calling the listener.
      if (etPrice.text.toString().toIntOrNull() == null) {
        ToastUtils.show("请重新输入")
        return@setOnClickListener
      }
      // The text is parsed again, and this cannot throw because the check above passed. For
      // example, "150" calls onConfirm(dialog, 150), while "12a" or "" shows the toast. Confirming
      // does not close the dialog here.
      priceListener?.let { it.onConfirm(dialog, etPrice.text.toString().toInt()) }
    }
    tvCancel.setOnClickListener {
      // Cancel only notifies the listener; closing the dialog is up to the listener.
      priceListener?.let { it.onCancel(dialog) }
    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dialog.window.setWindowAnimations(R.style.DialogIOSAnim)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  interface PriceEditListener {
    fun onConfirm(dialog: Dialog, price: Int)
    fun onCancel(dialog: Dialog)
  }

  override fun onDismiss(dialog: DialogInterface?) {
    super.onDismiss(dialog)
    // This uses tvConfirm's window token, so it assumes initView has already run before the dialog
    // is dismissed.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(tvConfirm.windowToken, 0)
  }
}
