/*
 * Binds recommended users into a vlayout linear section from a list typed as Any, whose bound
 * elements must be UserAbstract protos. Each row shows a bordered circular avatar, the name, the
 * signature and a gender/age badge, plus a follow button. A tap on the avatar opens that user's
 * personal page. When the follow state changes, a rebuilt proto replaces the element in the
 * backing list, so later binds of that position show the new relationship.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v4.content.ContextCompat
import android.util.TypedValue
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.UserFollowItemBinding
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions

class RecommendUserGridAdapter(private val data: ArrayList<Any>) : BaseItemAdapter(1) {

  /**
   * Looked up once, on first use, through the context's service lookup under the name
   * "ImageLoaderManager".
   */
  private val imageLoader: ImageLoaderManager by lazy {
    context.getService<ImageLoaderManager>("ImageLoaderManager")
  }

  override fun getLayoutId(): Int {
    return R.layout.item_recommend_user_grid
  }

  override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
    val binding = holder.getBinding() as UserFollowItemBinding
    // The cast throws ClassCastException if the element at this position is not a UserAbstract.
    val userAbstract: UserInfoProto.UserAbstract = data[position] as UserInfoProto.UserAbstract
    imageLoader.load(binding.ivAvatar, userAbstract.headThumbNailUrl, ImageOptions().apply {
      this.setCircleImage(true)
      this.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
      // The 1dp border is converted to pixels for the screen, for example to 3px at a density of
      // 3.
      this.setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics))
    })

    binding.tvUserName.text = userAbstract.username
    binding.tvSignature.text = userAbstract.signature

    binding.tvGender.apply {
      GenderBadgeStyle.applyGenderBadge(this, userAbstract.gender, userAbstract.age)
    }

    binding.followButton.apply {
      this.bindRelationship(userAbstract.userid, userAbstract.relationship)
      // Protos are immutable, so toBuilder().setRelationship().build() makes a copy with the new
      // relationship and stores it at the position captured when the row was bound.
      this.setOnChangeRelationShipListener { _, relationship ->
        data[position] = (data[position] as UserInfoProto.UserAbstract).toBuilder().setRelationship(relationship).build()
      }
    }

    binding.ivAvatar.setOnClickListener {
      PersonalActivity.launch(context, userAbstract.userid)
    }
  }

  override fun getItemCount(): Int = data.size

  override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()
}
