/*
 * Supplies a single row of a vlayout list, bound from the detail entity the screen passes in.
 * Binding sets the entity on the data binding, labels the follow button from attentionStatus and
 * hooks the three taps. The follow tap calls CommonModel.followUser; on success it flips
 * attentionStatus and rebinds the row.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.ArticleHeaderBindingEntity
import com.norrovel.bananasays.databinding.ArticleHeaderBinding
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.rx.SimpleObserver

/**
 * The head of a post on its detail screen: title, topic, author (a tap opens the author's page,
 * follow toggles following), time, text, comment count and the bar that opens the comment box.
 */
class ArticleHeaderAdapter(
    private val activity: Context,
    private val commonModel: CommonModel,
    private val detail: ArticleHeaderBindingEntity,
    private val onCommentClick: () -> Unit
) : BaseItemAdapter(5) {

    override fun getLayoutId(): Int = R.layout.item_article_header

    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as ArticleHeaderBinding
        binding.setEntity(detail)
        // attentionStatus 0 means not followed; any other value shows the following label.
        binding.attentionView.setText(if (detail.attentionStatus.get() == 0) R.string.str_follow else R.string.str_have_following)
        binding.userHeaderView.setOnClickListener { PersonalActivity.launch(activity, detail.userId) }
        binding.commentBarView.setOnClickListener { onCommentClick() }
        binding.attentionView.setOnClickListener {
            // Sends true to follow when the status is 0 and false to unfollow otherwise, using the
            // state at tap time.
            commonModel.followUser(detail.userId, detail.attentionStatus.get() == 0)
                .subscribe(object : SimpleObserver<MeProto.FollowingUserResponse>() {
                    override fun onSuccess(resp: MeProto.FollowingUserResponse) {
                        // The flip turns 0 into 1 and 1 into 0, and only after the server
                        // answered, so a failed call leaves the label as it was.
                        // notifyItemChanged(0) then reruns bindViewHolder to relabel.
                        detail.attentionStatus.set(1 - detail.attentionStatus.get())
                        notifyItemChanged(0)
                    }
                })
        }
    }
}
