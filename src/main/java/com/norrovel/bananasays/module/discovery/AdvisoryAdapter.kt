/*
 * Shows each SelectableUser of an observable list as an advisory row with name, gender badge,
 * signature, online text, avatar and a voice button. Tapping the row opens a chat, and tapping the
 * avatar opens the user's personal page. Voice taps go out through voiceClickListener, and the
 * button's icon follows each item's selected flag.
 */
package com.norrovel.bananasays.module.discovery

import android.databinding.ObservableList
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.utilities.GenderBadgeBinder2
import com.norrovel.bananasays.widget.UserHeadView

import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.widget.TextViewPlus

class AdvisoryAdapter(private val data: ObservableList<SelectableUser>) : BaseItemAdapter() {

  init {
    // Changes to the list reach this adapter through this observer; the adapter itself never edits
    // data.
    data.addOnListChangedCallback(DataListObserver(this))
  }
  /**
   * Gets the tapped view and the adapter position. While it is null, voice taps do nothing.
   */
  var voiceClickListener: ((View, position: Int) -> Unit)? = null

  override fun getLayoutId(): Int = R.layout.item_advisory_list

  override fun bindViewHolder(
    holder: BaseViewHolder,
    position: Int
  ) {
    val user = data[position].user

    holder.findView<ConstraintLayout>(R.id.root).setOnClickListener {
      ChatUtils.Navigator.openChat(context, user.userid)
    }

    GenderBadgeBinder2.bindGenderBadge(holder, R.id.tvGender, user.gender, user.age, context)

    holder.setText2(R.id.tvName, user.username)

    // A null or empty signature falls back to the default signature string.
    holder.setText2(R.id.tvSignature, if (TextUtils.isEmpty(user.signature)) {
      context.getString(R.string.str_default_signature)
    } else {
      user.signature
    })

    holder.setText2(R.id.tvTime, user.onlineSection)

    val userHeadView = holder.findView<UserHeadView>(R.id.userHeader)
    userHeadView.displayHead(user.headThumbNailUrl, user)
    userHeadView.setOnClickListener {
      PersonalActivity.launch(context, user.userid, userHeadView.ivHead)
    }

    val tvVoice = holder.findView<TextViewPlus>(R.id.tvVoice)
    // A length of 12 shows as 12″, and zero or negative lengths show a bare 0 with no mark.
    tvVoice.text = if (user.soundtime <= 0) "0" else user.soundtime.toString() + "″"
    tvVoice.setOnClickListener {
      // The position is read at tap time, not at bind time, so later inserts or removals can't
      // make it stale. NO_POSITION means the row is gone, and the tap is dropped.
      val pos = holder.adapterPosition
      if (pos != RecyclerView.NO_POSITION) voiceClickListener?.invoke(it, pos)
    }

    val drawable: Drawable
    val side: Int
    // Selected rows show the stop icon and others show the play icon. Both are 18dp, for example
    // 36px at density 2.
    if (data[position].selected) {
      drawable = ContextCompat.getDrawable(context, R.drawable.icon_voice_stop)!!
      side = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics
      ).toInt()
    } else {
      drawable = ContextCompat.getDrawable(context, R.drawable.icon_voice_play)!!
      side = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics
      ).toInt()
    }
    // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set here
    // first.
    drawable.setBounds(0, 0, side, side)
    tvVoice.setCompoundDrawables(drawable, null, null, null)
  }

  override fun getItemCount(): Int = data.size

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper()
  }
}
