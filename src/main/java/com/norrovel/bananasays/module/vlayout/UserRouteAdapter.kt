/*
 * Shows user summaries from an ObservableList as vlayout rows, each with name, signature, relative
 * visit time, avatar and gender badge. In init, a DataListObserver built from this adapter is
 * registered as the list's change callback. Tapping the avatar or the row opens PersonalActivity
 * for that user. The delete button hands the view and the holder's current position to an optional
 * listener.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.ObservableList
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.utilities.GenderBadgeBinder2
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.norrovel.bananasays.widget.UserHeadView
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver

@Deprecated("跟msg模块的一个adapter重复")
class UserRouteAdapter(private val data: ObservableList<UserInfoProto.UserAbstract>) : BaseItemAdapter() {

    interface OnDeleteClickListener {
        fun onDelete(view: View, pos: Int)
    }

    /**
     * Optional; while it is null, taps on the delete button do nothing.
     */
    var onDeleteClickListener: OnDeleteClickListener? = null

    init {
        data.addOnListChangedCallback(DataListObserver(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Reads the live list size, so the row count follows the list as it changes.
     */
    override fun getItemCount(): Int = data.size

    override fun getLayoutId(): Int = R.layout.item_user_route

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val user = data[position]
        val root = holder.findView(R.id.root) as ConstraintLayout
        holder.setText2(R.id.tvName, user.username)
        holder.setText2(R.id.tvSignature, user.signature)
        // The raw visit timestamp is turned into relative text by RelativeTimeFormatter.
        holder.setText2(R.id.tvTime, RelativeTimeFormatter.formatRelative(user.visitTimestamp))


        val userHeadView = holder.findView(R.id.userLayout) as UserHeadView
        userHeadView.displayHead(user.headThumbNailUrl, user)
        userHeadView.setOnClickListener {
            // The avatar and the whole row open the same profile, keyed by the user's id.
            PersonalActivity.launch(context, user.userid)
        }
        root.setOnClickListener {
            PersonalActivity.launch(context, user.userid)
        }
        GenderBadgeBinder2.bindGenderBadge(holder, R.id.tvGender, user.gender, user.age, context)

        (holder.findView(R.id.btnDelete) as Button).setOnClickListener {
            // Reads layoutPosition at click time instead of capturing the bind position, so if
            // earlier rows are removed the reported index still matches the row as it is now laid
            // out.
            onDeleteClickListener?.onDelete(it, holder.layoutPosition)
        }
    }
}
