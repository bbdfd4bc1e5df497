/*
 * Lists the users in model.users as vertically stacked rows, each with avatar, name, signature,
 * gender icon and a follow button. bindViewHolder fills the user fields first, then styles the
 * button from the user's integer relationship code. A tap on the button calls
 * model.commonModel.followUser. On success, the code writes the next code into the same user
 * object and refreshes that row. The user objects in the model are the shared state: later binds
 * read the mutated relationship.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.UserItemBinding
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.module.personal.PersonalFollowModel
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.rx.SimpleObserver

/**
 * 关注列表Item
 */
class PersonalFollowDelegate(private val model: PersonalFollowModel) : BaseItemAdapter() {

  /**
   * The user is captured at bind time, so a successful tap mutates that exact list entry.
   */
  private fun bindFollowButton(view: TextView, position: Int) {
    val user = model.users[position]
    setFollowState(user.relationship, view)
    view.setOnClickListener {
      // Read at tap time rather than at bind, so it holds any code written by an earlier
      // successful tap.
      val relationship = user.relationship
      // The flag is true only for codes 0 and 2, the two states setFollowState shows with the
      // str_following text.
      model.commonModel.followUser(user.userId, relationship == 0
        || relationship == 2)
        .subscribe(object : SimpleObserver<MeProto.FollowingUserResponse>() {
          override fun onSuccess(resp: MeProto.FollowingUserResponse) {
            // 0 becomes 3, 1 stays 1, 2 and 4 swap, and 3 or any other code becomes 0; e.g.
            // tapping a row at 2 gives 4, and tapping again gives 2.
            val newRelationship = when (relationship) {
              0 -> 3
              1 -> relationship
              2 -> 4
              4 -> 2
              else -> 0
            }
            user.relationship = newRelationship
            // Refreshes the row at the position captured at bind time, passing the user as the
            // payload.
            notifyItemChanged(position, user)
          }
        })
    }
  }

  /**
   * Code 1 hides the button. Codes outside 0–4 match no branch, so the view keeps whatever look it
   * already had.
   */
  private fun setFollowState(state: Int, view: TextView) {
    when (state) {
      0 -> {
        view.setVisibility(View.VISIBLE)
        view.setText(R.string.str_following)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_plus, 0, 0, 0)
        view.setBackgroundResource(R.drawable.bg_btn_accent_radius_2dp)
      }
      1 -> {
        view.setVisibility(View.GONE)
      }
      2 -> {
        view.setVisibility(View.VISIBLE)
        view.setText(R.string.str_following)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_checked, 0, 0, 0)
        view.setBackgroundResource(R.drawable.bg_btn_accent_radius_2dp)
      }
      3 -> {
        view.setVisibility(View.VISIBLE)
        view.setText(R.string.str_have_following)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_checked, 0, 0, 0)
        view.setBackgroundResource(R.drawable.bg_btn_grey300_radius_2dp)
      }
      4 -> {
        view.setVisibility(View.VISIBLE)
        view.setText(R.string.str_mutual_attention)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_follow_relative, 0, 0, 0)
        view.setBackgroundResource(R.drawable.bg_btn_grey300_radius_2dp)
      }
    }
  }

  override fun getItemCount(): Int {
    // The row count comes straight from model.users; this method issues no change notifications.
    return model.users.size
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    // LinearLayoutHelper lays the rows out one after another in a single column.
    return LinearLayoutHelper()
  }

  override fun getLayoutId(): Int {
    return R.layout.item_personal_follow
  }

  private fun bindUserItem(position: Int, binding: UserItemBinding, context: Context, holder: BaseViewHolder) {
    val user = model.users[position]
    binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        PersonalActivity.launch(context, user.userId)
      }
    })
    val imageLoader = BanaApplication.imageLoaderManager
    // One dimension is used for both width and height, so the resized avatar URL requests a square
    // image.
    val avatarSize = holder.itemView.resources.getDimension(R.dimen.user_avatar_size).toInt()
    val url = resizeImageUrl(user.headThumbNailUrl, avatarSize, avatarSize)
    imageLoader.showImage((binding.ivAvatar), url,
      ImageLoaderOptions().apply {
        setCircle(true)
      })

    binding.tvNickName.text = user.username
    // TextUtils.isEmpty treats both null and "" as empty, so either shows the default signature
    // string.
    binding.tvUserSignature.text = if (TextUtils.isEmpty(user.signature))
      this.context.getResources().getString(R.string.str_default_signature) else user.signature
    // Gender 1 and 2 get their own icons; every other value gets the default icon.
    val gender = when (user.gender) {
      1 -> R.drawable.ic_gender_male
      2 -> R.drawable.ic_gender_female
      else -> R.drawable.ic_gender_default
    }
    binding.genderImage.setImageResource(gender)

    binding.tvNickName.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        PersonalActivity.launch(context, user.userId)
      }
    })
  }


  override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
    val binding = holder.getBinding() as UserItemBinding
    val context = holder.itemView.context
    //绑定Item数据
    bindUserItem(position, binding, context, holder)
    val attentionText = binding.tvAttention
    // Bound after the user fields, on every bind, so recycled rows always get a fresh click
    // listener for their own user.
    bindFollowButton(attentionText, position)
  }

}
