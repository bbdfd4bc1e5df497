/*
 * Shows user summaries in a linear layout, one row per user, with avatar, gender badge, name,
 * relationship button and signature. bindViewHolder fills the row layout from getLayoutId with the
 * user at the given position. A relationship change made through a row's button is written back
 * into data as a rebuilt user record. Clicking a row starts an activity for that user's id.
 */
package com.norrovel.bananasays.message.adapter

import android.app.Application
import android.content.Intent
import android.databinding.ObservableList
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.bananasays.message.widget.MsgRelationshipButton
import com.norrovel.bananasays.widget.UserHeadView
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager

class UserListAdapter(val data: ObservableList<UserInfoProto.UserAbstract>) : BaseItemAdapter() {

    /**
     * Fetched by name from the Application's service lookup on first access, not at construction.
     */
    private val imageLoader: ImageLoaderManager by lazy {
        (context.applicationContext as Application).getService("ImageLoaderManager") as ImageLoaderManager
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    init {
        // Registered at construction with this adapter as the target.
        data.addOnListChangedCallback(DataListObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.msg_item_contract
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val user = data[position]
        val headView: UserHeadView = holder.findView(R.id.userHeaderView)
        headView.displayHead(user.headurl,user)

        val tvSex = holder.findView<TextView>(R.id.tvSex)
        // The badge is derived from gender and age together.
        GenderBadgeStyle.applyGenderBadge(tvSex,user.gender,user.age)

        holder.setText2(R.id.tvUserName, user.username)

        val relationshipBtn = holder.findView<MsgRelationshipButton>(R.id.relationshipBtn)
        relationshipBtn.bindRelationship(user.userid, user.relationship)
        // The listener captures the user from this bind and looks up its current position when a
        // change arrives. The user id check ignores
        // changes reported for any other user.
        relationshipBtn.setOnChangeRelationShipListener { userId, newRelationShip ->
            if (user.userid == userId) {
                // Searches by id instead of using the bound position, because rows may have moved
                // since this bind. If the user has been removed, index is -1 and nothing changes.
                val index = data.indexOfFirst { it.userid == userId }
                // Protobuf messages are immutable, so a copy with the new relationship replaces
                // the old entry, and set on the observable list reports it as a change.
                if (index >= 0) data.set(index, data[index].toBuilder().setRelationship(newRelationShip).build())
            }
        }

        holder.setText2(R.id.tvSignature, user.signature)

        // Captures this bind's user, so a click opens the user the row was last bound to.
        holder.itemView.setOnClickListener {
            val intent = Intent("com.norrovel.bananasays.personal")
            // The activity is started from an adapter context, which may not be an Activity, so it
            // needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("userId", user.userid)
            context.startActivity(intent)
        }
    }

}
