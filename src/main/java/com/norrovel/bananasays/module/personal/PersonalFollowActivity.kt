/*
 * Shows either a user's followers or the users they follow, as a paged list with pull-to-refresh
 * and load-more. initVariables wires things in a fixed order. The model gets the follow type and
 * user id from the intent, the list adapters are bound to the model's users, the empty view is
 * chosen, and the refresh listener is set before autoRefresh fires it. Load-more stays off until a
 * refresh finishes; after that, each page is appended by the model, and a change callback passes
 * those list changes to the adapter.
 */
package com.norrovel.bananasays.module.personal

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.UserInfo
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.databinding.PageListBinding
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.vlayout.PersonalFollowDelegate
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.rx.SimpleObserver

@StatusColor(R.color.white, navigationBarColor = R.color.white, isTrans = true, isFitSystem = true, isDarkMode = true)
@AspectJPageSign(pageID = "023", pageName = "PersonalFollowActivity", pageType = "1")
class PersonalFollowActivity : AbstractSwipeBackActivity<PageListBinding>() {

    override val resId = R.layout.activity_personal_follow

    companion object

    private lateinit var model: PersonalFollowModel

    private lateinit var layoutStatusView: EmptyStateView

    private lateinit var loadMoreAdapter: LoadMoreAdapter

    private fun initModel() {
        model = ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(PersonalFollowModel::class.java)
        val intExtra = intent.getIntExtra("type", -1)
        model.follow = PersonalFollowModel.fromValue(intExtra)
        // Without a userId extra, the signed-in user's id from UserRepository is used.
        model.userId = intent.getIntExtra("userId", UserRepository.getInstance().getUserId())
    }

    private fun initRecyclerView() {
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(17, 15)
        pool.setMaxRecycledViews(10001, 1)

        val layoutManager = VirtualLayoutManager(applicationContext)

        val adapter = DelegateAdapter(layoutManager, true)
        adapter.addAdapter(PersonalFollowDelegate(model).apply {
            // The callback forwards every change to model.users to this delegate, so refresh and
            // load results appear without manual notify calls.
            model.users.addOnListChangedCallback(DataListObserver<UserInfo>(this))
        })
        loadMoreAdapter = LoadMoreAdapter(applicationContext, dataBinding.recyclerView) {
            onLoadMore()
        }
        // Off until the first refresh completes, so the footer cannot start a page request while
        // the list is still empty.
        this.loadMoreAdapter.isLoadMoreEnabled = false
        adapter.addAdapter(loadMoreAdapter)
        dataBinding.recyclerView.setRecycledViewPool(pool)

        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
    }

    private fun initRefreshLayout() {
        this.loadMoreAdapter.isLoadMoreEnabled = false
        dataBinding.refreshLayout.setOnRefreshListener {
            model.refresh()
                .subscribe(object : SimpleObserver<MeProto.CheckUserListResponse>() {
                    override fun onSuccess(resp: MeProto.CheckUserListResponse) {
                        // Re-enabled on success and on error alike, so load-more is never left
                        // switched off after a refresh.
                        loadMoreAdapter.isLoadMoreEnabled = true
                        dataBinding.refreshLayout.finishRefresh(true)
                        dataBinding.recyclerView.scrollToPosition(0)
                        // An empty first page shows the no-data view that initStatusLayoutManager
                        // installed for the follow type.
                        if (resp.userAbstractList.size == 0) {
                            dataBinding.pageStateLayout.showNoData()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        loadMoreAdapter.isLoadMoreEnabled = true
                        dataBinding.refreshLayout.finishRefresh(false)
                    }
                })
        }
    }

    private fun initStatusLayoutManager() {
        layoutStatusView = EmptyStateView(this)
        when (model.follow) {
            FollowType.FOLLOWER,
            FollowType.FOLLOWING -> {
                layoutStatusView.setEmptyImageResource(R.drawable.ic_empty_no_people)

                // Picks the empty-state text: no fans for FOLLOWER, no followed people for
                // FOLLOWING.
                val id = when (model.follow) {
                    FollowType.FOLLOWER -> {
                        R.string.str_empty_mine_no_fans
                    }

                    FollowType.FOLLOWING -> {
                        R.string.empty_mine_no_follow_person
                    }
                }
                layoutStatusView.setTextContent(id)
                dataBinding.pageStateLayout.mNoDataView = layoutStatusView
            }
        }
    }

    private fun onLoadMore() {
        this.model.load().subscribe(object : SimpleObserver<MeProto.CheckUserListResponse>() {
            override fun onSuccess(resp: MeProto.CheckUserListResponse) {
                // Fewer than 10 users marks the last page: 7 users shows the end footer, while
                // exactly 10 keeps load-more open for another request.
                if (resp.userAbstractList.size < 10) {
                    loadMoreAdapter.showLoadMoreEnd()
                } else {
                    loadMoreAdapter.showLoadMoreComplete()
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // On failure the footer is reset the same way as after a full page, leaving
                // load-more available.
                loadMoreAdapter.showLoadMoreComplete()
            }
        })
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initModel()
        initRecyclerView()
        initStatusLayoutManager()
        initRefreshLayout()
        // Must follow initRefreshLayout, since it runs the listener set there to load the first
        // page.
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // model is lateinit, so this needs initModel to have run already; the title follows the
        // same follow type that chose the empty view.
        toolbar.title = when (model.follow) {
            FollowType.FOLLOWER -> {
                resources.getString(R.string.msg_str_follower)
            }
            FollowType.FOLLOWING -> {
                resources.getString(R.string.msg_str_following)
            }
        }
    }
}
