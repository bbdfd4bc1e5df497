/*
 * Shows one row holding a nested horizontal RecyclerView of the items in an ArrayList. Each bind
 * assigns a fresh LinearLayoutManager and a new RecommendUserGridAdapter built from the bound
 * list.
 */
package com.norrovel.bananasays.module.vlayout

import android.support.v7.widget.LinearLayoutManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.RecommendUserBinding
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter

/**
 * 关注列表推荐用户
 */
class RecommendUsersDelegate : MultiTypeDelegateAdapter.ItemAdapter<ArrayList<*>>() {

  override fun getLayoutId(): Int {
    return R.layout.item_recommend_user
  }

  override fun onBindItem(holder: BaseViewHolder, data: ArrayList<*>, position: Int) {
    val binding = holder.getBinding() as RecommendUserBinding
    binding.rvRecommendUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // The unchecked cast treats any ArrayList, whatever its element type, as a list of Any for the
    // nested adapter.
    binding.rvRecommendUser.adapter = RecommendUserGridAdapter(data as ArrayList<Any>)
  }

  override fun getItemClass(): Class<ArrayList<*>> {
    // Matching is by the raw ArrayList class.
    return ArrayList::class.java
  }

  override fun getItemType(): Int {
    // Fixed type number 2 for this row.
    return 2
  }
}
