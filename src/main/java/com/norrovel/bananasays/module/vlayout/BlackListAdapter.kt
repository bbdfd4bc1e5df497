/*
 * Shows the users held by a BlackListModel as a vertical vlayout section, one row per user, each
 * with an avatar, nickname, signature and an unblock control. The row count and each row's data
 * are read from the model's user list at bind time, so the adapter holds no copy of its own.
 * Tapping the avatar opens that user's profile, and tapping the block-state view asks the model to
 * unblock that user.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.UserInfo
import com.norrovel.bananasays.databinding.UserItemBinding2
import com.norrovel.bananasays.launch.resizeImageUrl
import com.norrovel.bananasays.module.personal.BlackListModel
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.pineapple.ImageLoaderOptions

class BlackListAdapter(private val model: BlackListModel) : BaseItemAdapter() {

    override fun getLayoutId(): Int = R.layout.item_black_list

    override fun bindViewHolder(holder: BaseViewHolder, i: Int) {
        val binding = holder.getBinding() as UserItemBinding2

        bindItem(i, binding, holder.itemView.context, holder)
    }

    /**
     * Reads the model's list on every call, so the count follows whatever the model currently
     * holds.
     */
    override fun getItemCount(): Int = model.getUsers().size

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Looks up the user by adapter position, so the index must be valid for the model's current
     * user list.
     */
    private fun bindItem(i: Int, binding: UserItemBinding2, context: Context, holder: BaseViewHolder) {
        val user = model.getUsers()[i]

        binding.ivAvatar.setOnClickListener(UserClickListener(context, user))

        // Requests the avatar resized to the user_avatar_size dimension in both width and height,
        // and draws it as a circle.
        BanaApplication.imageLoaderManager.showImage(binding.ivAvatar, resizeImageUrl(user.headThumbNailUrl, holder.itemView.resources.getDimension(R.dimen.user_avatar_size).toInt(), holder.itemView.resources.getDimension(R.dimen.user_avatar_size).toInt()), ImageLoaderOptions().apply {
            setCircle(true)
        })

        binding.tvNickName.text = user.username
        // Falls back to the default signature string when the user's signature is null or empty.
        binding.tvUserSignature.text = if (TextUtils.isEmpty(user.signature)) this.context.resources.getString(R.string.str_default_signature) else user.signature
        // Sends an UNBLOCK request for this row's user ID to the model.
        binding.blackStateView.setOnClickListener { v ->
            model.blockUser(user.userId, MeProto.EnumBlockUserState.UNBLOCK)
        }
    }

    private class UserClickListener(private val context: Context, private val user: UserInfo) : View.OnClickListener {
        override fun onClick(view: View) {
            PersonalActivity.launch(context, user.userId)
        }
    }

}
