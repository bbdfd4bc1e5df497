/*
 * Lets the user pick one of three video autoplay modes: always, only on Wi-Fi, or never. On open,
 * the mode stored in SearchHistoryStore decides which row shows the check mark. Each row's click
 * both moves the mark through setSelector and writes the matching code back, so what is shown and
 * what is stored stay in step.
 */
package com.norrovel.bananasays.module.personal.setting

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.SearchHistoryStore
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.libui.widget.TitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate

@StatusColor(
        isTrans = true,
        isDarkMode = true,
        isFitSystem = false,
        navigationBarColor = R.color.white
)
class VideoPlayerSettingActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VideoPlayerSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val resId: Int = R.layout.activity_video_setting


    val tvPlayAllAuto: TextView by ViewFinderDelegate(R.id.tvPlayAllAuto)

    val tvPlayWifiAuto: TextView by ViewFinderDelegate(R.id.tvPlayWifiAuto)

    val tvClosePlayAuto: TextView by ViewFinderDelegate(R.id.tvClosePlayAuto)

    val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    override fun initVariables(savedInstanceState: Bundle?) {

        titleBar.applyStatusBarPadding()

        // Codes are 0 for always, 1 for Wi-Fi only and 2 for off. Any other value, such as 7,
        // selects the off row, but nothing is written until a row is clicked.
        val mode = SearchHistoryStore.getVideoPlayMode()

        val selectView = when (mode) {
            0 -> {
                tvPlayAllAuto
            }
            1 -> {
                tvPlayWifiAuto
            }
            else -> {
                tvClosePlayAuto
            }
        }

        setSelector(selectView)

        // Each click writes the mode at once; there is no separate save step.
        tvPlayAllAuto.setOnClickListener {
            setSelector(tvPlayAllAuto)
            SearchHistoryStore.setVideoPlayMode(0)
        }

        tvPlayWifiAuto.setOnClickListener {
            setSelector(tvPlayWifiAuto)
            SearchHistoryStore.setVideoPlayMode(1)
        }

        tvClosePlayAuto.setOnClickListener {
            setSelector(tvClosePlayAuto)
            SearchHistoryStore.setVideoPlayMode(2)
        }

    }

    /**
     * Keeps exactly one row marked: all three end drawables are cleared before the chosen row gets
     * the check icon.
     */
    private fun setSelector(view: TextView) {
        val drawable = ContextCompat.getDrawable(this@VideoPlayerSettingActivity, R.drawable.icon_sure_selector)
        // Converts 20dp to pixels for this screen; at a density of 3.0 that is 60, and toInt drops
        // any fraction.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        // setCompoundDrawablesRelative draws with the drawable's current bounds, so they must be
        // set before it is attached.
        drawable!!.setBounds(0, 0, size, size)

        tvPlayAllAuto.setCompoundDrawablesRelative(null, null, null, null)
        tvPlayWifiAuto.setCompoundDrawablesRelative(null, null, null, null)
        tvClosePlayAuto.setCompoundDrawablesRelative(null, null, null, null)

        // The third argument is the end slot, which is the right side in left-to-right layouts and
        // the left side in right-to-left ones.
        view.setCompoundDrawablesRelative(null, null, drawable, null)
    }
}
