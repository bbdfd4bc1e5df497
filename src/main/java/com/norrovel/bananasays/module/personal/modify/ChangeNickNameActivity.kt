/*
 * Edits a nickname passed in the launching intent and returns it to the caller through setResult
 * with result code 20. initVariables wires things up in order. bindTextContext fills the field
 * from the "nickname" extra and attaches a watcher that trims input whose weighted length passes
 * maxLength, using countChineseChar and isChineseChar to add the extra weight. initClickListener
 * then binds the clear, back and complete actions. The nickName field is the shared state: it
 * starts as the extra and changes only when the complete button accepts a non-empty name, and both
 * exit paths return it.
 */
package com.norrovel.bananasays.module.personal.modify

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.text.Editable
import android.text.TextUtils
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
 * 昵称界面
 */
@StatusColor(isDarkMode = true, isTrans = true, isFitSystem = true, value = R.color.white, navigationBarColor = R.color.white)
class ChangeNickNameActivity : AbstractActivity<ViewDataBinding>() {
  override val resId: Int = R.layout.activity_change_nickname

  private var nickName = ""

  private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

  private val tvComplete: TextView by ViewFinderDelegate(R.id.tvComplete)

  private val btnClean: AppCompatButton by ViewFinderDelegate(R.id.btnClean)

  private val etNickName: EditText by ViewFinderDelegate(R.id.etNickName)

  private val maxLength = 20 // 最多输入20个字符，一个中文算两个字符

  private var currentLength = 0

  private fun bindTextContext() {
    // The text is set before the watcher is attached, so the initial value is not trimmed even if
    // its weighted length exceeds maxLength.
    nickName = intent.getStringExtra("nickname")
    etNickName.setText(nickName)
    etNickName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Weighted length is plain length plus one per matched character, so each matched
        // character counts twice: "ab中文" gives 4 + 2 = 6 against the limit of 20.
        val chineseCount = countChineseChar(s.toString())
        if (s.toString().length + chineseCount > maxLength) {
          // This drops the character just before the cursor, or the final character when the cursor
          // is at the start. Each edit triggers afterTextChanged again, so longer pastes are trimmed
          // one character per pass until they fit.
          val cursor = etNickName.selectionEnd
          if (cursor > 0) {
            s?.delete(cursor - 1, cursor)
          } else {
            // With the cursor at 0 there is nothing before it to delete, so the text is replaced
            // without its last character. This setText fires the watcher again before the cursor
            // is moved to the end.
            etNickName.setText(s.toString().subSequence(0, s.toString().length - 1))
            etNickName.setSelection(etNickName.text.toString().length)
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val chineseCount = countChineseChar(s.toString())
        if (s.toString().length + chineseCount > maxLength) {
        }
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

  }

  private fun countChineseChar(s: CharSequence?): Int {
    if (TextUtils.isEmpty(s))
      return 0

    var count = 0

    // Walks UTF-16 units one by one, so a character stored as a surrogate pair is checked as two
    // separate chars.
    for (i in 0..s!!.length - 1) {
      if (isChineseChar(s[i]))
        count++
    }

    return count

  }

  /**
   * Matches by Unicode block, so besides ideographs it also counts CJK symbols and punctuation,
   * half-width and full-width forms, and general punctuation such as dashes and curly quotes at
   * double weight.
   */
  private fun isChineseChar(c: Char): Boolean {
    var ub = Character.UnicodeBlock.of(c)
    if (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
        || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
        || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
        || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
        || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
        || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION) {
      return true
    }
    return false
  }

  private fun initClickListener() {
    btnClean.setOnClickListener {
      etNickName.setText("")
    }
    titleBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
      onBackPressed()
    }
    tvComplete.setOnClickListener {
      val newName = etNickName.text.toString()
      // Only the empty string is rejected; the toast leaves the screen open and nickName
      // unchanged.
      if (newName.isEmpty()) {
        ToastUtils.show("请输入合法的昵称")
      } else {
        nickName = newName
        val intent = Intent()
        intent.putExtra("nickname", nickName)
        setResult(20, intent)
        finish()
      }
      // Runs on both branches, so the keyboard is hidden after a rejected name as well as before
      // the screen finishes.
      val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(etNickName?.windowToken, 0)
    }
  }

  override fun initVariables(savedInstanceState: Bundle?) {
    bindTextContext()
    initClickListener()
  }


  override fun onBackPressed() {
    // Returns nickName as last set: the original extra, or the name the complete button last accepted.
    val intent = Intent()
    intent.putExtra("nickname", nickName)
    setResult(20, intent)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(etNickName?.windowToken, 0)
    finish()
  }
}
