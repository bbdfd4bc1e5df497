/*
 * Shows one of three draft lists, picked by the integer type stored in the fragment arguments.
 * initVariables binds the views, gets a DraftModel scoped to this fragment, and then builds a
 * DelegateAdapter with a DraftAdapter above a LoadMoreAdapter footer. The DraftAdapter follows the
 * model's observable list for the chosen type through a DataListObserver. Every page load goes
 * through onAdapterReady, which asks the model for drafts and sets the empty state or the footer
 * state from the list it gets back. Create instances only through newInstance: without arguments
 * the type reads as 0 and setupRecyclerView throws.
 */
package com.norrovel.bananasays.module.draft

import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.vlayout.DraftAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.orhanobut.logger.Logger
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.widget.PageStateLayout

class DraftPostListFragment : BaseBindingFragment<ViewDataBinding>() {

    // 1: post drafts, 2: topic drafts, 3: comment drafts; kept in the arguments, so a restored
    // fragment keeps it
    private val type: Int
        get() = arguments?.getInt("type") ?: 0

    /**
     * The layout resource that getResId hands to the base fragment.
     */
    private val layoutRes: Int = R.layout.fragment_draf_list

    private lateinit var recyclerView: RecyclerView
    private lateinit var pageStateLayout: PageStateLayout
    private lateinit var layoutStatusView: EmptyStateView
    private lateinit var moreAdapter: LoadMoreAdapter
    private lateinit var mDraftModel: DraftModel

    override fun getResId(): Int = layoutRes

    /**
     * Views and the model must exist before setupRecyclerView runs, because it reads the model's
     * lists and attaches to recyclerView. layoutStatusView is registered as the no-data view here,
     * but onAdapterReady sets its text and image only when it is shown.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.recyclerView)
        pageStateLayout = findViewById(R.id.pageStateLayout)
        layoutStatusView = EmptyStateView(context)
        pageStateLayout.mNoDataView = layoutStatusView

        // The model comes from ViewModelProviders scoped to this fragment, so its lists and page
        // counter outlive a configuration change of the fragment's views.
        mDraftModel = ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(DraftModel::class.java)
        setupRecyclerView()
    }

    companion object {
        /**
         * Only types 1, 2 and 3 are accepted, so newInstance(4) throws before any fragment is
         * returned.
         */
        fun newInstance(type: Int): DraftPostListFragment {
            val fragment = DraftPostListFragment()
            when (type) {
                1,
                2,
                3 -> {
                    fragment.arguments = Bundle().apply { putInt("type", type) }
                }
                else -> throw IllegalArgumentException("$type is illegal,type must be DraftPostListFragment.POST or DraftPostListFragment.TOPIC or DraftPostListFragment.COMMENT")
            }

            return fragment
        }
    }

    private fun setupRecyclerView() {
        val drawRecycledPool = RecyclerView.RecycledViewPool()
        val layoutManager = VirtualLayoutManager(applicationContext)
        val delegateAdapter = DelegateAdapter(layoutManager, true)
        val draftAdapter: DraftAdapter
        // The type that picks the list given to the adapter here must pick the same list in the
        // observer registration below, or the adapter would not see changes to the list it
        // renders.
        draftAdapter = when (type) {
            1 -> DraftAdapter(context!!, type, mDraftModel.postDrafts)

            2 -> DraftAdapter(context!!, type, mDraftModel.topicDrafts)

            3 -> DraftAdapter(context!!, type, mDraftModel.commentDrafts)

            else -> throw IllegalArgumentException("$type is illegal,type must be DraftPostListFragment.POST or DraftPostListFragment.TOPIC or DraftPostListFragment.COMMENT")
        }
        // The cast lets the generic DataListObserver be registered on any of the three lists.
        // Because it is unchecked it needs the suppression, and a wrong element type would not be
        // caught here.
        @Suppress("UNCHECKED_CAST")
        (when (type) {
            1 -> mDraftModel.postDrafts
            2 -> mDraftModel.topicDrafts
            3 -> mDraftModel.commentDrafts
            else -> throw IllegalArgumentException("$type is illegal,type must be DraftPostListFragment.POST or DraftPostListFragment.TOPIC or DraftPostListFragment.COMMENT")
        } as android.databinding.ObservableList<Any>).addOnListChangedCallback(DataListObserver(draftAdapter))

        // The callback runs onAdapterReady again each time the footer asks for more, so each
        // request loads the next batch for this type. The direct call on the next line starts the
        // first load.
        moreAdapter = LoadMoreAdapter(context!!, recyclerView) { onAdapterReady(moreAdapter) }
        onAdapterReady(moreAdapter)

        // Adding order sets display order: drafts first, then the load-more footer below them.
        delegateAdapter.addAdapter(draftAdapter)
        delegateAdapter.addAdapter(moreAdapter)

        drawRecycledPool.setMaxRecycledViews(type, 10)
        drawRecycledPool.setMaxRecycledViews(10001, 3)

        recyclerView.adapter = delegateAdapter
        recyclerView.setRecycledViewPool(drawRecycledPool)
        recyclerView.layoutManager = layoutManager

        // A long press opens a confirmation dialog; only the positive button removes anything.
        // Type 2 goes to removeTopicDraft, and every other type goes to removePostDraft with the
        // long-pressed position.
        draftAdapter.onItemLongClickListener = { position: Int, view: View ->
            val builder = AlertDialog.Builder(activity!!)
            builder.setMessage("是否删除该记录")
            builder.setPositiveButton("确定") { dialog, which -> if (type == 2) mDraftModel.removeTopicDraft(position) else mDraftModel.removePostDraft(position) }
            builder.setNegativeButton("取消") { dialog, which -> }
            builder.setCancelable(true).create()
            builder.show()
        }
    }

    /**
     * With 3 items returned the footer shows the end state, and with 5 or more it shows load
     * complete.
     */
    private fun onAdapterReady(adapter: LoadMoreAdapter2) {
        // fewer than 5 items loaded means there is nothing more to load
        val listSizeObserver: (List<*>) -> Unit = { list ->
            Logger.d("${list.size < 5} ${list.size} $type")
            if (list.size < 5) {
                adapter.showLoadMoreEnd()
            } else {
                adapter.showLoadMoreComplete()
            }
        }

        when (type) {
            1 -> {
                mDraftModel.loadPostDrafts {
                    // The empty view appears only when nothing came back and the model's page is
                    // 0. An empty later page keeps the drafts already shown, and the observer just
                    // shows the end state for the size of 0.
                    if (it.isEmpty() && mDraftModel.page == 0) {
                        layoutStatusView.emptyTextContent = R.string.str_empty_draft_box
                        layoutStatusView.emptyImageRes = R.drawable.ic_empty_no_post
                        pageStateLayout.showNoData()
                    }

                    listSizeObserver(it)
                }
            }

            2 -> {
                mDraftModel.loadTopicDrafts {
                    if (it.isEmpty() && mDraftModel.page == 0) {
                        layoutStatusView.emptyTextContent = R.string.str_empty_draft_box
                        layoutStatusView.emptyImageRes = R.drawable.ic_empty_no_post
                        pageStateLayout.showNoData()
                    }

                    listSizeObserver(it)
                }
            }

            3 -> {
                mDraftModel.loadCommentDrafts {
                    if (it.isEmpty() && mDraftModel.page == 0) {
                        layoutStatusView.emptyTextContent = R.string.str_empty_draft_box
                        layoutStatusView.emptyImageRes = R.drawable.ic_empty_no_post
                        pageStateLayout.showNoData()
                    }

                    listSizeObserver(it)
                }
            }

        }
    }

    /**
     * Gives a display label for each of the three types, and it throws on any other value in the
     * same way as the other type switches.
     */
    fun getTypeName(): String {
        return when (type) {
            1 -> {
                "帖子"
            }
            2 -> {
                "话题"
            }
            3 -> {
                "评论"
            }
            else -> throw IllegalArgumentException("$type is illegal,type must be DraftPostListFragment.POST or DraftPostListFragment.TOPIC or DraftPostListFragment.COMMENT")
        }
    }

}
