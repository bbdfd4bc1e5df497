/*
 * Shows one comment as a single header row in a vlayout list, read from an ObservableField so the
 * row can follow a comment that is replaced later. A full bind puts the entity into the data
 * binding, registers a property-changed callback that redraws the avatar, gender badge and like
 * view whenever the field changes, and wires the original-text link. Tapping the like count sends
 * the like request through CommonModel. On success the entity's status and count are flipped
 * locally, the new state is posted through BanaApplication.post, and a partial rebind is requested
 * with the entity as payload, which onBindViewHolder sends to bindThumbUp alone.
 */
package com.norrovel.bananasays.module.vlayout

import android.app.Activity
import android.databinding.Observable
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.view.View
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.databinding.CommentItemBinding
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.detail.ArticleDetailActivity
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.utilities.GenderBadgeBinder
import com.norrovel.bananasays.widget.UserHeadView
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.rx.SimpleObserver
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.widget.TextViewPlus

/**
 * fromDetail decides what the original-text link does: open the article's detail screen, or just
 * close the host activity.
 */
class CommentHeaderAdapter(
    private val activity: Activity, private val model: CommonModel,
    val commentObservable: ObservableField<CommentEntity>,
    private val fromDetail: Boolean
) : BaseItemAdapter() {

    // first argument of the comment thumb-up request; never changed here
    var commentType = 0
        private set

    // the callback added by the latest full bind, removed before the next one is added
    private var commentCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Every position reports the same view type, so the one header item always uses this layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 11
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sub_list_comment_header
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind through the base class, which ends in bindViewHolder.
        // A CommentEntity payload, sent by notifyItemChanged in the like handler, redraws only the
        // like view. Any other payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] is CommentEntity) {
                // Uses the entity currently held by the field, not the payload object, so the like
                // view shows whatever comment is set now.
                val commentEntity = commentObservable.get()
                if (commentEntity != null) {
                    val itemBinding = holder.getBinding() as CommentItemBinding
                    bindThumbUp(itemBinding, commentEntity, position)
                }
            }
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as CommentItemBinding
        binding.setCommentEntity(commentObservable.get())
        val userTypeView = holder.findView<TextViewPlus>(R.id.tvUserType)
        // Removes the callback from the previous bind before adding a new one. Without this, every
        // rebind would stack another listener on the shared field, and each change would redraw
        // the row several times.
        commentCallback?.let { commentObservable.removeOnPropertyChangedCallback(it) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.setCommentEntity(commentObservable.get())
                val entity = commentObservable.get()
                if (entity != null) {
                    // A null thumbnail URL becomes an empty string here, because bindAvatar takes
                    // a non-null String.
                    val url = entity.user.headThumbNailUrl ?: ""
                    bindAvatar(url, binding.ivUserAvatar, entity.user)
                    GenderBadgeBinder.bindGenderBadge(userTypeView, entity.user.gender, entity.user.age)
                    bindThumbUp(binding, entity, position)
                }
            }

        }
        commentCallback = callback
        commentObservable.addOnPropertyChangedCallback(callback)

        // This handles the value present at bind time; the callback above handles later
        // replacements.
        val entity = commentObservable.get()
        if (entity != null) {
            bindAvatar(entity.user.headThumbNailUrl, binding.ivUserAvatar, entity.user)
            GenderBadgeBinder.bindGenderBadge(userTypeView, entity.user.gender, entity.user.age)
            bindThumbUp(binding, entity, position)
        }

        binding.checkOriginText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Does nothing while no comment is set.
                val entity = commentObservable.get() ?: return
                if (fromDetail) {
                    ArticleDetailActivity.launch(context, entity.articleId)
                } else {
                    activity.finish()
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    private fun bindThumbUp(binding: CommentItemBinding, entity: CommentEntity, index: Int) {
        // The highlighted icon is used only when thumbUpStatus is 1; any other value gets the
        // normal icon.
        val icon =
            ContextCompat.getDrawable(
                if (entity.thumbUpStatus == 1) BanaApplication.getInstance() else BanaApplication.getInstance(),
                if (entity.thumbUpStatus == 1) R.drawable.icon_zan_light else R.drawable.icon_zan_normal
            )
        val iconWidth = context.resources.getDimension(R.dimen.article_icon_width)
        val iconHeight = context.resources.getDimension(R.dimen.article_icon_height)
        // setCompoundDrawables draws nothing useful without bounds, so the icon is given a fixed
        // size from the dimens.
        icon?.setBounds(0, 0, iconWidth.toInt(), iconHeight.toInt())
        binding.tvLikeNumber.setCompoundDrawables(icon, null, null, null)
        binding.tvLikeNumber.text = entity.thumbUpCount.get().toString()
        binding.tvLikeNumber.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Because of operator precedence this reads (1 - status) == 1. Status 0 gives
                // liked = true, a like request; status 1 gives liked = false, an unlike request.
                val liked = 1 - entity.thumbUpStatus == 1
                // The response passes only while the current status still differs from the
                // requested state. This stops a late response from flipping a status that has
                // already changed.
                model.sendLike(commentType, entity.commentId, liked)
                    .filter { (entity.thumbUpStatus == 1) != liked }
                    .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                        override fun onSuccess(resp: PublicProto.ResultResponse) {
                            // The status toggles between 0 and 1 and the count follows it. For
                            // example, status 0 with count 5 becomes status 1 with count 6, and
                            // status 1 with count 0 becomes status 0 with count -1, which is then
                            // clamped to 0 below.
                            entity.thumbUpStatus = 1 - entity.thumbUpStatus
                            if (entity.thumbUpStatus == 1) {
                                entity.thumbUpCount.set(entity.thumbUpCount.get() + 1)
                            } else {
                                entity.thumbUpCount.set(entity.thumbUpCount.get() - 1)
                            }
                            if (entity.thumbUpCount.get() < 0) {
                                entity.thumbUpCount.set(0)
                            }
                            // Publishes the comment id, new status and new count under this event
                            // name.
                            val map = ArrayMap<String, Any>()
                            map.put("commentId", entity.commentId)
                            map.put("thumbUpStatus", entity.thumbUpStatus)
                            map.put("thumbUpCount", entity.thumbUpCount.get())
                            BanaApplication.post("com.norrovel.bananasays.change_comment_thumb_up_status", map)
                            // index is the position captured when the row was bound. The entity
                            // payload selects the like-only path in onBindViewHolder.
                            notifyItemChanged(index, entity)
                        }
                    })
            }

        })
    }

    /**
     * Loads the avatar resized to a square whose side is user_avatar_size in pixels. Tapping it
     * opens PersonalActivity for that user's id.
     */
    private fun bindAvatar(subUrl: String, view: UserHeadView, entity: UserInfoProto.UserAbstract) {
        val diameter = view.resources.getDimension(R.dimen.user_avatar_size).toInt()
        view.displayHead(resizeImageUrl(subUrl, diameter, diameter), entity)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PersonalActivity.launch(context, entity.userid)
            }
        })
    }

}
