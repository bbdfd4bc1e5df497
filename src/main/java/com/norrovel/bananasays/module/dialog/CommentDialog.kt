/*
 * A bottom-anchored, full-screen dialog with no dim lets the user type a comment, with an emoji
 * panel, and send it through ArticleDetailModel. newInstance stores the target, parent, type,
 * nickname and callbacks in fields. initView gets the model, sets the hint, mounts
 * EmojiPanelFragment into emojiLayout and ties EmotionKeyboard to the dialog window. Sending
 * passes the text and stored ids to the model. On success the success callback gets the response
 * with those ids and the text, and then the dialog dismisses; on error it shows a toast and
 * dismisses. onResume brings up the soft keyboard and onDismiss hides it.
 */
package com.norrovel.bananasays.module.dialog

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.text.InputType
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.CommentInputBinding
import com.norrovel.bananasays.emoji.EmojiPageFragment.OnEmojiClickListener
import com.norrovel.bananasays.emoji.EmojiPanelFragment
import com.norrovel.bananasays.emoji.EmotionKeyboard
import com.norrovel.bananasays.module.detail.ArticleDetailModel
import com.norrovel.bananasays.utilities.KeyboardUtils
import com.norrovel.proto.CommunityProto
import io.github.evnevan.android.core.BaseDialogFragment

/**
 * 底部弹出的评论输入框
 */
class CommentDialog : BaseDialogFragment<CommentInputBinding>(), OnEmojiClickListener {
    /**
     * Built in initView from the dialog's window; the backdrop click asks it whether the emoji
     * panel is open before deciding between hiding the panel and dismissing.
     */
    private lateinit var emotionKeyboard: EmotionKeyboard
    /**
     * Created in onAttach, so showKeyboard can only be called once the fragment is attached.
     */
    private lateinit var util: KeyboardUtils

    /**
     * parentId, commentType and targetId default to 0 and go unchanged into sendComment, then back
     * out to the success callback.
     */
    private var parentId = 0
    private var commentType = 0
    private var targetId = 0

    /**
     * Arguments in order: server response, targetId, parentId, commentType, and the exact text
     * that was sent.
     */
    private var commentSuccessListener: ((CommunityProto.SendCommentResponse, Int, Int, Int, String) -> Unit)? = null
    private var commentFailedListener: (() -> Unit)? = null

    private lateinit var articleModel: ArticleDetailModel

    /**
     * Empty selects the generic hint string; otherwise the hint is "回复" followed by the nickname.
     */
    private var targetNickname: String = ""

    companion object {
        /**
         * Every parameter has a default, so newInstance(targetId = 5) gives parentId 0, type 0,
         * the generic hint and no-op callbacks.
         */
        fun newInstance(
                targetId: Int = 0,
                parentId: Int = 0,
                commentType: Int = 0,
                targetNickname: String = "",
                onCommentSuccess: (CommunityProto.SendCommentResponse, Int, Int, Int, String) -> Unit = { _, _, _, _, _ ->

                },
                onCommentFailed: () -> Unit = {

                }
                ): CommentDialog {
            val commentDialog = CommentDialog()
            commentDialog.targetId = targetId
            commentDialog.parentId = parentId
            commentDialog.commentType = commentType
            commentDialog.targetNickname = targetNickname
            commentDialog.commentSuccessListener = onCommentSuccess
            commentDialog.commentFailedListener = onCommentFailed
            return commentDialog
        }
    }

    private fun sendComment() {
        // Disabled so a second tap cannot start another request while one is in flight; both
        // result callbacks turn it back on.
        getBinding().contentLayout!!.tvSend.isEnabled = false
        // Read once and captured, so the success callback reports the text that was submitted even
        // if the field changes meanwhile.
        val content = getBinding().contentLayout!!.etEmojiEditText.editableText.toString()
        articleModel.sendComment(content, targetId, parentId, commentType).subscribe(object : io.github.evnevan.rx.SimpleObserver<CommunityProto.SendCommentResponse>() {
            override fun onSuccess(resp: CommunityProto.SendCommentResponse) {
                getBinding().contentLayout!!.tvSend.isEnabled = true
                // The callback runs before dismiss, while the dialog and its fields are still in
                // place.
                commentSuccessListener?.invoke(resp, targetId, parentId, commentType, content)
                dismiss()
            }

            override fun onError(throwable: Throwable) {
                getBinding().contentLayout!!.tvSend.isEnabled = true
                super.onError(throwable)
                io.github.evnevan.android.utilities.ToastUtils.show(throwable.message)
                dismiss()
            }
        })

    }

    //<editor-fold desc="Abstract Base Class Override">

    private val layoutId = R.layout.fragment_dialog_comment

    override fun getLayoutId(): Int = layoutId

    override fun initView(container: View) {
        // The model is scoped to this dialog, so it lives only as long as the dialog fragment.
        articleModel = ViewModelProviders.of(this, io.github.evnevan.android.ext.LifecycleViewModelFactory(this)).get(ArticleDetailModel::class.java)
        getBinding().contentLayout!!.etEmojiEditText.hint = if (TextUtils.isEmpty(targetNickname)) getString(R.string.str_current_your_mind) else "回复${targetNickname}"
        childFragmentManager.beginTransaction()
                .replace(R.id.emojiLayout, EmojiPanelFragment.newInstance(0))
                .commit()

        // Links the panel container, the toggle view, the edit text and the emoji icon to this
        // dialog's window so one controller switches between the soft keyboard and the emoji
        // panel.
        emotionKeyboard = EmotionKeyboard.with(dialog.window)
                .bindEmojiLayout(getBinding().emojiLayout)
                .bindToggleView(getBinding().view)
                .bindEditText(getBinding().contentLayout!!.etEmojiEditText)
                .bindEmotionIcon(getBinding().contentLayout!!.ivEmotion)
                .build()

        // A tap on the backdrop first closes an open emoji panel; only a tap while the panel is
        // hidden dismisses the dialog.
        getBinding().view.setOnClickListener {
            if (emotionKeyboard.isEmotionShown()) {
                emotionKeyboard.hideEmotionPanel()
            } else {
                dismiss()
            }
        }

        getBinding().contentLayout!!.etEmojiEditText.let {
            // Multi-line text that wraps instead of scrolling sideways, shown in at most 3 lines.
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            it.maxLines = 3
            it.setHorizontallyScrolling(false)
        }

        getBinding().contentLayout!!.tvSend.setOnClickListener {
            sendComment()
        }
    }

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Full-screen size with bottom gravity and zero dim, so the layout's own backdrop view covers
     * the rest of the screen.
     */
    override fun getWidthAndHeight(): Array<Int> = arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    fun showKeyboard() {
        util.showKeyboard(getBinding().contentLayout!!.etEmojiEditText)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The window feature has to be requested before super.onActivityCreated, because that call
        // sets the dialog's content.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        util = KeyboardUtils(context)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // The keyboard is hidden through the edit text's window token before super finishes the
        // dismissal.
        val etContent = getBinding().contentLayout!!.etEmojiEditText
        (etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(etContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.onDismiss(dialog)
    }

    // </editor-fold>

    override fun onEmojiClicked(emoji: String) {
        // The chosen emoji is inserted into the comment field.
        EmojiPanelFragment.insertEmoji(getBinding().contentLayout!!.etEmojiEditText, emoji)
    }

    override fun onResume() {
        super.onResume()
        val editView = getBinding().contentLayout!!.etEmojiEditText
        // Posting defers focus and showSoftInput until the view is attached and laid out, which
        // lets the keyboard request take effect.
        editView.post {
            editView.requestFocus()
            val imm = editView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
