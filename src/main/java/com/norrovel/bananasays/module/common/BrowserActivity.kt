package com.norrovel.bananasays.module.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.WebPageBinding
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

/**
 * Shows a web page (agreements, help pages) in the app: the title in the window title, the page in
 * a WebView that follows links itself.
 */
@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
class BrowserActivity : AbstractSwipeBackActivity<WebPageBinding>() {

    override val resId: Int = R.layout.activity_browser

    override fun initVariables(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(EXTRA_TITLE)
        dataBinding.webView.settings.javaScriptEnabled = true
        // Links open in this WebView rather than in another browser.
        dataBinding.webView.webViewClient = WebViewClient()
        dataBinding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    override fun onBackPressed() {
        // Back walks the page history first.
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * From a context that is not an Activity (the login page's links hold the application
         * context) the page opens in a new task, as Android requires.
         */
        @JvmStatic
        fun newIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, BrowserActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
