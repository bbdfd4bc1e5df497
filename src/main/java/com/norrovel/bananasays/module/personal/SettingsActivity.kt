/*
 * Builds a settings screen whose click handlers are wired once in initVariables, while onResume
 * refreshes the draft badge each time the screen comes back to the front. The cache row shows the
 * cache size in whole MB and clears the cache on tap. Logout asks for confirmation first, then
 * shows a loading dialog while the account logout request runs. Draft rows open the draft box, and
 * the badge shows the post draft count plus the topic draft count for the current user.
 */
package com.norrovel.bananasays.module.personal

import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View
import com.orhanobut.logger.Logger
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.me.BindingActivity
import com.norrovel.bananasays.data.local.PostDraftRepository
import com.norrovel.bananasays.data.local.TopicDraftRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.AccountApi
import com.norrovel.bananasays.data.remote.NetFactory
import com.norrovel.bananasays.helper.AccountHelper
import com.norrovel.bananasays.helper.ResultHandler
import com.norrovel.bananasays.module.draft.DraftBoxActivity
import com.norrovel.bananasays.widget.loading.LoadingController
import io.github.evnevan.android.annotation.StatusColor
import com.norrovel.libcore.core.BaseBindingActivity
import com.norrovel.libutils.CacheUtils
import com.norrovel.libutils.ToastUtils
import com.norrovel.proto.PublicProto
import kotlinx.android.synthetic.main.activity_settings.*

@StatusColor(
    value = R.color.white,
    isFitSystem = true,
    isDarkMode = true,
    isTrans = true,
    navigationBarColor = R.color.white)
class SettingsActivity : BaseBindingActivity<ViewDataBinding>() {
    override fun getResId(): Int = R.layout.activity_settings

    override fun initVariables(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // Tapping the toolbar navigation icon closes only this screen.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    // Sets the starting cache size text and attaches the row listeners. The size is divided by
    // 1000 twice and then truncated by toInt, so a cache of 2,500,000 bytes reads as 2.
    private fun initView() {
        // cache size shown in MB
        cacheSizeText.text = getString(
            R.string.settings_format_cache_size,
            (CacheUtils.getCacheSize(applicationContext) / 1000 / 1000).toInt().toString())

        bindingLayout.setOnClickListener {
            startActivity(Intent(this, BindingActivity::class.java))
        }

        // The text is refreshed from a new size query rather than set to zero, so whatever
        // clearing leaves behind is still counted.
        cacheSizeLayout.setOnClickListener {
            // The size text is read after clearCache runs; the toast then reports whether
            // clearing succeeded.
            val cleared = CacheUtils.clearCache(applicationContext)
            cacheSizeText.text = getString(R.string.settings_format_cache_size,
                (CacheUtils.getCacheSize(applicationContext) / 1000 / 1000).toInt().toString())
            ToastUtils.show(getString(
                if (cleared) R.string.settings_clear_cache_success
                else R.string.settings_clear_cache_failed))
        }

        logoutText.setOnClickListener {
            // The negative button has an empty handler, so it only dismisses the dialog; logout
            // runs only from the positive button.
            AlertDialog.Builder(this)
                .setMessage(R.string.me_alert_logout_message)
                .setPositiveButton(R.string.str_positive) { dialog, which ->
                    logout()
                }
                .setNegativeButton(R.string.str_negative) { dialog, which -> }
                .create()
                .show()
        }


        tvDraftBox.setOnClickListener{
            DraftBoxActivity.start(this)
        }
    }


    // The loading dialog must be shown before the request is made, because both terminal callbacks
    // dismiss it.
    fun logout() {
        LoadingController.show(supportFragmentManager)
        // the local login state is cleared whether the request fails or completes
        ResultHandler.wrap(NetFactory.create(AccountApi::class.java).logout())
            .filter(io.reactivex.functions.Predicate<PublicProto.ResultResponse> { ResultHandler.isSuccess(it.result) })
            .subscribe(io.reactivex.functions.Consumer<PublicProto.ResultResponse> {  }, io.reactivex.functions.Consumer<Throwable> { ex ->
                AccountHelper.clearLoginState(this)
                // The error is logged only after the login state has been cleared, so a logging
                // problem cannot leave the user logged in.
                Logger.d(Log.getStackTraceString(ex))
                LoadingController.dismiss()
            }, io.reactivex.functions.Action { AccountHelper.clearLoginState(this)
                LoadingController.dismiss() })

    }

    // Counting on every resume makes the badge reflect drafts that were added or deleted in
    // DraftBoxActivity.
    override fun onResume() {
        super.onResume()
        val currentUser = UserRepository.getInstance()

        val draft = PostDraftRepository.getInstance().getDraftCount(currentUser.getUserId()) +
                TopicDraftRepository.getInstance().getDraftCount(currentUser.getUserId())
        // With 2 post drafts and 1 topic draft the badge shows 3; with no drafts it is removed
        // from the layout.
        if(draft>0){
            tvDraftCount.text = draft.toString()
            tvDraftCount.visibility = View.VISIBLE
        }else{
            tvDraftCount.visibility = View.GONE
        }
    }
}
