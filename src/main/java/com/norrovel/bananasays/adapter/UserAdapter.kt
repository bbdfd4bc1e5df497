/*
 * Binds users to item_user_follow rows held in UserHolder, one row per list entry. showFollowing
 * is the one place that sets the follow button's selected state and its label. It is used both on
 * bind and on a tap, which keeps the two in step. style decides which view carries the click and
 * the selected state.
 */
package com.norrovel.bananasays.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.proto.UserInfoProto

/**
 * Users with their signature and a follow button, selected while the user is followed. A tap on
 * the button flips it and reaches the item-click listener with the button: tvFollowStatus in
 * style 2 (recommended users), follow_layout otherwise.
 */
class UserAdapter(private val users: List<UserInfoProto.UserAbstract>, private val style: Int = 0) : BaseRecyclerAdapter() {

    inner class UserHolder(itemView: View) : BaseViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val contentText: TextView = itemView.findViewById(R.id.contentText)
        val followText: TextView = itemView.findViewById(R.id.tvFollowStatus)
        /**
         * In style 2 the follow text itself is the button, so the label and the selected state sit
         * on the same view. Otherwise follow_layout carries the click and the selected state, and
         * tvFollowStatus only shows the label.
         */
        val followButton: View = if (style == 2) followText else itemView.findViewById(R.id.follow_layout)

        init {
            followButton.setOnClickListener {
                // The row flips first, from the button's current selected state, so the listener
                // already sees the new state. Nothing here changes the users list, so a later bind
                // recomputes the state from user.relationship.
                showFollowing(this, !it.isSelected)
                onItemClick(it, adapterPosition)
            }
        }
    }

    private fun showFollowing(holder: UserHolder, following: Boolean) {
        holder.followButton.isSelected = following
        holder.followText.setText(if (following) R.string.str_follow_following else R.string.str_follow)
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UserHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_follow, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as UserHolder
        val user = users[position]
        holder.nameText.text = user.username
        holder.contentText.text = user.signature
        // Both MYFOLLOWING and FRIEND count as followed; every other relationship shows the plain
        // follow label.
        showFollowing(holder, user.relationship == UserInfoProto.EnumRelationShip.MYFOLLOWING
                || user.relationship == UserInfoProto.EnumRelationShip.FRIEND)
    }
}
