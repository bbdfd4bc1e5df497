/*
 * Chooses which single item in a RecyclerView, laid out by a VirtualLayoutManager, should
 * auto-play, and leaves the actual playback to a PlaybackHandler. When scrolling comes to rest,
 * onScrollStateChanged measures how much of each playable visible item's surface is on screen,
 * picks the best one, and asks the handler to play it after a 500 ms debounce. onScrolled stops
 * the current item once it leaves the visible range during a scroll. A lifecycle observer stops
 * playback and cancels queued switches on pause, then queues a held switch again on resume. All
 * three paths share playingPosition, which is -1 when nothing plays.
 */
package com.norrovel.bananasays.exoplayer.utilities

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.VirtualLayoutManager
import io.github.evnevan.android.utilities.DelayHandler

class AutoPlayScrollListener(private val layoutManager: VirtualLayoutManager,
                             val handler: PlaybackHandler,
                             lifecycleOwner: LifecycleOwner,
                             @IdRes private val surfaceViewId: Int): RecyclerView.OnScrollListener() {

    /**
     * 延迟执行切换播放的任务
     */
    private var debouncer = DelayHandler()

    /**
     * The queued switch task, held while the owner is paused so resume can queue it again
     */
    private var pendingPlay: Runnable? = null

    /**
     * 当前正在播放的position
     */
    var playingPosition = -1

    private var recyclerView: RecyclerView? = null

    /**
     * 上次滑动状态
     */
    private var scrollState:Int = 0

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(){
                // pendingPlay is non-null only while a switch has not yet run, because the task
                // clears it when it executes.
                pendingPlay?.let { debouncer.postDelayed(it, 500L) }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(){
                // Cancelling here keeps a queued switch from starting playback while the owner is
                // paused, and pendingPlay is left set so onResume can queue it again.
                debouncer.removeCallbacksAndMessages(null)
                val playingPosition = this@AutoPlayScrollListener.playingPosition
                if (playingPosition != -1){
                    handler.stop(playingPosition)
                    this@AutoPlayScrollListener.playingPosition = -1
                }
            }
        })
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView
        }

        // 正在播放的item滑出可见范围且仍在滑动时，停止播放
        if (playingPosition != -1 && (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition()) && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // The stop is sent only for a position the handler still reports as playable;
            // otherwise playingPosition keeps its value.
            if (handler.canPlay(playingPosition)) {
                handler.stop(playingPosition)
                playingPosition = -1
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (this.recyclerView == null) {
            this.recyclerView = recyclerView
        }

        this.scrollState = newState

        //非静止状态下不播放
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        var target = -1
        var targetRatio = 0.0f
        var targetContainer: ViewGroup? = null
        if (firstVisibleItemPosition > lastVisibleItemPosition) {
            return
        }
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Negative positions, such as -1 when the layout manager reports no item, are skipped
            // before anything is passed to the handler.
            if (i < 0 || !handler.canPlay(i)) {
                continue
            }

            val holder = layoutManager.findViewByPosition(i) ?: continue
            val container = holder.findViewById<View>(surfaceViewId)
            val surfaceParent = container.parent as ViewGroup

            // container.top is relative to the container's own parent, so these equal list
            // coordinates only when that parent is the item view.
            val surfaceTop = holder.top + container.top
            val surfaceBottom = holder.top + container.bottom

            var visiblePercentage = 0.0f

            // The ratio is taken over the list height, not the surface height. With a list 1000
            // high, a 400-high surface at top -100 gives 300/1000 = 0.3, and a surface starting at
            // 800 and cut off at the bottom gives 200/1000 = 0.2.
            if (surfaceTop < 0) {
                visiblePercentage = (surfaceTop + container.height).toFloat() / recyclerView.height
            } else if (surfaceBottom <= recyclerView.height) {
                visiblePercentage = 1.0f
            } else {
                visiblePercentage = (recyclerView.height - surfaceTop).toFloat() / recyclerView.height
            }

            // The comparison is strict, so on a tie the earlier position wins, and an item scoring
            // 0 is never chosen.
            if (visiblePercentage > targetRatio) {
                target = i
                targetRatio = visiblePercentage
                targetContainer = surfaceParent
            }
        }

        // 如果没有达到可显示的比例
        val resetRatio = 0.2f

        // A switch needs a different target at or above 0.2. A best ratio of 0.15, for example,
        // leaves the current playback untouched.
        if (target != -1 && playingPosition != target && targetRatio >= resetRatio) {
            // The old item stops at once, while the new one starts only when the delayed task
            // runs.
            if (playingPosition != -1 && handler.canPlay(playingPosition)) {
                handler.stop(playingPosition)
            }

            if (targetContainer != null) {
                val finalTarget = target
                val finalTargetContainer = targetContainer
                //移除尚未执行的切换任务
                debouncer.removeCallbacksAndMessages(null)
                val task = Runnable {
                    pendingPlay = null
                    // canPlay is checked again because the item's state may change during the 500
                    // ms delay.
                    if (handler.canPlay(finalTarget)) {
                        handler.play(finalTarget, finalTargetContainer)
                        playingPosition = finalTarget
                    }
                }
                pendingPlay = task
                debouncer.postDelayed(task, 500L)
            }
        }

    }

    /**
     * The contract the listener drives. canPlay gates every play call, play receives the parent of
     * the item's surface view as its container, and stop receives the position that was playing.
     */
    interface PlaybackHandler {

        fun canPlay(position: Int): Boolean

        fun play(position: Int, container: ViewGroup)

        fun stop(position: Int)
    }
}
