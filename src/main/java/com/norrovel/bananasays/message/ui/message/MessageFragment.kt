package com.norrovel.bananasays.message.ui.message

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.databinding.Observable
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.ConversationListAdapter
import com.norrovel.bananasays.message.adapter.MessageAdapter
import com.norrovel.bananasays.message.databinding.MessageBinding
import com.norrovel.bananasays.message.utilies.ChatMessageListener
import com.hyphenate.chat.EMClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import kotlin.jvm.JvmStatic

class MessageFragment : BaseBindingFragment<MessageBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MessageFragment = MessageFragment()
    }

    private lateinit var model: MessageModel
    private lateinit var conversationAdapter: ConversationListAdapter
    private lateinit var messageListener: ChatMessageListener

    private val layoutId = R.layout.msg_fragment_message
    override fun getResId(): Int = layoutId

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        model = ViewModelProviders.of(
                this, LifecycleViewModelFactory(applicationContext, this)
            )[MessageModel::class.java]

        // This must be set before setupList, because the lifecycle observer registered there reads
        // this lateinit field.
        messageListener = ChatMessageListener(model)
        applyStatusBarPadding()
        setupList()
        model.loadConversations()
    }

    private fun applyStatusBarPadding() {
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        // getIdentifier returns 0 when the dimension is absent, and then the top padding is left
        // as it was.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // This adds to the current top padding, so a second call would add the status bar height
        // twice.
        dataBinding.root.setPadding(
            dataBinding.root.paddingLeft,
            dataBinding.root.paddingTop + statusBarHeight,
            dataBinding.root.paddingRight,
            dataBinding.root.paddingBottom
        )
    }

    private fun setupList() {
        val viewPool = RecyclerView.RecycledViewPool()
        // Caps the recycled views kept for view type 1 at one, where RecyclerView's default is
        // five per type.
        viewPool.setMaxRecycledViews(
            1,
            1
        )
        // View type 2 keeps up to ten recycled views, so scrolling the list reuses rows rather
        // than inflating them again.
        viewPool.setMaxRecycledViews(
            2,
            10
        )

        val virtualLayoutManager = VirtualLayoutManager(applicationContext)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        conversationAdapter = ConversationListAdapter(
            requireContext(),
            model.conversations
        )
        val messageAdapter = MessageAdapter(requireContext(), model)
        // The adapter order sets the on-screen order: the message section sits above the
        // conversation list.
        delegateAdapter.addAdapter(messageAdapter)
        delegateAdapter.addAdapter(conversationAdapter)

        dataBinding.recyclerView.layoutManager = virtualLayoutManager
        dataBinding.recyclerView.adapter = delegateAdapter
        dataBinding.recyclerView.setRecycledViewPool(viewPool)

        (dataBinding.recyclerView.itemAnimator as SimpleItemAnimator).run {
            addDuration = 0
            moveDuration = 0
            removeDuration = 0
            changeDuration = 0
            // Every refresh here goes through notifyDataSetChanged, so all animations are off to
            // keep rows from flashing or cross-fading on each reload.
            supportsChangeAnimations = false
        }
        delegateAdapter.notifyDataSetChanged()
        dataBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.loadConversations()
                dataBinding.refresh.finishRefresh()
                model.loadUnreadCounts()
            }
        })

        // LifecycleRegistry replays missed events to a newly added observer, so ON_CREATE still
        // fires here even though the fragment is already created. Pairing it with ON_DESTROY keeps
        // the listener from outliving the fragment.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                EMClient.getInstance()
                    .chatManager()
                    .addMessageListener(messageListener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                EMClient.getInstance()
                    .chatManager()
                    .removeMessageListener(
                        messageListener
                    )
            }
        })

        model.setListener {
            conversationAdapter.notifyDataSetChanged()
        }


        // One callback instance serves all three counts, so a change to any of them redraws the
        // whole message section.
        ModelChangeCallback(messageAdapter).run {
            model.commentCount.addOnPropertyChangedCallback(this)
            model.followCount.addOnPropertyChangedCallback(this)
            model.likeCount.addOnPropertyChangedCallback(this)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (requireActivity() as AbstractActivity<*>).setStateTextColor(true)
            // Reload when the fragment is shown again
            model.loadConversations()
            model.loadUnreadCounts()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AbstractActivity<*>
        activity.immersionBar.getTag("default").init()
        activity.setStateTextColor(true)

        // Reloading happens only when the fragment is visible, either by user hint or by not being
        // hidden.
        if (userVisibleHint || !isHidden) {
            model.loadConversations()
            model.loadUnreadCounts()
        }
    }

    private class ModelChangeCallback(val adapter: MessageAdapter) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            adapter.notifyDataSetChanged()
        }
    }

}
