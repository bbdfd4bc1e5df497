/*
 * Supplies a load-more footer for a RecyclerView whose layout contains a Lottie animation. On top
 * of the base class's loading handling, it starts the animation while loading and cancels it when
 * loading stops.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.norrovel.bananasays.R
import io.github.evnevan.android.adapter.LoadMoreAdapter2

class LottieLoadMoreAdapter(recyclerView: RecyclerView) : LoadMoreAdapter2(recyclerView) {

    /**
     * The context argument is not used; this constructor delegates with only the RecyclerView.
     */
    constructor(context: Context, recyclerView: RecyclerView) : this(recyclerView)

    override val layoutId: Int
        get() = R.layout.item_lottie_load_more

    /**
     * Calls the base handling first, then starts or cancels the loading_progress animation, which
     * must exist in the footer layout.
     */
    override fun setLoading(binding: View, isLoading: Boolean) {
        super.setLoading(binding, isLoading)

        val progress = binding.findViewById<LottieAnimationView>(R.id.loading_progress)

        if (isLoading) {
            progress.playAnimation()
        } else {
            progress.cancelAnimation()
        }
    }
}
