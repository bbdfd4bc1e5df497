package com.norrovel.bananasays.module.personal.setting

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.me.FeedbackClickListener
import com.norrovel.bananasays.activity.me.NotificationSwitchListener
import com.norrovel.bananasays.dialog.loading.LoadingDialog
import com.norrovel.bananasays.module.personal.AboutUsActivity
import com.norrovel.bananasays.module.personal.BlackListActivity
import com.norrovel.libconnect.LibConnect
import com.norrovel.libutils.CacheUtils
import io.github.evnevan.android.utilities.ToastUtils

/**
 * The rows of the settings screen: bind WeChat and QQ, the cache size (a tap clears it), push
 * notifications, video autoplay, feedback, blacklist, about and log out. The model is the one
 * SettingsActivity holds.
 */
class SettingsFragment : Fragment() {

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    private val settingActivity: SettingsActivity
        get() = activity as SettingsActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bound platform is not bound again.
        view.findViewById<View>(R.id.bindWechatLayout).setOnClickListener {
            if (!settingActivity.settingModel.isWechatBound()) {
                settingActivity.settingModel.thirdPartyLogin(LibConnect.WECHAT, settingActivity)
            }
        }
        view.findViewById<View>(R.id.bindQqLayout).setOnClickListener {
            if (!settingActivity.settingModel.isQqBound()) {
                settingActivity.settingModel.thirdPartyLogin(LibConnect.QQ, settingActivity)
            }
        }
        showCacheSize(view)
        view.findViewById<View>(R.id.cacheSizeLayout).setOnClickListener {
            val cleared = CacheUtils.clearCache(requireContext())
            ToastUtils.show(getString(if (cleared) R.string.settings_clear_cache_success else R.string.settings_clear_cache_failed))
            showCacheSize(view)
        }
        view.findViewById<Switch>(R.id.notificationSwitch).setOnCheckedChangeListener(NotificationSwitchListener.INSTANCE)
        view.findViewById<View>(R.id.tvVideoAutoPlay).setOnClickListener { VideoPlayerSettingActivity.start(settingActivity) }
        view.findViewById<View>(R.id.feedbackText).setOnClickListener(FeedbackClickListener.INSTANCE)
        view.findViewById<View>(R.id.tvBlackList).setOnClickListener { BlackListActivity.start(settingActivity) }
        view.findViewById<View>(R.id.tvAboutUs).setOnClickListener { AboutUsActivity.startAboutUs(settingActivity) }
        // Logout only starts after the user confirms.
        view.findViewById<View>(R.id.logoutText).setOnClickListener {
            AlertDialog.Builder(settingActivity)
                    .setMessage(R.string.me_alert_logout_message)
                    .setPositiveButton(R.string.str_positive) { _, _ ->
                        LoadingDialog.showLoading(settingActivity.supportFragmentManager)
                        settingActivity.settingModel.logout(settingActivity)
                    }
                    .setNegativeButton(R.string.str_negative, null)
                    .show()
        }
    }

    /**
     * The bind states are read again on each return, as a bind ends in another screen.
     */
    override fun onResume() {
        super.onResume()
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvWechatState).setText(
                if (settingActivity.settingModel.isWechatBound()) R.string.settings_bound else R.string.settings_unbound)
        view.findViewById<TextView>(R.id.tvQqState).setText(
                if (settingActivity.settingModel.isQqBound()) R.string.settings_bound else R.string.settings_unbound)
    }

    // Bytes divided by 1000 twice, as the other settings screens show it.
    private fun showCacheSize(view: View) {
        view.findViewById<TextView>(R.id.cacheSizeText).text = getString(R.string.settings_format_cache_size,
                (CacheUtils.getCacheSize(requireContext()) / 1000 / 1000).toInt().toString())
    }
}
