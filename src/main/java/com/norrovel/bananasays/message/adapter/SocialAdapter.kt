/*
 * Shows an observable list of message entities as one linear vlayout section, picking one of three
 * data-binding row layouts from each entity's messageType. onBindViewHolder hands off to bindItem,
 * which calls the comment, thumb-up or follow binder. Each binder builds a row model, loads the
 * avatar and any post thumbnail, and wires click listeners that open screens through the route
 * service. A DataListObserver is registered on the list at construction, so any list change
 * becomes an adapter notification, including the entity the follow button writes back. The image
 * loader and route service are looked up by name from the application context on first use.
 */
package com.norrovel.bananasays.message.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.os.Build
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.components.RouteNavigator as RouteComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.databinding.MsgItemSocialFollowBinding
import com.norrovel.bananasays.message.databinding.MsgItemSocialNormalBinding
import com.norrovel.bananasays.message.databinding.MsgItemSocialThumbupBinding
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.bananasays.message.data.entity.MessageEntity
import com.norrovel.bananasays.message.widget.MsgRelationshipButton
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.MessageProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.DividerOptions
import io.github.evnevan.pineapple.ImageLoaderManager

/**
 * 社交消息（评论、点赞、关注）列表的适配器
 */
class SocialAdapter(private val activity: Activity,
                    private val messages: ObservableList<MessageEntity>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Resources and services come from the application context; the activity itself is kept for
   * shared-element routing and as a transition-name prefix.
   */
  private val context =  activity.applicationContext
  /**
   * Lazy, so the lookup happens on the first bind that loads an image, not when the adapter is
   * built.
   */
  private val imageLoader by lazy { context.getService<ImageLoaderManager>("ImageLoaderManager") }
  private val routeService by lazy { context.getService<RouteComponentService>("RouteComponent") }

  init {
    // Registered once in init, so every later set, insert or removal on messages reaches this
    // adapter without manual notify calls.
    messages.addOnListChangedCallback(DataListObserver(this))
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    // One full-width row per item inside the vlayout DelegateAdapter.
    return LinearLayoutHelper()
  }

  fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // View types 0, 1 and 2 match the values getItemViewType reads from messageType; any other
    // value inflates the normal layout.
    @LayoutRes val layoutId =
        when (viewType) {
          0 -> R.layout.msg_item_social_normal_binding
          1 -> R.layout.msg_item_social_thumbup_binding
          2 -> R.layout.msg_item_social_follow_binding
          else -> R.layout.msg_item_social_normal_binding
        }

    // attachToRoot is false because RecyclerView attaches the row view itself.
    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
    return BaseViewHolder(binding)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  private fun bindCommentMessage(holder: BaseViewHolder, commentEntity: MessageProto.CommentMessageInfo, time: Long) {
    val binding = holder.getBinding() as MsgItemSocialNormalBinding
    val tvGender = binding.tvGender
    val gender = commentEntity.userAbstract.gender
    GenderBadgeStyle.applyGenderBadge(tvGender, gender, commentEntity.userAbstract.age)
    // The post thumbnail is the video thumbnail if there is one, otherwise the first image's
    // thumbnail, otherwise empty when the post has no images.
    val videoUrl =
        if (commentEntity.receivePostInfo.hasVideoThumbailImageInfo()) {
          commentEntity.receivePostInfo.videoThumbailImageInfo.thumbNailImageUrl
        } else {
          if (commentEntity.receivePostInfo.imageInfoList.isEmpty()) {
            ""
          } else {
            commentEntity.receivePostInfo.imageInfoList[0].thumbNailImageUrl
          }
        }

    val comment = commentEntity.commentInfo.commentDetail

    // A positive receivePostInfo.postId means the comment was on a post; otherwise it is a reply
    // to a comment. Either text is followed by a space and the relative time.
    val operation =
        (if (commentEntity.receivePostInfo.postId > 0) {
          context.resources.getString(R.string.str_comment_your_post)
        } else {
          context.resources.getString(R.string.str_replay_your_comment)
        }) + " " + RelativeTimeFormatter.formatRelative(time)

    val headUrl = commentEntity.userAbstract.headThumbNailUrl
    val name =
        commentEntity.userAbstract.username

    val model = CommentModel(name, headUrl,comment, videoUrl, operation)
    binding.model = model
    binding.userHeaderView.displayHead(model.headUrl, commentEntity.userAbstract)

    val postUrl = model.postUrl
    // The divider is hidden but still gets a colour, a 0.5dp width and a 5dp margin converted to
    // pixels; at density 3 that is a width of 1.5px and a margin of 15px.
    val dividerOptions = DividerOptions().apply {
      isVisible = false
      color = ContextCompat.getColor(context, R.color.colorDivider)
      width = 0.5f * context.resources.displayMetrics.density
      margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
    }
    imageLoader.load(binding.ivPost, postUrl, dividerOptions)

    // Transition names exist only from API 21. Prefixing them with the activity hash code and
    // adding the user id keeps each name unique per screen and user, so the shared element can be
    // matched on the target screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.userHeaderView.transitionName = (activity.hashCode().toString()) + (commentEntity.userAbstract.userid.toString())
      if (commentEntity.receivePostInfo.postId > 0) {
        val transitionName = activity.hashCode().toString()
        // The post image name ends with the first image URL, or with the postId when the post has
        // no images.
        binding.ivPost.transitionName = transitionName + if (commentEntity.receivePostInfo.imageInfoList.size > 0) {
          commentEntity.receivePostInfo.imageInfoList[0].imageurl
        } else {
          commentEntity.receivePostInfo.postId
        }
      }
    }

    binding.userHeaderView.setOnClickListener {
      routeService.routePersonaWithShareElement(activity, commentEntity.userAbstract.userid, binding.userHeaderView)
    }

    // Routing for a positive postId: a UGC post with images opens the image transition at index 0
    // with that image's size, a UGC post without images opens article detail, and other post types
    // open the topic. Otherwise the comment tab of the receiving comment's post is opened.
    binding.root.setOnClickListener {
      if (commentEntity.receivePostInfo.postId > 0) {
        if (commentEntity.receivePostInfo.postType == CommunityProto.EnumPostType.UGC) {
          if (commentEntity.receivePostInfo.imageInfoCount > 0) {

            val image = commentEntity.receivePostInfo.getImageInfo(0)
            val imageSize = image.imageSize
            routeService.routeImageTransition(activity, binding.ivPost as ImageView, commentEntity.receivePostInfo.postId, 0, //view, postId, index, width, height
                imageSize.width, imageSize.height, false)
          } else {
            routeService.routeArticleDetail(context, commentEntity.receivePostInfo.postId)
          }
        } else {
          routeService.routeTopic(context, commentEntity.receivePostInfo.postId)
        }
      } else {
        // In this branch postId is not positive, so the comment id passed always comes from
        // receiveCommentInfo.
        routeService.routeTab(context, commentEntity.receiveCommentInfo.postId,
            if (commentEntity.receivePostInfo.postId > 0) {
              commentEntity.commentInfo.commentId
            } else {
              commentEntity.receiveCommentInfo.commentId
            }) //postId, commentId
      }
    }

  }

  /**
   * Uses the same thumbnail choice as the comment row, but the row text is a fixed phrase picked
   * by postId, and the relative time fills the model's operation slot on its own.
   */
  private fun bindThumbUpMessage(holder: BaseViewHolder, thumbUpEntity: MessageProto.ThumbUpMessageInfo, time: Long) {
    val binding = holder.getBinding() as MsgItemSocialThumbupBinding
    val tvGender = binding.tvGender
    val gender = thumbUpEntity.userAbstract.gender
    GenderBadgeStyle.applyGenderBadge(tvGender, gender, thumbUpEntity.userAbstract.age)
    val videoUrl =
        if (thumbUpEntity.receivePostInfo.hasVideoThumbailImageInfo()) {
          thumbUpEntity.receivePostInfo.videoThumbailImageInfo.thumbNailImageUrl
        } else {
          if (thumbUpEntity.receivePostInfo.imageInfoList.isEmpty()) {
            ""
          } else {
            thumbUpEntity.receivePostInfo.imageInfoList[0].thumbNailImageUrl
          }
        }

    val comment = if (thumbUpEntity.receivePostInfo.postId > 0) {
      context.resources.getString(R.string.str_thumb_your_post)
    } else {
      context.resources.getString(R.string.str_thumb_your_comment)
    }

    val headUrl = thumbUpEntity.userAbstract.headThumbNailUrl
    val name =
        thumbUpEntity.userAbstract.username

    val model = CommentModel(name, headUrl,comment, videoUrl,
        RelativeTimeFormatter.formatRelative(time))

    binding.model = model
    binding.userHeaderView.displayHead(model.headUrl, thumbUpEntity.userAbstract)

    val postUrl = model.postUrl
    val dividerOptions = DividerOptions().apply {
      isVisible = false
      color = ContextCompat.getColor(context, R.color.colorDivider)
      width = 0.5f * context.resources.displayMetrics.density
      margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
    }
    imageLoader.load(binding.ivPost, postUrl, dividerOptions)

    binding.userHeaderView.setOnClickListener {
      // Unlike the other rows, this avatar click passes no shared-element view, and this method
      // sets no transition names.
      routeService.routePersonaWithShareElement(context, thumbUpEntity.userAbstract.userid)
    }

    // A PGC post opens the topic; anything else opens article detail. Both use the post's id when
    // it is positive, otherwise the receiving comment's postId.
    binding.root.setOnClickListener {
      if (thumbUpEntity.receivePostInfo.postType == CommunityProto.EnumPostType.PGC) {
        val postId = if (thumbUpEntity.receivePostInfo.postId > 0) {
          thumbUpEntity.receivePostInfo.postId
        } else {
          thumbUpEntity.receiveCommentInfo.postId
        }
        routeService.routeTopic(context, postId)
      } else {
        val postId = if (thumbUpEntity.receivePostInfo.postId > 0) {
          thumbUpEntity.receivePostInfo.postId
        } else {
          thumbUpEntity.receiveCommentInfo.postId
        }
        routeService.routeArticleDetail(context, postId)
      }
    }
  }

  private fun bindFollowingMessage(holder: BaseViewHolder, followingEntity: MessageProto.FollowingMessageInfo, time: Long, position: Int) {
    val binding = holder.getBinding() as MsgItemSocialFollowBinding
    val tvGender = binding.tvGender
    val gender = followingEntity.userAbstract.gender
    GenderBadgeStyle.applyGenderBadge(tvGender, gender, followingEntity.userAbstract.age)
    val comment = context.resources.getString(R.string.str_following_you)
    val operation = RelativeTimeFormatter.formatRelative(time)

    // A FRIEND relationship shows the mutual-follow text; every other relationship shows the plain
    // following text.
    val statue =
        if (followingEntity.userAbstract.relationship == UserInfoProto.EnumRelationShip.FRIEND) {
          context.resources.getString(R.string.str_mutual_attention)
        } else {
          context.resources.getString(R.string.msg_str_following)
        }

    val headUrl = followingEntity.userAbstract.headThumbNailUrl
    val name =
        followingEntity.userAbstract.username

    val model = FollowModel(name, headUrl, comment, operation, statue)
    binding.model = model

    // The status view is cast to MsgRelationshipButton, so the follow layout must use that widget
    // for tvFollowStatue.
    val operationView =
        holder.findView<View>(R.id.tvFollowStatue) as MsgRelationshipButton
    operationView.bindRelationship(
        followingEntity.userAbstract.userid, followingEntity.userAbstract.relationship)

    //关注按钮回调
    val boundEntity = messages[position]
    operationView.setOnChangeRelationShipListener { userId, newRelationShip ->
      val currentIndex = messages.indexOfFirst { it === boundEntity }
      if (followingEntity.userAbstract.userid == userId && currentIndex >= 0) {
        // The replacement entity copies the following info with only the relationship changed,
        // keeps the timestamp, and sets only these three fields. Writing it into the observable
        // list makes DataListObserver rebind the row with the new status.
        val newEntity = MessageEntity()
        newEntity.followingEntity =
            followingEntity
                .toBuilder()
                .setUserAbstract(
                    followingEntity.userAbstract.toBuilder().setRelationship(newRelationShip))
                .build()
        // getItemViewType returns messageType directly, so this number decides which layout the
        // replaced row gets.
        newEntity.messageType = MessageProto.EnumMessageType.FOLLOW.number
        newEntity.timestamp = time
        messages[currentIndex] = newEntity
      }
    }

    binding.userHeaderView.displayHead(
        followingEntity.userAbstract.headThumbNailUrl, followingEntity.userAbstract)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.userHeaderView.transitionName = (activity.hashCode().toString()) + (followingEntity.userAbstract.userid.toString())
    }

    binding.userHeaderView.setOnClickListener {
      routeService.routePersonaWithShareElement(activity, followingEntity.userAbstract.userid, binding.userHeaderView)
    }
  }

  /**
   * Dispatches on the same value used to pick the layout, so each binding cast matches the
   * inflated binding. Types other than 0–2 bind nothing.
   */
  fun bindItem(holder: BaseViewHolder, position: Int) {
    val entity = messages[position]

    when (getItemViewType(position)) {
      0 -> bindCommentMessage(holder, entity.commentEntity, entity.timestamp)
      1 -> bindThumbUpMessage(holder, entity.thumbUpEntity, entity.timestamp)
      // Only the follow row needs the position, to capture the entity its relationship listener
      // later looks up.
      2 -> bindFollowingMessage(holder, entity.followingEntity, entity.timestamp, position)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItem(holder as BaseViewHolder, position)
  }

  override fun getItemViewType(position: Int): Int {
    // The message type number is used as the RecyclerView view type without any mapping.
    return messages[position].messageType
  }

  override fun getItemCount(): Int {
    // Reads the live list size, so it stays in step with the change notifications from
    // DataListObserver.
    return messages.size
  }
}
