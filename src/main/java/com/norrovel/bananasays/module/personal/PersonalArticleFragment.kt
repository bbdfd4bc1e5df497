/*
 * The list is built once per view. An article adapter and a video adapter share the model's posts
 * list, and RecyclerBuilder wires the recycler and its refresh layout to the model for refresh and
 * load-more. The first load is started here only in MY_ARTICLE mode.
 */
package com.norrovel.bananasays.module.personal

import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import io.github.evnevan.android.adapter.RecyclerBuilder
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.LifecycleViewModelFactory

/**
 * A user's posts, paged by the profile's PersonalModel, in PersonalArticleActivity. The server
 * keeps no list of the posts a user liked, so ArticleMode.THUMB_UP loads nothing.
 */
class PersonalArticleFragment : BaseBindingFragment<ViewDataBinding>() {
  override fun getResId(): Int = R.layout.fragment_dynamics

  /**
   * The model is scoped to this fragment, so each instance pages its own user's posts.
   */
  private val model by lazy {
    ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(PersonalModel::class.java)
  }

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    val arguments = arguments!!
    // The user id is set before the first refresh below is started.
    model.userId = arguments.getInt("userId")
    val articleAdapter = CommunityArticleAdapter(requireActivity())
    val videoAdapter = CommunityVideoAdapter(requireActivity())
    val builder = RecyclerBuilder(requireContext().applicationContext, model.posts)
        .addAdapter(articleAdapter)
        .addAdapter(videoAdapter)
        .enableLoadMore()
        .addListener(model)
        .build(container.findViewById(R.id.recyclerView), container.findViewById(R.id.refreshLayout))
    // Both adapters need the builder's shared multi-type adapter, which exists only after build.
    articleAdapter.multiTypeAdapter = builder.multiTypeAdapter
    videoAdapter.multiTypeAdapter = builder.multiTypeAdapter
    if (arguments.getInt("mode") == ArticleMode.MY_ARTICLE.value) {
      builder.refreshLoadMoreAdapter.refresh()
    }
  }

  companion object {
    /**
     * Both keys are read in initVariables, which fails when there are no arguments at all. A
     * single missing key reads as 0, and 0 is the value of MY_ARTICLE.
     */
    fun newInstance(userId: Int, mode: Int) = PersonalArticleFragment().apply {
      arguments = Bundle().apply {
        putInt("userId", userId)
        putInt("mode", mode)
      }
    }
  }
}
