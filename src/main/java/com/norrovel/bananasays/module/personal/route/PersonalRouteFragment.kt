/*
 * Shows a paged, deletable list of route records in one of two modes set by the "type" argument.
 * initVariables reads the mode, builds the RecyclerView with load-more, and installs the empty and
 * error views. lazyLoad then passes the built adapter and its pager to PersonalRouteModel, which
 * also receives list events as the builder's listener. In mode 0, a user whose memlevel is 0 keeps
 * a blur overlay, loses touch input and sees a dialog that can open MemberRechargeActivity.
 */
package com.norrovel.bananasays.module.personal.route

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.annotation.IntRange
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.dialog.ConfirmListener
import com.norrovel.bananasays.module.dialog.RouteDialogFragment
import com.norrovel.bananasays.module.personal.member.MemberRechargeActivity
import com.norrovel.bananasays.module.vlayout.UserRouteAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.github.mmin18.widget.RealtimeBlurView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.widget.PageStateLayout
import android.databinding.ViewDataBinding

class PersonalRouteFragment : BaseBindingFragment<ViewDataBinding>() {

    private val personalRouteModel: PersonalRouteModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this))
            .get(PersonalRouteModel::class.java)
    }

    private val recyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)

    private val pageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)

    private val refreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)

    override fun getResId(): Int = R.layout.fragment_personal_route

    /**
     * Assigned only in initRecyclerBuilder, so lazyLoad must run after initVariables or the
     * lateinit access throws.
     */
    private lateinit var creator:
        RecyclerBuilderBase

    private val blurView by ViewFinderDelegate<RealtimeBlurView>(R.id.blurView)

    /**
     * Mode 0 enables the memlevel gate and visitor deletion; mode 1 makes deletes go through
     * deleteFoot.
     */
    private var type: Int = 0

    /**
     * 初始化成员参数
     */
    private fun initType() {
        // Throws if the fragment has no arguments, so it must come from newInstance; a missing key
        // yields 0.
        type = arguments!!.getInt("type")
        // Any value other than 0 maps to bizType 1; for example, type 5 gives 1.
        val bizType = if (type == 0) {
            0
        } else {
            1
        }
        personalRouteModel.initPageState(bizType, pageStateLayout)
    }

    /**
     * Built once on first use, so lazyLoad and setUserVisibleHint show the same dialog with one
     * listener attached.
     */
    private val dialogFragment by lazy {
        val routeDialog =
            RouteDialogFragment.newInstance(getString(R.string.str_become_member_look_visit_record))
        // Only the confirm action is handled here; cancel keeps the listener's default behaviour
        routeDialog.confirmListener = (object : ConfirmListener {
            override fun onConfirm(dialog: Dialog) {
                MemberRechargeActivity.start(routeDialog.requireContext())
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) = dialog.dismiss()
        })
        routeDialog
    }

    private val loadMoreClass by lazy {
        getService(
            applicationContext,
            "LottieAdapter"
        ) as Class<out LoadMoreAdapter2>
    }

    private fun initRecyclerBuilder() {
        val userRouteAdapter = UserRouteAdapter(personalRouteModel.footAdapter)
        userRouteAdapter.onDeleteClickListener = (object :
            UserRouteAdapter.OnDeleteClickListener {
            // Type 1 deletes through deleteFoot; 0 or any other value deletes through
            // deleteVisitor.
            override fun onDelete(view: View, position: Int) {
                if (type == 1) personalRouteModel.deleteFoot(position)
                else personalRouteModel.deleteVisitor(position)
            }
        })
        // The built result supplies refreshLoadMoreAdapter and its pager, which lazyLoad hands to
        // the model.
        creator = RecyclerBuilderBase(requireContext()).apply {
            getAdapters().add(userRouteAdapter)
            setLoadMoreEnabled(true)
            setLoadMoreAdapterClass(loadMoreClass)
            setListener(personalRouteModel)
        }.build(recyclerView, refreshLayout)
    }

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // initType must come first because the page state setup and the delete handler depend on
        // type.
        initType()
        initRecyclerBuilder()
        val emptyView = EmptyStateView.create(
            applicationContext,
            R.drawable.ic_empty_no_message,
            R.string.str_empty_result_default
        )
        // Each view is registered as the no-data or load-error state and also added as a child so
        // it can be displayed.
        pageStateLayout.mNoDataView = emptyView
        pageStateLayout.addView(emptyView)
        val errorView = EmptyStateView.create(
            applicationContext,
            R.drawable.ic_empty_no_message,
            R.string.str_err_no_network_click_reload
        )
        pageStateLayout.mLoadError = errorView
        pageStateLayout.addView(errorView)
    }

    override fun lazyLoad(container: View?) {
        val pagedAdapters = creator.refreshLoadMoreAdapter
        personalRouteModel.onLoad(
            pagedAdapters,
            creator.refreshLoadMoreAdapter.pager
        )
        // The gate applies only when memlevel is non-null and equal to 0; a null memlevel skips
        // the block and the overlay is removed.
        if (type == 0) {
            val userEntity = UserRepository.getInstance().currentUser
            userEntity.memlevel?.apply {
                if (this == 0) {
                    // The overlay becomes fully opaque with radius 30. The root view must be a
                    // DisableTouchConstraintLayout or the cast throws.
                    blurView.blurRadius = 30f
                    blurView.alpha = 1f
                    (view as DisableTouchConstraintLayout).touchEnabled = false
                    dialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "RouteDialogFragment"
                    )
                    // Returning keeps blurView in place; only the path below removes it from the
                    // container.
                    return
                }
            }
        }
        view!!.findViewById<ViewGroup>(R.id.container).removeView(
            blurView
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Shows the dialog again whenever the attached fragment becomes visible under the same
        // condition, without changing the overlay.
        if (isVisibleToUser && isAdded && type == 0) {
            val userEntity = UserRepository.getInstance().currentUser
            userEntity.memlevel?.apply {
                if (this == 0) {
                    dialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "RouteDialogFragment"
                    )
                }
            }
        }
    }

    companion object Factory {
        /**
         * 生成新的实例
         */
        fun newInstance(@IntRange(from = 0, to = 1) type: Int): PersonalRouteFragment {
            val instance = PersonalRouteFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            instance.arguments = bundle
            return instance
        }
    }
}
