/*
 * Shows user search results from an ObservableList in a vlayout linear section. Each row loads a
 * circular avatar, sets a gender/age badge, and renders the name and signature as HTML. A tap
 * starts the personal page through an implicit intent action that carries the user id. A
 * DataListObserver wrapping this adapter is registered on the list at construction, so list
 * changes reach it.
 */
package com.norrovel.bananasays.module.vlayout

import android.app.Application
import android.content.Intent
import android.databinding.ObservableList
import android.text.Html
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

class SearchUserAdapter(private val data: ObservableList<UserInfoProto.UserAbstract>) : BaseItemAdapter() {
  init {
    data.addOnListChangedCallback(DataListObserver(this))
  }

  /**
   * The cast to Application throws if the application context is of another type, and the loader
   * is fetched once per adapter.
   */
  private val imageLoader: ImageLoaderManager by lazy {
    (context.applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager")
  }

  override fun getLayoutId() = R.layout.item_search_result_user

  override fun bindViewHolder(holder: BaseViewHolder, i: Int) {
    val userAbstract = data[i]

    val avatarImageView = holder.findView<MiddlewareView>(R.id.avatar)
    imageLoader.load(avatarImageView, userAbstract.headThumbNailUrl, ImageOptions().apply {
      this.setCircleImage(true)
    })

    val tvSex = holder.findView<TextView>(R.id.tvSex)
    // Protobuf's forNumber returns null for a number the enum doesn't define, so such a value
    // falls back to UNKNOWN and doesn't pass null into the badge.
    val gender = UserInfoProto.EnumGender.forNumber(userAbstract.genderValue) ?: UserInfoProto.EnumGender.UNKNOWN
    GenderBadgeStyle.applyGenderBadge(tvSex, gender, userAbstract.age)

    // Html.fromHtml renders any tags in the name and signature as styling and doesn't show them as
    // literal text.
    val userNameText = Html.fromHtml(userAbstract.username)
    holder.setText2(R.id.tvUserName, userNameText)
    val signatureText = Html.fromHtml(userAbstract.signature)
    holder.setText2(R.id.tvSignature, signatureText)

    holder.itemView.setOnClickListener {
      // The activity is resolved by this action string, not by class. FLAG_ACTIVITY_NEW_TASK lets
      // startActivity succeed even when the context is not an Activity.
      val intent = Intent("com.norrovel.bananasays.personal")
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.putExtra("userId", userAbstract.userid)
      context.startActivity(intent)
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()
}
