/*
 * Renders one divider row for a CommunityArticleEntity that shows its comment count, e.g. "评论 12"
 * for a count of 12.
 */
package com.norrovel.bananasays.module.vlayout

import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter

class PgcDividingDelegate : MultiTypeDelegateAdapter.ItemAdapter<CommunityArticleEntity>() {

  override fun getLayoutId(): Int {
    return R.layout.item_pgc_dividing
  }

  override fun onBindItem(holder: BaseViewHolder, data: CommunityArticleEntity, position: Int) {
    holder.findView<TextView>(R.id.tvComment).text = "评论 ${data.commentCount}"
  }

  override fun getItemClass(): Class<CommunityArticleEntity> {
    return CommunityArticleEntity::class.java
  }

  override fun getItemType(): Int {
    // Fixed type number 3 for this row.
    return 3
  }

  override fun getItemCount(): Int {
    // Always exactly one row.
    return 1
  }

}
