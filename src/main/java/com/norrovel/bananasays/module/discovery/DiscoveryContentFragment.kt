/*
 * Shows a paged, refreshable list from DiscoveryContentModel and plays a user's voice clip when a
 * row's voice control is tapped. initVariables must run before lazyLoad, since it creates the
 * MediaPlayer, the adapter and the list builder that lazyLoad uses, then registers the empty and
 * error views and hands the page state layout to the model. Each item's selected flag marks the
 * row being played: the click handler and the completion listener clear it and redraw those rows
 * with notifyItemChanged, and playingPosition remembers the last started row. The player is
 * released on the lifecycle's ON_DESTROY event.
 */
package com.norrovel.bananasays.module.discovery

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.launch.formatVoiceUrl
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageStateLayout

class DiscoveryContentFragment : BaseBindingFragment<ViewDataBinding>() {

  companion object {
    fun create(): DiscoveryContentFragment {
      return DiscoveryContentFragment()
    }
  }

  /**
   * Views are found by id through the delegate, so they can only be read once the layout is
   * inflated.
   */
  private val pageStateLayout: PageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)
  private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)
  private val recyclerView: RecyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)

  /**
   * Created on first use and scoped to this fragment, so every later access returns the same
   * ViewModel instance.
   */
  private val model by lazy<DiscoveryContentModel> {
    ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(DiscoveryContentModel::class.java)
  }
  private lateinit var mediaPlayer: MediaPlayer
  private lateinit var adapter: AdvisoryAdapter
  private lateinit var creator: RecyclerBuilderBase

  /**
   * On completion the player is reset to idle so it can take a new data source, then every
   * selected item is cleared and only those rows are redrawn.
   */
  private fun initMediaPlayer() {
    mediaPlayer = MediaPlayer()
    mediaPlayer.setOnPreparedListener(PlayStartListener)
    mediaPlayer.setOnCompletionListener { mp ->
      mp.reset()
      model.items.forEach {
        if (it.selected) {
          it.selected = false
          adapter.notifyItemChanged(model.items.indexOf(it), it)
        }
      }
    }
    // Stops and releases the native player when the fragment's lifecycle is destroyed; the field
    // must not be used after that.
    lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        mediaPlayer.stop()
        mediaPlayer.release()
      }
    })
  }

  /**
   * Index of the last row whose clip was started; it starts at 0, and getOrNull skips it if that
   * index is no longer in the list.
   */
  private var playingPosition = 0
  private fun setupAdapter() {
    adapter = AdvisoryAdapter(model.items)
    // A tap toggles playback: while a clip plays it stops and deselects, otherwise it starts the
    // tapped row's clip. A row with soundtime 0 or an empty soundurl takes the last branch, which
    // only stops playback and shows a toast.
    adapter.voiceClickListener = { view: View, position: Int ->
      val advisoryEntity = model.items[position]
      if (advisoryEntity.user.soundtime > 0 && !TextUtils.isEmpty(advisoryEntity.user.soundurl)) {
        // Any tap while playing only stops, even on a different row, so a second tap is needed to
        // start the new clip.
        if (mediaPlayer.isPlaying) {
          model.items.forEach {
            if (it.selected) {
              it.selected = false
              adapter.notifyItemChanged(model.items.indexOf(it), it)
            }
          }
          mediaPlayer.stop()
          mediaPlayer.reset()
        } else {
          model.items.getOrNull(playingPosition)?.selected = false
          advisoryEntity.selected = true
          // Audio attributes exist from API 21; older releases set the stream type instead.
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val mAudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            mediaPlayer.setAudioAttributes(mAudioAttributes)
          } else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
          }
          val urlAdds = advisoryEntity.user.soundurl
          val uri = Uri.parse(formatVoiceUrl(urlAdds))

          // stop then reset return the player to the idle state that setDataSource needs;
          // prepareAsync later calls PlayStartListener, which starts playback.
          mediaPlayer.stop()
          mediaPlayer.reset()
          mediaPlayer.setDataSource(requireContext(), uri)
          mediaPlayer.prepareAsync()
        }
        // Both the previous and the tapped row are redrawn; for example, playing row 2 and then
        // tapping row 5 refreshes rows 2 and 5 and sets playingPosition to 5.
        adapter.notifyItemChanged(playingPosition, advisoryEntity)
        adapter.notifyItemChanged(position, advisoryEntity)
        playingPosition = position
      } else {
        model.items.forEach {
          if (it.selected) {
            it.selected = false
            adapter.notifyItemChanged(model.items.indexOf(it), it)
          }
        }
        mediaPlayer.stop()
        mediaPlayer.reset()
        ToastUtils.show("音频内容不能正常播放哦~")
      }
    }

    // The builder wires the adapter and a Lottie load-more footer into recyclerView and
    // refreshLayout, with the model passed as its listener.
    creator = RecyclerBuilderBase(requireContext()).apply {
      getAdapters().add(adapter)
      setLoadMoreEnabled(true)
      setLoadMoreAdapterClass(LottieLoadMoreAdapter::class.java)
      setListener(model)
    }.build(recyclerView, refreshLayout)
  }

  override fun getResId(): Int = R.layout.fragment_discovery_content

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    initMediaPlayer()

    setupAdapter()

    // Two hidden placeholders are registered with the page state layout, one for no data and one
    // for a load error, before the model starts driving the page state.
    EmptyStateView(applicationContext)
        .apply {
          emptyImageRes = R.drawable.ic_empty_no_message
          emptyTextContent = R.string.str_empty_result_default
          visibility = View.GONE
          pageStateLayout.mNoDataView = this
          pageStateLayout.addView(this)
        }
    EmptyStateView(applicationContext)
        .apply {
          emptyImageRes = R.drawable.ic_empty_no_message
          emptyTextContent = R.string.str_err_no_network_click_reload
          visibility = View.GONE
          pageStateLayout.mLoadError = this
          pageStateLayout.addView(this)
        }
    model.bindPageState(pageStateLayout)
  }

  /**
   * Stops any clip, then has the model load through the builder's load-more adapter and its pager.
   */
  override fun lazyLoad(container: View?) {
    mediaPlayer.stop()
    mediaPlayer.reset()
    model.onLoad(creator.refreshLoadMoreAdapter, creator.refreshLoadMoreAdapter.pager)
  }

  /**
   * A stateless singleton set as the player's prepared listener; it starts playback as soon as
   * async preparation ends.
   */
  private object PlayStartListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
      mp?.start()
    }
  }
}
