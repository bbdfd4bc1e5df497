package com.norrovel.bananasays.message.ui.social

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.SocialAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.MessageProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.widget.PageStateLayout

/**
 * Lists social notifications (comments, thumb-ups or followers),
 * chosen by the "mode" extra.
 */
@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = false)
class SocialActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    companion object {
        fun start(context: Context, mode: MessageProto.EnumMessageType) {
            context.startActivity(Intent(context, SocialActivity::class.java).apply {
                // This is sent as a plain int, which initModel matches against 0, 1 and 2.
                putExtra("mode", mode.number)
                // Android requires this flag when the caller passes a context that is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private lateinit var socialModel: SocialModel

    private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)
    private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate(R.id.refreshLayout)
    private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)
    private val pageStateLayout: PageStateLayout by ViewFinderDelegate(R.id.pageStateLayout)

    /**
     * This is resolved lazily by service name, and the cast to the adapter class is unchecked.
     */
    private val loadMoreClass: Class<out LoadMoreAdapter2> by lazy {
        getService(applicationContext, "LottieAdapter") as Class<out LoadMoreAdapter2>
    }

    override val resId: Int = R.layout.msg_activity_social

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.white)
        initModel()
        val emptyView = EmptyStateView(this).apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_empty_result_default)
            visibility = View.GONE
        }

        // Both state views are added hidden, and the page state layout decides which one is shown.
        pageStateLayout.mNoDataView = emptyView
        pageStateLayout.addView(emptyView)

        val errorView = EmptyStateView(this).apply {
            setEmptyImageResource(R.drawable.ic_empty_no_message)
            setTextContent(R.string.str_err_no_network_click_reload)
            visibility = View.GONE
        }

        pageStateLayout.mLoadError = errorView
        pageStateLayout.addView(errorView)

        // The page state is attached before the list is bound, so the first load can already
        // switch it.
        socialModel.attachPageState(pageStateLayout)
        // Binds the list with its load-more footer to the refresh layout, then loads the first page
        RecyclerBuilderBase(applicationContext).apply {
            getAdapters().add(SocialAdapter(this@SocialActivity, socialModel.getAdapter()))
            setLoadMoreEnabled(true)
            setListener(socialModel)
            setLoadMoreAdapterClass(loadMoreClass)
        }.build(recyclerView, refreshLayout).run {
                // Nothing requests the first page automatically, so it is loaded here with the
                // pager's current value.
                socialModel.onLoad(refreshLoadMoreAdapter, refreshLoadMoreAdapter.pager)
            }
    }

    private fun initModel() {
        // A missing extra falls back to 2, the followers list.
        val modeInt = intent.getIntExtra("mode", 2)
        socialModel = ViewModelProviders.of(
                this, LifecycleViewModelFactory(applicationContext, this)
            )[SocialModel::class.java]
        val title: String
        when (modeInt) {
            0 -> {
                socialModel.messageType = MessageProto.EnumMessageType.COMMENT
                title = "评论"
            }
            1 -> {
                socialModel.messageType = MessageProto.EnumMessageType.THUMBUP
                title = getString(R.string.str_thumb_up)
            }
            2 -> {
                socialModel.messageType = MessageProto.EnumMessageType.FOLLOW
                title = "粉丝"
            }
            else -> return
        }

        titleBar.setTitle(title)
        IMManager.getInstance().refreshUnreadCount(applicationContext)
    }
}
