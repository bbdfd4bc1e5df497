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
import io.github.evnevan.android.adapter.b_2
import io.github.evnevan.android.adapter.g
import io.github.evnevan.android.b.d_2

@Deprecated("跟msg模块的一个adapter重复")
class UserRouteAdapter(private val data: ObservableList<UserInfoProto.UserAbstract>) : b_2() {

    interface OnDeleteClickListener {
        fun onDelete(view: View, pos: Int)
    }

    var onDeleteClickListener: OnDeleteClickListener? = null

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int = data.size

    override fun a(): Int = R.layout.item_user_route

    override fun a(holder: g, position: Int) {
        val user = data[position]
        val root = holder.a(R.id.root) as ConstraintLayout
        holder.a(R.id.tvName, user.username)
        holder.a(R.id.tvSignature, user.signature)
        holder.a(R.id.tvTime, RelativeTimeFormatter.formatRelative(user.visitTimestamp))


        val userHeadView = holder.a(R.id.userLayout) as UserHeadView
        userHeadView.displayHead(user.headThumbNailUrl, user)
        userHeadView.setOnClickListener {
            PersonalActivity.launch(i(), user.userid)
        }
        root.setOnClickListener {
            PersonalActivity.launch(i(), user.userid)
        }
        GenderBadgeBinder2.bindGenderBadge(holder, R.id.tvGender, user.gender, user.age, i())

        (holder.a(R.id.btnDelete) as Button).setOnClickListener {
            onDeleteClickListener?.onDelete(it, holder.layoutPosition)
        }
    }
}
