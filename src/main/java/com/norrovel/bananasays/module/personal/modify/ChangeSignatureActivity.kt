/*
 * Edits a signature passed in the "signature" extra and returns it to the caller with result code
 * 21. initVariables first fills the field, cursor and counter in bindTextContext.
 * initClickListener then attaches the counter watcher and the back and complete actions. The
 * signature field holds what either exit path returns: the original extra, or the text read at the
 * last press of complete.
 */
package com.norrovel.bananasays.module.personal.modify

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.norrovel.bananasays.R
import com.norrovel.libui.widget.TitleBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils

/**
 * UserSignature：用户签名
 */
@StatusColor(isDarkMode = true, isTrans = true, isFitSystem = true, value = R.color.white, navigationBarColor = R.color.white)
class ChangeSignatureActivity : AbstractActivity<ViewDataBinding>() {
  override val resId: Int = R.layout.activity_change_signature

  private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

  private val tvComplete: TextView by ViewFinderDelegate(R.id.tvComplete)

  private val etSignature: EditText by ViewFinderDelegate(R.id.etSignature)

  private val tvCount: TextView by ViewFinderDelegate(R.id.tvCount)

  private var signature = ""

  private fun bindTextContext() {
    signature = intent.getStringExtra("signature")
    etSignature.setText(signature)
    // Places the cursor after the loaded text so typing appends to it.
    etSignature.setSelection(signature.length)
    etSignature.maxLines = 30
    // Shows the loaded text's length straight away; the watcher added later in initClickListener
    // keeps it current.
    tvCount.text = "${signature.length}/30"
  }

  private fun initClickListener() {
    etSignature.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Recomputed from the whole text on every change, so pastes and deletions show the new
        // total, e.g. 12 characters shows 12/30.
        tvCount.text = "${s.length}/30"
      }
    })
    titleBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
      onBackPressed()
    }
    tvComplete.setOnClickListener {
      // Assigned before the empty check, so even a rejected empty entry replaces the value that a
      // later back press returns.
      signature = etSignature.text.toString()
      if (signature.isEmpty()) {
        ToastUtils.show("请输入合法的个人签名")
      } else {
        val intent = Intent()
        intent.putExtra("signature", signature)
        setResult(21, intent)
        finish()
      }
      val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(etSignature?.windowToken, 0)
    }
  }

  override fun initVariables(savedInstanceState: Bundle?) {
    bindTextContext()
    initClickListener()
  }

  override fun onBackPressed() {
    val intent = Intent()
    intent.putExtra("signature", signature)
    setResult(21, intent)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(etSignature?.windowToken, 0)
    // The result is set before super.onBackPressed closes the screen, so the caller receives it.
    super.onBackPressed()
  }
}
