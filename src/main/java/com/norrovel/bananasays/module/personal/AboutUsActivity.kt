/*
 * Shows the About screen: it sets up the toolbar, writes the app name with its version name and
 * version code, and opens the terms and privacy pages in BrowserActivity. Long-pressing either
 * contact row copies a fixed text to the clipboard and confirms with a toast. Views are bound
 * through ViewFinderDelegate by id, and the companion object is the way to start the screen.
 */
package com.norrovel.bananasays.module.personal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.transition.ToolbarHelper
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils

@StatusColor(value = R.color.white, isDarkMode = true, isFitSystem = true, isTrans = true, navigationBarColor = R.color.white)
class AboutUsActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    override val resId: Int = R.layout.activity_about_us

    /**
     * Each field is looked up by id from the layout in `resId`, so they are used only inside
     * `initVariables`.
     */
    private val versionText: TextView by ViewFinderDelegate<TextView>(R.id.versionText)

    private val termsText: TextView by ViewFinderDelegate<TextView>(R.id.termsText)

    private val privacyText: TextView by ViewFinderDelegate<TextView>(R.id.privacyText)

    private val llWeChatNumber: View by ViewFinderDelegate<View>(R.id.llWeChatNumber)

    private val llWeChatPublicNumber: View by ViewFinderDelegate<View>(R.id.llWeChatPublicNumber)

    override fun initVariables(savedInstanceState: Bundle?) {
        ToolbarHelper.setupToolbar(ToolbarHelper.findToolbar(this), this)

        try {
            val pm = application.packageManager
            // Reads the app's own package, so NameNotFoundException is not expected; if it
            // happens, the stack trace is printed and the layout's default text remains.
            val pi = pm.getPackageInfo(application.packageName, 0)
            // For example, versionName "1.2.0" and versionCode 15 give "<app name> 1.2.0-15".
            versionText.text = "${getString(R.string.app_name)} ${pi.versionName}-${pi.versionCode}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Unlike the login screen, these links use fixed addresses, with titles taken from string
        // resources.
        termsText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val title = getString(R.string.str_user_agreement)
                startActivity(BrowserActivity.newIntent(this@AboutUsActivity, title, "https://webapp.service.example/#/AgreeMent"))
            }
        })
        privacyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val title = getString(R.string.str_privacy_policy)
                startActivity(BrowserActivity.newIntent(this@AboutUsActivity, title, "https://webapp.service.example/#/Privacy"))
            }
        })

        // Returning true consumes the long press, so it is not also handled as a plain click.
        llWeChatNumber.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The null label leaves the clip without a description; only the plain text is
                // copied.
                val clipData = ClipData.newPlainText(null, "orangetalk")
                clipboard.primaryClip = (clipData)
                ToastUtils.show("已复制到剪切板")
                return true
            }
        })
        llWeChatPublicNumber.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(null, "橙子谈FM")
                clipboard.primaryClip = (clipData)
                ToastUtils.show("已复制到剪切板")
                return true
            }
        })
    }

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras; callers need only a Context.
         */
        fun startAboutUs(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
