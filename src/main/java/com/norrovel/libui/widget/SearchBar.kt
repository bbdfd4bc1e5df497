/*
 * Builds a search bar from layout_search_bar inflated into this layout, with a text field, a
 * delete button and a cancel label. The keyboard search action and, optionally, every text change
 * invoke the one callback given to setupSearch, while the delete button shows only when the field
 * has text. inputText reads and writes the field.
 */
package com.norrovel.libui.widget

import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.norrovel.libui.R

/**
 * 搜索栏
 */
class SearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * edInput and etInput look up the same id, so both return the same EditText.
     */
    private val edInput by lazy { findViewById<EditText>(R.id.etInput)!! }
    val ibDelete by lazy { findViewById<ImageButton>(R.id.ibDelete)!! }
    val tvCancel by lazy {
        findViewById<TextView>(R.id.tvCancel)!!
    }
    val etInput by lazy { findViewById<EditText>(R.id.etInput)!! }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, true)
        // The search action calls searchListener, which stays null until setupSearch runs; the
        // action is consumed either way.
        edInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchListener?.invoke()
                true
            } else {
                false
            }
        }
        ibDelete.setOnClickListener {
            // Clearing the text also fires the watcher from setupSearch, hiding this button and,
            // when searchOnTextChange is true, calling the search callback.
            etInput.setText("")
            etInput.clearFocus()
        }
    }

    private var searchListener: (() -> Unit)? = null
    fun setupSearch(activity: Activity, searchOnTextChange: Boolean = true, onEditTextSearchListener: () -> Unit) {
        searchListener = onEditTextSearchListener
        edInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                ibDelete.visibility = when (s.isNotEmpty()) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                if (searchOnTextChange) {
                    onEditTextSearchListener()
                }
            }
        })
    }

    var inputText: String
        get() = edInput.text.toString()
        set(keyword) {
            // Setting the text goes through the same watcher, so it can trigger a search.
            edInput.setText(keyword)
        }

    fun setOnCancelListener(onClickListener: View.OnClickListener) {
        tvCancel.setOnClickListener(onClickListener)
    }

}
