/*
 * Shows one top-level comment with its replies and lets the user reply to either. onCreate wires
 * the list and the input box, resolves the comment id from an extra or the link's last path
 * segment, then loads the detail. The response fills comments (the main comment at index 0) and
 * subComments, which the adapter reads. The reply target is passed through intent extras: tapping
 * a reply stores it, showCover reads the nickname for the hint, publishing reads parent and target
 * with defaults from the main comment, and hideCover clears them.
 */
package com.norrovel.bananasays.activity.community

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.adapter.CommentAdapter2
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.libcommunity.api.CommunityNetFactory
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libui.widget.ImeEditText
import com.norrovel.libuser.AccountManager
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto
import com.norrovel.bananasays.util.ActivityWindowHelper as ActivityUtils
import com.norrovel.security.ItemDecorationFactory

import io.reactivex.functions.Action

import org.jetbrains.anko.startActivity

class CommentDetailsActivity : BaseActivity() {
    /**
     * Holds the main comment at index 0; adapter position 0 maps to it and position n maps to
     * subComments[n - 1].
     */
    private val comments = ArrayList<CommunityProto.CommentInfo>()
    private val subComments = ArrayList<CommunityProto.SonCommentInfo>()
    /**
     * Property initializers run in order, so both lists already exist when the adapter is built
     * with them.
     */
    private val adapter = CommentAdapter2(this, comments, subComments)


    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ItemDecorationFactory.createDivider(this, R.drawable.divider_vertical))
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                when (v.id) {
                    R.id.profile_layout -> {
                        // Example: position 0 opens the main comment's author, position 3 opens
                        // the author of subComments[2].
                        val userId = if (position == 0) comments[0].userAbstract.userid else subComments[position - 1].userAbstract.userid
                        PeopleActivity.start(this@CommentDetailsActivity, userId)
                        return
                    }
                    else -> {
                        // Taps on the main comment row, other than its profile, do nothing.
                        if (position == 0 || subComments.isEmpty()) {
                            return
                        }

                        val commentInfo = subComments[position - 1]
                        // Replies whose id is zero or negative cannot be replied to.
                        if (commentInfo.commenId <= 0) {
                            return
                        }
                        val sonCommentInfo = subComments[position - 1]

                        // The parent stays the main comment, so a reply to a reply is filed under
                        // it but addressed to the tapped reply's author.
                        intent.putExtra("parent_id", comments[0].commentId)
                        intent.putExtra("target_id", sonCommentInfo.userAbstract.userid)
                        intent.putExtra("target_nickname", sonCommentInfo.userAbstract.username)
                        // These extras must be set first, because showCover reads target_nickname
                        // for the hint.
                        showSoftKeyboard()
                    }
                }
            }
        })
    }

    private fun loadCommentDetail(commentId: Int, count: Int, page: Int) {
        val request = CommunityProto.FatherCommentDetailRequest.newBuilder().setCommentId(commentId).setCount(count).setPage(page).build()
        val getFatherCommentDetailSource = CommunityNetFactory.get<CommunityService>(CommunityService::class.java).getFatherCommentDetail(request)
        // Responses whose result is not a success are dropped, so the lists stay unchanged; errors
        // are only printed by FatherErrorHandler.
        NetResultHelper.handleResult(getFatherCommentDetailSource).compose(bindToLifecycle()).filter(FatherResultFilter)
                .subscribe({ response ->
                    Log.e("dev_user", "${response.fatherCommentInfo}");
                    comments.add(response.fatherCommentInfo)
                    subComments.addAll(response.sonCommentInfoList)
                    adapter.notifyDataSetChanged()
                }, FatherErrorHandler)
    }

    private fun sendComment(commentId: Int, userId: Int, comment: String) {
        val request = CommunityProto.SendCommentRequest.newBuilder().setComment(comment).setCommentId(commentId).setUserid(userId).build()
        val sendCommentSource = CommunityNetFactory.get<CommunityService>(CommunityService::class.java).sendComment(request)
        NetResultHelper.handleResult(sendCommentSource).compose(bindToLifecycle()).filter(SendResultFilter).subscribe({ response ->
            Toast.makeText(this@CommentDetailsActivity, R.string.str_publish_success, Toast.LENGTH_SHORT).show()
            // Built from the signed-in account so the new reply can be shown without reloading.
            val userAbstract: UserInfoProto.UserAbstract = UserInfoProto.UserAbstract.newBuilder().setUserid(AccountManager.getUser().userid).setUsername(AccountManager.getUser().username).setHeadurl(AccountManager.getUser().headurl).build()
            // Inserted at index 0, so the newest reply appears at adapter position 1; the
            // timestamp comes from the local clock in milliseconds.
            subComments.add(0, CommunityProto.SonCommentInfo.newBuilder().setCommenId(response.commentId).setCommentDetail(response.comment).setUserAbstract(userAbstract).setCommentTimestamp(System.currentTimeMillis()).build())
            adapter.refresh()
        }, SendErrorHandler, object : Action {
            override fun run() = hideSoftKeyboard()
        })
    }

    private fun initCommentInput() {
        // Dismissing the keyboard with a key also resets the cover and the reply target.
        findViewById<ImeEditText>(R.id.contentEdit).setOnKeyBoardHideListener(object : ImeEditText.KeyboardHideListener {
            override fun onKeyBoardHide(keyCode: Int, event: KeyEvent?) {
                hideCover()
            }
        })

        findViewById<LinearLayout>(R.id.commentLayout).visibility = View.VISIBLE
        /*
        1.focus lost -> restore the default hint
        */
        findViewById<ImeEditText>(R.id.contentEdit).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Gaining focus keeps whatever hint showCover set.
                if (hasFocus) return
                findViewById<ImeEditText>(R.id.contentEdit).setHint(R.string.publish_hint_content)
            }
        }
        /*
        2.text change -> show the publish image only while there is text
        */
        findViewById<ImeEditText>(R.id.contentEdit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With empty or null text the button is hidden, so an empty comment cannot be
                // published through it.
                findViewById<ImageView>(R.id.publishImage).visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        /*
        3.publish image -> send the comment to the chosen parent and target,
          defaulting to the main comment and its author
        */
        findViewById<ImageView>(R.id.publishImage).setOnClickListener {
            // nothing to reply to until the main comment is loaded
            if (comments.isEmpty()) return@setOnClickListener
            // Without a tapped reply, the comment goes to the main comment and its author.
            val parentId = intent.getIntExtra("parent_id", comments[0].commentId)
            val targetId = intent.getIntExtra("target_id", comments[0].userAbstract.userid)
            val contentEdit = findViewById<ImeEditText>(R.id.contentEdit)
            val comment = contentEdit.text.toString()
            sendComment(parentId, targetId, comment)
        }
    }

    /**
     * showCover runs first so that the hint and focus are set before the keyboard appears.
     */
    private fun showSoftKeyboard() {
        showCover()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findViewById<ImeEditText>(R.id.contentEdit), InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftKeyboard() {
        hideCover()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<ImeEditText>(R.id.contentEdit).windowToken, 0)
    }

    private fun showCover() {
        findViewById<FrameLayout>(R.id.layCover).visibility = View.VISIBLE
        // Tapping the cover outside the input dismisses the keyboard and resets the reply.
        findViewById<FrameLayout>(R.id.layCover).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) = hideSoftKeyboard()
        })
        val targetNickname = intent.getStringExtra("target_nickname")
        // With no stored nickname the default hint is used; otherwise the hint addresses the
        // tapped reply's author.
        findViewById<ImeEditText>(R.id.contentEdit).hint = if (TextUtils.isEmpty(targetNickname)) getString(R.string.publish_hint_content) else "回复@" + targetNickname
        findViewById<ImeEditText>(R.id.contentEdit).requestFocus()
    }

    private fun hideCover() {
        findViewById<FrameLayout>(R.id.layCover).visibility = View.GONE
        // Clearing these makes the next publish fall back to the main comment.
        intent.removeExtra("parent_id")
        intent.removeExtra("target_id")
        intent.removeExtra("target_nickname")
        // Setting empty text fires the text watcher, which hides the publish image again.
        findViewById<ImeEditText>(R.id.contentEdit).setText(null)
        // Losing focus fires the focus listener, which restores the default hint.
        findViewById<ImeEditText>(R.id.contentEdit).clearFocus()
    }

    private fun readCommentIdFromUri() {
        // Launcher.start already supplies the id. Otherwise the last path segment of the link is
        // used, and it is skipped if it is not numeric.
        if (intent.hasExtra("comment_id")) return
        val lastPathSegment = intent.data.lastPathSegment
        // Example: a path ending in 42 stores 42; a non-numeric segment stores nothing, and
        // loadComments then uses 0.
        lastPathSegment.toIntOrNull()?.let { intent.putExtra("comment_id", it) }
    }

    private fun loadComments() {
        // Requests page 0 with up to 10 replies, using id 0 when none was resolved.
        loadCommentDetail(intent.getIntExtra("comment_id", 0), 10, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_details)
        ActivityUtils.setup(this)

        initRecyclerView()
        initCommentInput()

        // Must run before loadComments, which reads the comment_id it may store.
        readCommentIdFromUri()
        loadComments()
    }

    /*
    * Launcher
    * */
    companion object Launcher {
        fun start(ctx: Context, commentId: Int) {
            // The pair becomes an intent extra, so readCommentIdFromUri returns early.
            ctx.startActivity<CommentDetailsActivity>("comment_id" to commentId)
        }
    }
}
