/*
 * Binds either chat messages or community posts into rows of one shared layout, stacked in a
 * single vlayout linear section. Each constructor stores one observable list and the user id, and
 * hooks a DataListObserver onto that list so its changes reach the adapter. The user id then picks
 * the mode: the helper id reads postList through bindPost, while any other id reads data through
 * bindMessage. getItemCount follows the same split. Only the list that matches the chosen mode is
 * ever set, so the constructor used must fit the id.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Intent
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.components.RouteNavigator as RouteComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.IMManager
import com.norrovel.proto.CommunityProto
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.DateUtils
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import java.util.Date

class MessageListAdapter : BaseItemAdapter {

    /**
     * Looked up only on first access, which happens in a post row's click listener, so an adapter
     * in message mode never resolves it.
     */
    private val routeService: RouteComponentService by lazy {
        context.getService<RouteComponentService>("RouteComponent")
    }
    private val imageLoader: ImageLoaderManager = context.getService<ImageLoaderManager>("ImageLoaderManager")

    /**
     * Message mode: pair this with any id except the helper id, because postList stays unset here
     * and reading it would throw.
     */
    constructor(data: ObservableArrayList<EMMessage>, userId: String) : super() {
        this.data = data
        this.userId = userId
        data.addOnListChangedCallback(DataListObserver<EMMessage>(this))
    }

    /**
     * Post mode, used with the helper id; data stays unset.
     */
    constructor(userId: String, postList: ObservableList<CommunityProto.PostInfo>) : super() {
        this.postList = postList
        this.userId = userId
        postList.addOnListChangedCallback(DataListObserver<CommunityProto.PostInfo>(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    lateinit var data: ObservableList<EMMessage>

    /**
     * Set by both constructors; it decides which list is bound and counted.
     */
    private var userId: String

    lateinit var postList: ObservableList<CommunityProto.PostInfo>

    /**
     * Both modes inflate this same layout, and bindPost hides the views it does not use.
     */
    override fun getLayoutId(): Int {
        return R.layout.msg_item_system_message
    }

    fun getMessage(position: Int): EMMessage {
        return data[position]
    }

    private fun bindMessage(position: Int, holder: BaseViewHolder) {
        val message = data[position]
        val time = holder.findView<TextView>(R.id.timestamp)
        val content = holder.findView<TextView>(R.id.tvContent)
        val contentImage = holder.findView<MiddlewareView>(R.id.tvContentImage)
        val avatar = holder.findView<AppCompatImageView>(R.id.ivAvatar)
        val tvCheckMore = holder.findView<TextView>(R.id.tvCheckMore)

        // The first row has no predecessor, so it always shows its timestamp. Later rows hide
        // theirs when DateUtils judges the two message times close enough.
        val prevMessage = if (position == 0) null else getMessage(position - 1)
        if (prevMessage != null && DateUtils.isCloseEnough(message.msgTime, prevMessage.msgTime)) {
            time.visibility = View.GONE
        } else {
            time.setText(DateUtils.getTimestampString(Date(message.msgTime)))
            time.visibility = View.VISIBLE
        }
        // Assumes every message has a text body; any other body type fails this cast.
        val textBody = data[position].body as EMTextMessageBody
        content.text = textBody.message

        val path = message.getStringAttribute("image", null)
        if (path.isNullOrEmpty()) {
            contentImage.visibility = View.GONE
        } else {
            contentImage.visibility = View.VISIBLE
            val options = ImageOptions()
            // A corner radius of 6 dp converted to pixels; for example, a density of 3 gives 18
            // px.
            options.setRadius(6 * context.resources.displayMetrics.density)
            imageLoader.load(contentImage, path!!, options)
        }

        // When this attribute is missing or empty, the "check more" text is hidden and clicks do
        // nothing.
        val url = message.getStringAttribute("url", null)
        tvCheckMore.visibility = if (url.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // One listener serves both the image and the "check more" text, so both open the same
        // link.
        val onClickListener = View.OnClickListener {
            if (!url.isNullOrEmpty()) {
                val intent = Intent()
                // Needed so the start also works when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "com.norrovel.bananasays.open_browser"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // prepend a scheme when the link has none
                intent.putExtra("url", if (url!!.startsWith("http://") || url.startsWith("https://")) url else "http://$url")
                // The message text becomes the page title.
                intent.putExtra("title", textBody.message)
                context.startActivity(intent)
            }
        }
        contentImage.setOnClickListener(onClickListener)
        tvCheckMore.setOnClickListener(onClickListener)

        // The avatar comes from the adapter's userId, not from each message's sender, so every row
        // shows the same avatar.
        avatar.setImageResource(IMManager.getInstance().getUserResourceId(userId))
    }

    private fun bindPost(position: Int, holder: BaseViewHolder) {
        // Post rows use only the image and the timestamp. The other views are hidden on every bind
        // because rows are recycled.
        holder.findView<View>(R.id.tvContent).visibility = View.GONE
        holder.findView<View>(R.id.tvCheckMore).visibility = View.GONE
        holder.findView<View>(R.id.ivAvatar).visibility = View.GONE
        val contentImage = holder.findView<MiddlewareView>(R.id.tvContentImage)
        val time = holder.findView<TextView>(R.id.timestamp)
        val postInfo = postList[position]
        val prevPostInfo = if (position == 0) {
            null
        } else {
            postList[position - 1]
        }
        // This uses the same grouping rule as bindMessage, but applied to post timestamps.
        if (prevPostInfo != null && DateUtils.isCloseEnough(postInfo.postTimestamp, prevPostInfo.postTimestamp)) {
            time.visibility = View.GONE
        } else {
            time.setText(DateUtils.getTimestampString(Date(postInfo.postTimestamp)))
            time.visibility = View.VISIBLE
        }

        // The video thumbnail wins over the first post image; with neither, contentImage is
        // cleared.
        val imageurl = if (postInfo.hasVideoThumbailImageInfo()) {
            postInfo.videoThumbailImageInfo.imageurl
        } else {
            null
        }
        if (!imageurl.isNullOrEmpty()) {
            val options = ImageOptions()
            options.setRadius(6 * context.resources.displayMetrics.density)
            imageLoader.load(contentImage, postInfo.videoThumbailImageInfo.imageurl, options)
        } else if (!postInfo.imageInfoList.isEmpty()) {
            val options = ImageOptions()
            options.setRadius(6 * context.resources.displayMetrics.density)
            imageLoader.load(contentImage, postInfo.imageInfoList[0].imageurl, options)
        } else {
            contentImage.setImageURI(null as String?)
        }

        // Opens the post's topic by postId. The lazy route service is resolved on the first such
        // click.
        contentImage.setOnClickListener {
            routeService.routeTopic(context, postInfo.postId)
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        // the helper account shows posts, every other account shows messages
        if (userId != "bananasays_helper") {
            bindMessage(position, holder)
        } else {
            bindPost(position, holder)
        }
    }

    override fun getItemCount(): Int {
        // Counts the same list that bindViewHolder reads, so the positions it binds stay inside
        // that list.
        return if (userId != "bananasays_helper") {
            data.size
        } else {
            postList.size
        }
    }
}
