/*
 * Shows the user's blocked users as a pull-to-refresh list that loads more pages as the user
 * scrolls. BlackListModel owns the user list and the refresh and paging requests. BlackListAdapter
 * follows that list through a DataListObserver, and a LoadMoreAdapter sits after it in a
 * DelegateAdapter on a VirtualLayoutManager. initVariables needs this order: the model first,
 * because the adapter takes it; the recycler view before the refresh layout, because the refresh
 * callbacks use loadMoreAdapter; and autoRefresh last, to start the first load. Load-more stays
 * off until a refresh finishes, whether it succeeds or fails.
 */
package com.norrovel.bananasays.module.personal

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.UserInfo
import com.norrovel.bananasays.databinding.RefreshListBinding
import com.norrovel.bananasays.module.vlayout.BlackListAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.rx.SimpleObserver

@StatusColor(value = R.color.white, isDarkMode = true, isFitSystem = true, isTrans = true, navigationBarColor = R.color.white)
class BlackListActivity : AbstractSwipeBackActivity<RefreshListBinding>() {
    /**
     * Installed as the page state layout's no-data view, which showEmpty displays when a refresh
     * returns no users.
     */
    private lateinit var layoutStatusView: EmptyStateView
    override val resId: Int = R.layout.activity_black_list
    /**
     * Assigned in initRecyclerView; it must be set before any refresh callback runs.
     */
    lateinit var loadMoreAdapter: LoadMoreAdapter
    lateinit var model: BlackListModel

    private fun initLayoutStatusManager() {
        layoutStatusView = EmptyStateView(this)
        layoutStatusView.setTextContent(R.string.str_empty_black_list)
        layoutStatusView.setEmptyImageResource(R.drawable.ic_empty_no_people)
        dataBinding.pageStateLayout.mNoDataView = layoutStatusView
    }

    private fun initModel() {
        // ViewModelProviders returns the same BlackListModel for this activity across
        // configuration changes.
        model = ViewModelProviders.of(this, LifecycleViewModelFactory(this))
                .get(BlackListModel::class.java)
    }

    private fun initRecyclerView() {
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(18, 10)
        pool.setMaxRecycledViews(10001, 1)
        val manager = VirtualLayoutManager(applicationContext)
        dataBinding.recyclerView.layoutManager = manager
        val delegateAdapter = DelegateAdapter(manager, true)
        dataBinding.recyclerView.adapter = delegateAdapter
        val adapter = BlackListAdapter(model)

        // Registered so that changes to the model's user list reach BlackListAdapter.
        model.getUsers().addOnListChangedCallback(DataListObserver<UserInfo>(adapter))
        delegateAdapter.addAdapter(adapter)

        // Added after the users adapter, so the load-more row appears below the list; its callback
        // starts loading the next page.
        loadMoreAdapter = LoadMoreAdapter(applicationContext, dataBinding.recyclerView) { onLoadMore() }
        delegateAdapter.addAdapter(loadMoreAdapter)
        // Kept off so that no page load can start before the first refresh has finished.
        loadMoreAdapter.isLoadMoreEnabled = false
    }

    private fun initRefreshLayout() {
        loadMoreAdapter.isLoadMoreEnabled = false
        dataBinding.refreshLayout.setOnRefreshListener {
            model.refresh()
                    .subscribe(object : SimpleObserver<MeProto.BlockUserListResponse>() {
                        override fun onSuccess(resp: MeProto.BlockUserListResponse) {
                            // Load-more is allowed only after a refresh completes, so paging
                            // continues from freshly reloaded data.
                            loadMoreAdapter.isLoadMoreEnabled = true

                            dataBinding.refreshLayout.finishRefresh(true)
                            // Returns the view to the top, because the refreshed list starts from
                            // its first page.
                            dataBinding.recyclerView.scrollToPosition(0)
                            if (resp.userAbstractList.size == 0) {
                                dataBinding.pageStateLayout.showEmpty()
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            loadMoreAdapter.isLoadMoreEnabled = true
                            // Reports the refresh as failed, but load-more is still re-enabled
                            // above.
                            dataBinding.refreshLayout.finishRefresh(false)

                        }
                    })
        }
    }

    private fun onLoadMore() {
        model.loadPage().subscribe(object : SimpleObserver<MeProto.BlockUserListResponse>() {
            // For example, a page of 7 users ends paging, while a page of exactly 10 leaves
            // load-more available for another page.
            override fun onSuccess(resp: MeProto.BlockUserListResponse) {
                // A page with fewer than 10 users is the last one
                if (resp.userAbstractList.size < 10) {
                    loadMoreAdapter.showLoadMoreEnd()
                } else {
                    loadMoreAdapter.showLoadMoreComplete()
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // An error is handled like a full page, so load-more stays available rather than
                // ending.
                loadMoreAdapter.showLoadMoreComplete()
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initModel()
        initLayoutStatusManager()
        initRecyclerView()
        initRefreshLayout()
        // Fires the refresh listener set in initRefreshLayout, which performs the first load.
        dataBinding.refreshLayout.autoRefresh()
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The toolbar is set up in onPostCreate, after the base class has set the content layout
        // that contains it.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.title = resources.getString(R.string.str_black_list)
    }
}
