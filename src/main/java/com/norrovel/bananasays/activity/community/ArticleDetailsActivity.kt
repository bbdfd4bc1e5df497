/*
 * Shows one community post with its comments, fed either by a server request keyed by an integer
 * id or by a locally stored post keyed by a uuid, with deep links resolved to an id first. Loading
 * starts in onCreateOptionsMenu, so the menu exists before bindPost fills it. Loading then fills
 * the shared articles and comments lists, which the adapter reads directly. The post sits at
 * adapter position 0 and comments follow. The intent's extras act as mutable state for the comment
 * composer: parent_id, target_id and target_nickname pick the reply target, and resetComposer
 * clears them. Network calls go through NetResultHelper.wrap, then a success predicate and small
 * consumer objects.
 */
package com.norrovel.bananasays.activity.community

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.adapter.ArticleDetailsAdapter
import com.norrovel.bananasays.helper.FollowHelper
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.bananasays.share.dialog.ShareDialog
import com.norrovel.libcommunity.LocalPostManager
import com.norrovel.libcommunity.net.CommunityApi
import com.norrovel.libcommunity.net.CommunityNetFactory
import com.norrovel.libmedia.VideoPlayerFragment
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libui.widget.DividerDecoration
import com.norrovel.libui.widget.ImeEditText
import com.norrovel.libuser.AccountManager
import com.norrovel.proto.CommunityProto.CommentInfo
import com.norrovel.proto.CommunityProto.DeletePostRequest
import com.norrovel.proto.CommunityProto.EnumViolateType
import com.norrovel.proto.CommunityProto.ImageInfo
import com.norrovel.proto.CommunityProto.ImageSize
import com.norrovel.proto.CommunityProto.LikedStatus
import com.norrovel.proto.CommunityProto.PostDetailRequest
import com.norrovel.proto.CommunityProto.PostInfo
import com.norrovel.proto.CommunityProto.ReportContentRequest
import com.norrovel.proto.CommunityProto.SendCommentRequest
import com.norrovel.proto.CommunityProto.SendLikeRequest
import com.norrovel.proto.CommunityProto.SonCommentInfo
import com.norrovel.proto.UserInfoProto
import com.norrovel.util.ActivityHelper
import com.norrovel.util.DeviceUtils
import com.norrovel.util.DisplayUtils
import com.norrovel.util.ImageLoader
import com.norrovel.util.ViewUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_article_details.*
import org.jetbrains.anko.startActivity
import java.util.ArrayList

class ArticleDetailsActivity : BaseActivity() {
    private val tag = "ArticleDetailsActivity"

    /**
     * Backs the image pager; filled by bindPost and read by the page-scroll listener and
     * setupToolbar.
     */
    private val images = ArrayList<ImageInfo>()

    /**
     * True while the collapsed, dark toolbar look is shown; the offset listener flips it so icons
     * are swapped only when the state changes.
     */
    private var titleVisible: Boolean = false
    /**
     * Set only when opened with a uuid; it hides sharing and makes removal go through
     * LocalPostManager instead of the server.
     */
    private var localUuid: String? = null

    /**
     * Index 0 holds the displayed post, and the code reads it as articles[0] everywhere.
     */
    private val articles = ArrayList<PostInfo>()
    /**
     * Adapter position p (p ≥ 1) maps to comments[p - 1], because position 0 is the post.
     */
    private val comments = ArrayList<CommentInfo>()

    /**
     * The adapter shares these lists, so every mutation here must be followed by a notify call.
     */
    private val adapter = ArticleDetailsAdapter(this, articles, comments)

    private fun initRecyclerView() {
        recyclerView.addItemDecoration(
            DividerDecoration(this, 1).apply {
                setDrawable(ContextCompat.getDrawable(this@ArticleDetailsActivity, R.drawable.divider_vertical))
            }
        )
        //配置adapter
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                when (view.id) {
                    R.id.profile_layout -> {
                        // Position 0 is the post header, so its author is opened; any other
                        // position opens that comment's author.
                        val userId = if (position == 0) {
                            articles[0].userAbstract.userid
                        } else {
                            comments[position - 1].userAbstract.userid
                        }
                        PeopleActivity.launch(this@ArticleDetailsActivity, userId)
                    }
                    R.id.follow_layout -> {
                        val post = articles[0]
                        // Passes the post author's id and the button's selected state to
                        // FollowHelper.
                        val isFollow = post.userAbstract.userid
                        FollowHelper.follow(isFollow, view.isSelected)
                    }
                    R.id.thumb_up_layout -> {
                        // A comment like sends both the post id from the intent and the comment
                        // id, since sendLike2 sets each only when positive.
                        val id = intent.getIntExtra("article_id", 0)
                        val comment = comments[position - 1]

                        // The status sent follows the tapped view's current selected state.
                        sendLike2(id, comment.commentId, if (view.isSelected) LikedStatus.LIKED else LikedStatus.UNLIKED)
                    }
                    else -> {
                        // Tapping the post row, or any row when there are no comments, opens no
                        // reply.
                        if (position == 0 || comments.isEmpty()) {
                            return
                        }

                        val comment = comments[position - 1]
                        // Top-level comments inserted locally by sendComment are built without an
                        // id, so they read as 0 and are skipped here.
                        if (comment.commentId <= 0) {
                            //没有评论id的条目不能回复
                            return
                        }

                        val commentInfo = comments[position - 1]
                        // The reply target is kept in the intent: the publish click reads the ids,
                        // and showCover reads the nickname for the hint.
                        intent.putExtra("parent_id", commentInfo.commentId)
                        intent.putExtra("target_id", commentInfo.userAbstract.userid)
                        intent.putExtra("target_nickname", commentInfo.userAbstract.username)

                        showKeyboard()
                    }
                }
            }
        })

        adapter.setOnChildClickListener(object : ArticleDetailsAdapter.SonCommentAdapter.OnChildClickListener {
            override fun onChildClick(view: View, groupPosition: Int, childPosition: Int) {
                when (view.id) {
                    R.id.tvContent -> {
                        // Group position 0 is the post, which has no child comments to reply to.
                        if (groupPosition == 0) {
                            return
                        }
                        val comment = comments[groupPosition - 1]
                        if (comment.commentId <= 0) {
                            //没有评论id的条目不能回复
                            return
                        }

                        val commentInfo = comments[groupPosition - 1]
                        // Replying to a child keeps the parent comment as parent_id but targets
                        // the child's author.
                        val sonCommentInfo = commentInfo.sonCommentInfoList[childPosition]
                        intent.putExtra("parent_id", commentInfo.commentId)
                        intent.putExtra("target_id", sonCommentInfo.userAbstract.userid)
                        intent.putExtra("target_nickname", sonCommentInfo.userAbstract.username)

                        showKeyboard()
                    }
                    R.id.more_text -> {
                        // Opens the full thread of the parent comment.
                        val parentComment = comments[groupPosition - 1]
                        CommentDetailsActivity.start(this@ArticleDetailsActivity, parentComment.commentId)
                    }
                }
            }
        })
    }

    /**
     * Posts a comment or a reply; parentId ≤ 0 means a top-level comment, otherwise a reply under
     * that comment id. The list is updated locally on success instead of being reloaded.
     */
    private fun sendComment(articleId: Int, parentId: Int, targetId: Int, content: String) {
        val request = SendCommentRequest.newBuilder()
            .setComment(content)
            .setPostid(articleId)
            .setCommentId(parentId)
            .setUserid(targetId)
        NetResultHelper.wrap(CommunityNetFactory.get(CommunityApi::class.java).sendComment(request.build()))
            .compose(showLoading())
            .filter(SendCommentPredicate)
            .subscribe(Consumer { response ->
                Toast.makeText(this@ArticleDetailsActivity, R.string.str_publish_success, Toast.LENGTH_SHORT).show()

                val me = UserInfoProto.UserAbstract.newBuilder()
                    .setUserid(AccountManager.getUser().userid)
                    .setUsername(AccountManager.getUser().username)
                    .setHeadurl(AccountManager.getUser().headurl)
                .build()

                // The new top-level comment is built from local data and has no commentId, which
                // blocks replies to it until the screen reloads.
                if (parentId <= 0) {
                    comments.add(
                        0,
                        CommentInfo.newBuilder()
                            .setCommentDetail(content)
                            .setLikedStatus(LikedStatus.UNLIKED)
                            .setUserAbstract(me)
                            .setCommentTimestamp(System.currentTimeMillis())
                            .build()
                    )

                    adapter.notifyCommentInserted(0)
                } else {
                    // The loop stops at the first comment whose id matches, so only one parent
                    // receives the reply.
                    for (info in comments) {
                        if (info.commentId != parentId) {
                            continue
                        }

                        val index = comments.indexOf(info)

                        // Protobuf messages are immutable, so the parent is copied through a
                        // builder with the new child at index 0 and swapped into the list.
                        comments[index] = CommentInfo.newBuilder(info).apply {
                            // The reply's "replied to" user is the first child author whose id
                            // equals targetId, falling back to the parent's author when none
                            // matches.
                            addSonCommentInfo(
                                0,
                                SonCommentInfo.newBuilder()
                                    .setCommenId(response.commentId)
                                    .setCommentDetail(response.comment)
                                    .setReplyUserAbstract(
                                        info.sonCommentInfoList.firstOrNull { it.userAbstract.userid == targetId }?.userAbstract
                                            ?: info.userAbstract
                                    )
                                    .setUserAbstract(me)
                                    .setCommentTimestamp(System.currentTimeMillis())
                                    .build()
                            )
                        }.build()

                        // Adapter positions are offset by the header rows; with one post, comment
                        // index 2 is position 3.
                        adapter.notifyItemChanged(index + articles.size)

                        return@Consumer
                    }
                }
            }, SendCommentErrorLogger, Action {
                // The completion action hides the keyboard and resets the composer; on error the
                // throwable is only printed and the composer stays open.
                hideKeyboard()
            })
    }

    /**
     * Builds a like or unlike request, setting postid and commentid only when they are positive;
     * the post-level button passes -1 for the comment, so only postid is sent.
     */
    private fun sendLike2(articleId: Int, commentId: Int, status: LikedStatus) {
        val request = SendLikeRequest.newBuilder()
            .setLikedStatus(status)
            .apply {
                if (articleId > 0) {
                    setPostid(articleId)
                }
            }
            .apply {
                if (commentId > 0) {
                    setCommentid(commentId)
                }
            }

        NetResultHelper.wrap(CommunityNetFactory.get(CommunityApi::class.java).sendLike(request.build()))
            .compose(showLoading())
            .filter(SendLikePredicate)
            .subscribe(SendLikeSuccessConsumer, SendLikeErrorLogger)
    }

    /**
     * Fetches the post plus its comments; the server response is the only source of counts, hot
     * comments and regular comments.
     */
    private fun loadPostDetail(articleId: Int, days: Long, count: Int, sonCount: Int) {
        val request = PostDetailRequest.newBuilder()
            .setPostid(articleId)
            .setPage(days)
            .setCount(count)
            .setSonCommentCount(sonCount)
        NetResultHelper.wrap(CommunityNetFactory.get(CommunityApi::class.java).checkPostDetail(request.build()))
            .compose(showLoading())
            .filter(PostDetailPredicate)
            .subscribe(Consumer { response ->
                articles.add(response.postInfo)
                // Hot comments are placed before regular ones, and the list is cleared first so a
                // reload does not duplicate them.
                comments.clear()
                comments.addAll(response.hotCommentIndoList)
                comments.addAll(response.commentInfoList)
                adapter.notifyDataSetChanged()

                // Binding happens after the adapter update, so the header, menu and counters all
                // read the same post.
                bindPost(articles[0])
                bindCounts(articles[0])
            }, PostDetailErrorLogger)
    }

    private var menu: Menu? = null

    /**
     * Does nothing until a post is loaded; bindPost calls it again with the menu saved in
     * onCreateOptionsMenu.
     */
    private fun updateMenuItems(menu: Menu?) {
        if (articles.isEmpty()) {
            return
        }
        menuInflater.inflate(R.menu.menu_article_deatils, menu)

        val postInfo = articles[0]
        // The author sees remove; everyone else sees report.
        val isMine = postInfo.userAbstract.userid == AccountManager.getUser().userid
        menu?.findItem(R.id.menu_report)?.isVisible = !isMine
        menu?.findItem(R.id.menu_remove)?.isVisible = isMine
        // Sharing is shown only for server posts, since a local post has no web address.
        menu?.findItem(R.id.menu_share)?.isVisible = localUuid.isNullOrEmpty()
    }

    /**
     * Chooses the header mode: a video fragment when the post has a video thumbnail, otherwise the
     * image pager.
     */
    private fun bindPost(postInfo: PostInfo) {
        if (postInfo.hasVideoThumbailImageInfo()) {
            //视频模式
            val fragment = VideoPlayerFragment.newInstance(postInfo.videoUrl, postInfo.videoThumbailImageInfo.imageurl)
            supportFragmentManager.beginTransaction()
                .replace(R.id.videoLayout, fragment)
                .commit()
            //显示视频层
            videoLayout.visibility = View.VISIBLE
        } else {
            //desc : 调整高度
            appbarLayout.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            //图片模式
            images.addAll(postInfo.imageInfoList)

            // The adapter receives the same images list that the scroll listener reads.
            viewPager.adapter = ImagePagerAdapter(images)
            //加载指定的page
            val imagePosition = intent.getIntExtra("image_position", 0)
            // The counter is 1-based; image_position 2 with 5 images shows page 3 of 5.
            pagerCountText.text = getString(R.string.article_format_pager_count, imagePosition + 1, images.size)
            viewPager.setCurrentItem(imagePosition, false)
            viewPager.visibility = View.VISIBLE

            if (!images.isEmpty()) {
                val imageInfo = images[imagePosition]
                val displayMetrics = DisplayUtils.getDisplayMetrics(this)
                // Sizes the pager for the page shown first, keeping that image's aspect ratio at
                // full screen width.
                viewPager.layoutParams.height = calcImageHeight(displayMetrics.widthPixels, imageInfo.imageSize)
            }
        }
        // The menu is updated before the toolbar is styled, and both need the post to be bound.
        updateMenuItems(menu)
        setupToolbar(postInfo)
    }

    /**
     * Shows a post kept on the device; no comments or counts are loaded, and the screen closes
     * with an error toast when the uuid is unknown.
     */
    private fun loadArticleByUuid(uuid: String) {
        val postInfo = LocalPostManager.getPost(uuid)
        if (postInfo == null) {
            Toast.makeText(this, R.string.err_loading, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        Log.d(tag, "doLoadArticleDetails=$postInfo")

        articles.add(postInfo)
        adapter.notifyDataSetChanged()

        bindPost(articles[0])
    }

    /**
     * Returns early when the bar already matches the requested state; otherwise it lets
     * updateBottomBar decide visibility from the list's position.
     */
    private fun updateBottomVisibility(visible: Boolean) {
        if (layBottom.visibility == View.GONE && !visible) {
            return
        }
        if (layBottom.visibility == View.VISIBLE && visible) {
            return
        }

        updateBottomBar()
    }

    /**
     * While swiping, the pager height is blended between the current and next image heights, so it
     * follows each image's aspect ratio.
     */
    private fun setupViewPager() {
        val screenWidth = DisplayUtils.getDisplayMetrics(this as Activity).widthPixels
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pagerCountText.text = getString(R.string.article_format_pager_count, position + 1, images.size)
                // The last page has no next image to blend toward.
                if (position + 1 == images.size) {
                    return
                }

                val currentHeight = calcImageHeight(screenWidth, images[position].imageSize)
                val nextHeight = calcImageHeight(screenWidth, images[position + 1].imageSize)

                // With 810 px for the current page, 1080 px for the next and an offset of 0.5, the
                // height is 810·0.5 + 1080·0.5 = 945 px.
                val newHeight = currentHeight * (1 - positionOffset) + nextHeight * positionOffset
                viewPager.layoutParams.height = newHeight.toInt()
                viewPager.requestLayout()
            }
        })
        viewPager.requestLayout()
    }

    /**
     * Reports the post with violation type OTHER; the success consumer does nothing, because
     * feedback is already shown before the call.
     */
    private fun reportPost(postId: Int) {
        val request = ReportContentRequest.newBuilder()
            .setPostId(postId)
            .setViolateType(EnumViolateType.OTHER)
        NetResultHelper.wrap(CommunityNetFactory.get(CommunityApi::class.java).reportContent(request.build()))
            .compose(showLoading())
            .filter(ReportPredicate)
            .subscribe(ReportSuccessConsumer, ReportErrorLogger)
    }

    private fun setupToolbar(postInfo: PostInfo) {
        // A media header (images or video) uses white icons over it; a plain-text post uses the
        // dark toolbar from the start.
        val whiteStyle = images.isNotEmpty() || postInfo.hasVideoThumbailImageInfo()

        if (!whiteStyle) {
            //使用黑色的样式
            toolbar.title = postInfo.userAbstract.username
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        } else {
            //使用白色的样式
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            toolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_vert_white_24dp)
        }

        appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                //黑色的不需要折叠效果
                if (!whiteStyle) {
                    return
                }

                // Fraction collapsed: an offset of -300 with a scroll range of 400 gives 0.75.
                val totalRange = Math.abs(verticalOffset).toFloat() / layout!!.totalScrollRange
                // The gap between 0.25 and 0.75 keeps the style from flickering; at exactly 0.75
                // nothing changes yet.
                if (totalRange <= 0.25F && titleVisible) {
                    titleVisible = false

                    //切换回白色的样式
                    toolbar.title = ""
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
                    toolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_vert_white_24dp)
                } else if (totalRange > 0.75F && !titleVisible) {
                    titleVisible = true
                    toolbar.title = postInfo.userAbstract.username
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                    toolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_vert_black_24dp)
                }

                // The bottom bar is re-checked near full expansion (≤ 0.15) and past half collapse
                // (> 0.5).
                if (totalRange <= 0.15) {
                    updateBottomVisibility(false)
                } else if (totalRange > 0.5F) {
                    updateBottomVisibility(true)
                }
            }
        })

        toolbar.setOnClickListener {
            PeopleActivity.launch(this, articles[0].userAbstract.userid)
        }

        // Deferred until after layout, so the visibility check sees measured views.
        appbarLayout.post {
            updateBottomBar()
        }
    }

    /**
     * Deletes the post on the server and closes the screen only on a successful result.
     */
    private fun deletePost2(postId: Int) {
        val request = DeletePostRequest.newBuilder()
            .setPostid(postId)
        NetResultHelper.wrap(CommunityNetFactory.get(CommunityApi::class.java).deletePost(request.build()))
            .compose(showLoading())
            .filter(DeletePostPredicate)
            .subscribe(Consumer {
                Toast.makeText(this@ArticleDetailsActivity, R.string.str_remove_success, Toast.LENGTH_SHORT).show()
                //删除成功直接退出
                finish()
            }, DeletePostErrorLogger)
    }

    /**
     * Shows the comment and like counts, then wires the comment and like buttons.
     */
    private fun bindCounts(postInfo: PostInfo) {
        // This local is captured by the click lambda, so the displayed count persists across
        // repeated taps.
        var thumbUpCount = postInfo.likeCount

        commentText.text = getString(R.string.article_format_comment_count, postInfo.commentCount)
        thumbUpText.text = getString(R.string.article_format_thumb_up_count, thumbUpCount)

        thumbUpText.isSelected = postInfo.likedStatus == LikedStatus.LIKED

        ivThumbUp.isSelected = thumbUpText.isSelected
        //desc : 弹出评论输入框
        layoutComment.setOnClickListener {
            if (articles.isEmpty()) {
                return@setOnClickListener
            }
            intent.putExtra("target_id", articles[0].userAbstract.userid)
            intent.removeExtra("target_nickname")

            showKeyboard()
        }
        layoutThumbUp.setOnClickListener {
            // The UI updates before the request: with 5 likes and not liked, a tap shows 6,
            // selects the icon and sends LIKED.
            val likedStatus = if (thumbUpText.isSelected) LikedStatus.UNLIKED else LikedStatus.LIKED
            //自己先变更状态
            thumbUpCount = if (thumbUpText.isSelected) thumbUpCount - 1 else thumbUpCount + 1
            thumbUpText.isSelected = !thumbUpText.isSelected
            thumbUpText.text = getString(R.string.article_format_thumb_up_count, thumbUpCount)
            ivThumbUp.isSelected = thumbUpText.isSelected
            //状态变更，同时发送网络请求
            sendLike2(postInfo.postId, -1, likedStatus)
        }
    }

    /**
     * Shows or hides the bottom bar based on ViewUtils' check of the list with a 96 dp argument;
     * the view is changed only when its visibility differs.
     */
    private fun updateBottomBar() {
        val visible = ViewUtils.isViewVisible(this, recyclerView, 0, DisplayUtils.dp2px(this, 96f))
        if (visible && layBottom.visibility == View.GONE) {
            layBottom.visibility = View.VISIBLE
        } else if (!visible && layBottom.visibility == View.VISIBLE) {
            layBottom.visibility = View.GONE
        }
    }

    private fun shareArticle(postInfo: PostInfo) {
        // The share text is the post body cut to its first 64 characters.
        var content: String = if (postInfo.postdetail!!.length > 64) {
            postInfo.postdetail!!.substring(0, 64)
        } else {
            postInfo.postdetail
        }

        // The video thumbnail is preferred, then the first image's thumbnail; a text-only post is
        // shared with no image URL.
        var imageUrl: String = ""

        if (postInfo.hasVideoThumbailImageInfo()) {
            imageUrl = postInfo.videoThumbailImageInfo.imageurl
        } else if (postInfo.imageInfoList.size > 0) {
            val imageInfo = postInfo.imageInfoList[0]
            imageUrl = imageInfo.thumbNailImageUrl
        }

        // The share link is built from the app profile's web base, the post id as a query
        // parameter and a fixed fragment.
        ShareDialog.Companion.Builder()
            .title(postInfo.postTitle)
            .content(content)
            .imageUrl(imageUrl)
            .url(BanaApplication.getAppProfile(this).webUrl + "?postid=" + postInfo.postId + "#/ArtContent")
            .build()
            .show(supportFragmentManager)
    }

    //region desc : 键盘相关操作

    private fun setupInputListeners() {
        // Resets the composer when the keyboard is dismissed with a key.
        contentEdit.setOnKeyBoardHideListener(object : ImeEditText.OnKeyBoardHideListener {
            override fun onKeyBoardHide(keyCode: Int, event: KeyEvent?) {
                resetComposer()
            }
        })
        // The action row is hidden while typing, and the default hint comes back when focus is
        // lost.
        contentEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            actionLayout.visibility = if (hasFocus) View.GONE else View.VISIBLE
            Log.i(javaClass.simpleName, "hasFocus:$hasFocus")    // 判断软键盘收起还是弹起

            if (!hasFocus) {
                contentEdit.setHint(R.string.publish_hint_content)
            }
        }
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The publish button appears only when there is text.
                publishImage.visibility = if (s == null || s.length <= 0) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Reads the reply target left in the intent; parent_id 0 means a top-level comment.
        publishImage.setOnClickListener {
            val articleId = intent.getIntExtra("article_id", 0)
            val parentId = intent.getIntExtra("parent_id", 0)
            val targetId = intent.getIntExtra("target_id", 0)
            val content = contentEdit.text.toString()

            sendComment(articleId, parentId, targetId, content)
        }
    }

    /**
     * showCover requests focus first, so that showSoftInput has a focused editor to attach to.
     */
    private fun showKeyboard() {
        showCover()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(contentEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clears the reply state before the keyboard is dismissed.
     */
    private fun hideKeyboard() {
        resetComposer()

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(contentEdit.windowToken, 0)
    }

    /**
     * Shows a tap-to-dismiss cover and the input row in place of the action row.
     */
    private fun showCover() {
        layCover.visibility = View.VISIBLE
        layCover.setOnClickListener {
            hideKeyboard()
        }

        actionLayout.visibility = View.GONE
        commentLayout.visibility = View.VISIBLE

        val target = intent.getStringExtra("target_nickname")
        // The hint names the reply target when one is set; otherwise the default hint is used.
        contentEdit.hint = if (TextUtils.isEmpty(target)) getString(R.string.publish_hint_content) else "回复@$target"
        contentEdit.requestFocus()
    }

    /**
     * Restores the idle layout and clears the reply target, so the next comment goes to the post.
     */
    private fun resetComposer() {
        layCover.visibility = View.GONE
        actionLayout.visibility = View.VISIBLE
        commentLayout.visibility = View.GONE

        intent.removeExtra("parent_id")
        intent.removeExtra("target_nickname")

        if (!articles.isEmpty()) {
            // The default target is the post's author.
            intent.putExtra("target_id", articles[0].userAbstract.userid)
        }

        // The cast picks the CharSequence overload of setText.
        contentEdit.setText(null as? CharSequence)
        contentEdit.clearFocus()
    }
    //endregion

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Fullscreen is applied on every device except one manufacturer matched by name.
        if (DeviceUtils.getManufacturer() != "SMARTISAN") {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        setContentView(R.layout.activity_article_details)

        // Recorded early so menu building and removal know the post is local.
        if (intent.hasExtra("uuid")) {
            localUuid = intent.getStringExtra("uuid")
        }
        ActivityHelper.setup(this)

        // The listeners are set up before any data arrives; content is loaded later from
        // onCreateOptionsMenu.
        setupViewPager()

        initRecyclerView()

        setupInputListeners()
    }

    /**
     * Saves the menu for bindPost, then starts loading from an id, a uuid or a deep link, in that
     * order of preference.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu

        if (intent.hasExtra("article_id")) {
            // Requests page 0 with up to 20 comments and 20 child comments each.
            loadPostDetail(intent.getIntExtra("article_id", 0), 0, 20, 20)
        } else if (intent.hasExtra("uuid")) {
            val uuid = intent.getStringExtra("uuid")
            loadArticleByUuid(uuid)
        } else {
            if (intent.data != null) {
                // For a deep link, the last path segment must be a numeric post id.
                // Otherwise the screen closes.
                val postId = intent.data.lastPathSegment?.toIntOrNull()
                if (postId == null) {
                    Toast.makeText(this, R.string.err_loading, Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // The parsed id is stored in the intent, so comment likes and publishing can
                    // read article_id.
                    intent.putExtra("article_id", postId)
                    loadPostDetail(postId, 0, 20, 20)
                }
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Menu actions are ignored until a post is bound.
        if (articles.isEmpty()) {
            return false
        }

        val postInfo = articles[0]
        when (item?.itemId) {
            R.id.menu_share -> {
                shareArticle(postInfo)
            }
            R.id.menu_report -> {
                Toast.makeText(this, R.string.report_success, Toast.LENGTH_SHORT).show()
                //自己先表现出举报的效果
                reportPost(postInfo.postId)
            }
            R.id.menu_remove -> {
                // A local post is removed from the device at once; a server post is deleted over
                // the network.
                if (localUuid.isNullOrEmpty()) {
                    //使用网络端
                    deletePost2(postInfo.postId)
                } else {
                    //使用本地方式删除
                    LocalPostManager.removePost(localUuid!!)
                    Toast.makeText(this, R.string.str_remove_success, Toast.LENGTH_SHORT).show()
                    //删除成功直接退出
                    finish()
                }
            }
        }

        return true
    }

    /**
     * Reapplies the existing padding of the content root's first child, and skips this when there
     * is none.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // 重新设置内容根布局当前的padding
        val root = findViewById<View>(android.R.id.content) as? ViewGroup
        if (root?.getChildAt(0) == null) {
            return
        }

        val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!
        val paddingBottom = rootView.paddingBottom
        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, paddingBottom)
    }

    /**
     * Gives one page per image, each inflated from a single-image layout and loaded through
     * ImageLoader.
     */
    class ImagePagerAdapter(private val images: ArrayList<ImageInfo>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as ConstraintLayout)
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Expects each page view to be a ConstraintLayout, as destroyItem also assumes.
            return `object` is ConstraintLayout && `object` == view
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageInfo = images[position]
            val itemView = LayoutInflater.from(container.context)
                .inflate(R.layout.item_single_image, container, false)

            ImageLoader
                .load(container.context, imageInfo.imageurl)
                .into(itemView.findViewById<View>(R.id.single_image) as ImageView)

            // The view is added to the container and returned as the page's key object.
            container.addView(itemView)
            return itemView
        }
    }

    companion object {
        /**
         * Opens a locally stored post at its first image.
         */
        fun launch(ctx: Context, localUuid: String) {
            ctx.startActivity<ArticleDetailsActivity>(
                "uuid" to localUuid,
                "image_position" to 0
            )
        }

        fun launch(ctx: Context, articleId: Int) {
            launch(ctx, articleId, 0)
        }

        /**
         * Scales an image to the window width: 1080 px wide with an 800×600 image gives
         * 1080/800·600 = 810 px.
         */
        private fun calcImageHeight(windowWidth: Int, imageSize: ImageSize): Int {
            return (windowWidth.toFloat() / imageSize.width * imageSize.height).toInt()
        }

        /**
         * imagePosition selects the first pager page, and the same value drives the counter text.
         */
        fun launch(ctx: Context, articleId: Int, imagePosition: Int) {
            ctx.startActivity<ArticleDetailsActivity>(
                "article_id" to articleId,
                "image_position" to imagePosition
            )
        }
    }
}
