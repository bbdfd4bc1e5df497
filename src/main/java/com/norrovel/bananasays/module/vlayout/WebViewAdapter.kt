/*
 * Hosts one WebView row in a vlayout list, showing the HTML held in requestUrl spliced into a
 * template read from assets/www/index.html. The init blocks load the template into htmlBuilder and
 * watch requestUrl; each change counts video tags and rebinds row 0. The first bind with non-empty
 * content inserts it after the body tag and loads the page, only once. If any videos were counted,
 * the first finished load sends the WebView's measured height as a payload, and the next bind
 * resizes the row and reloads the page. The chrome client handles fullscreen video by covering the
 * window and forcing landscape, then restores both on hide.
 */
package com.norrovel.bananasays.module.vlayout

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.databinding.Observable
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Pattern

class WebViewAdapter(
    val activity: Activity,
    private val requestUrl: ObservableField<String>,
    val onLoadFinished: (() -> Unit)? = null
) : BaseItemAdapter(3) {

    private var webView: WebView? = null

    /**
     * Set after content is first spliced in and loaded. Later changes to requestUrl never replace
     * that content.
     */
    private var htmlInserted: Boolean = false

    /**
     * Set by the first onPageFinished that sees videos, which limits the height payload to one per
     * adapter.
     */
    private var pageLoaded: Boolean = false

    /**
     * Adds up over every change to requestUrl and is never reset. It only gates the height resize.
     */
    private var videoCount: Int = 0
    /**
     * Matches an opening video tag that has at least one character before '>', in any case.
     * "<VIDEO controls>" counts, but a bare "<video>" does not, because [^>]+ needs one character.
     */
    private val videoPattern: Pattern = Pattern.compile("<video[^>]+>", Pattern.CASE_INSENSITIVE)

    init {
        requestUrl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The !! throws if the field is set to null.
                val matcher = videoPattern.matcher(requestUrl.get()!!)
                while (matcher.find()) {
                    videoCount++
                }
                // Rebinds the only row with no payload, which goes through bindWithPayloads to
                // insert the content.
                notifyItemChanged(0)
            }
        })
    }

    /**
     * Clients and settings are applied once for each created holder rather than on every bind.
     */
    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.createBaseViewHolder(parent, viewType)
        val webView = holder.findView(R.id.webView) as WebView
        setupWebChromeClient(webView)
        setupWebSettings(webView)
        return holder
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun setupWebSettings(webView: WebView) {
        val webSettings = webView.settings
        // 设置与Js交互的权限
        webSettings.javaScriptEnabled = true
        // 设置可以支持缩放
        webSettings.useWideViewPort = true//设置此属性，可任意比例缩放
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        // Remote debugging of web contents is turned on only for debuggable builds on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
        }
        // Lets embedded media start playing without a user tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs only the first time a load finishes with videos present. The reload caused
                // by the payload bind finishes without posting again, because pageLoaded is
                // already true.
                if (!pageLoaded && videoCount > 0) {
                    pageLoaded = true
                    activity.runOnUiThread {
                        // The measured height goes out as the payload, and bindWithPayloads reads
                        // payloads[0] as an Int.
                        notifyItemChanged(0, view.measuredHeight)
                    }
                }
                super.onPageFinished(view, url)
                // Called on every finished load, including the reload after resizing.
                onLoadFinished?.invoke()
            }
        }
    }

    private fun setupWebChromeClient(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {

            var mCustomView: View? = null
            var mOriginalSystemUiVisibility: Int = 0
            var mOriginalOrientation: Int = 0
            var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                // A second show request while a custom view is up hides the current one instead of
                // showing the new one.
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = view
                // Saves the system UI flags and orientation so onHideCustomView can restore them.
                mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                mOriginalOrientation = activity.requestedOrientation
                mCustomViewCallback = callback

                val decor = activity.window.decorView as FrameLayout

                // -1 is MATCH_PARENT, so the video view fills the whole decor view.
                decor.addView(mCustomView, FrameLayout.LayoutParams(-1, -1))

                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                return null
            }

            override fun onHideCustomView() {
                (activity.window.decorView as FrameLayout).removeView(mCustomView)
                // Clearing this lets the next onShowCustomView show a new view instead of hiding.
                mCustomView = null
                activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                activity.requestedOrientation = mOriginalOrientation
                // Tells the WebView that its fullscreen view has been dismissed.
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }
        }
    }

    /**
     * Left empty because all binding goes through the payload-aware override below.
     */
    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        //nothing
    }

    /**
     * Sends every bind, with or without payloads, to bindWithPayloads.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindWithPayloads(holder as BaseViewHolder, position, payloads)
    }

    /**
     * Holds the template read in init, and the content once it has been spliced in. Its
     * declaration comes before the init block that fills it, and Kotlin runs initializers in
     * textual order, so it exists by then.
     */
    private val htmlBuilder = StringBuilder()

    fun bindWithPayloads(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        val content = requestUrl.get()

        //先更新一次大小
        if (pageLoaded && payloads.isNotEmpty()) {
            // Only the height payload sent from onPageFinished is expected here; any other payload
            // type would fail this cast.
            val height = payloads[0] as Int
            //重新计算item的高度
            val linearLayout = holder.itemView as ViewGroup
            // Keeps the current width and sets the row height to the WebView's measured height.
            linearLayout.layoutParams = RecyclerView.LayoutParams(linearLayout.layoutParams.width, height)

            val webView1 = holder.findView(R.id.webView) as WebView
            webView1.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "UTF-8", null)

            pageLoaded = true
        }
        if (!htmlInserted) {
            // Null or empty content skips insertion, so it happens on a later bind once content
            // arrives.
            if (!content.isNullOrEmpty()) {
                val webView = holder.findView(R.id.webView) as WebView
                this.webView = webView
                // Inserts right after the first literal "<body>", so the template must contain
                // that exact tag with no attributes.
                htmlBuilder.insert(htmlBuilder.indexOf("<body>") + "<body>".length, content)
                webView.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "UTF-8", null)
                htmlInserted = true
            }
        }
    }

    init {
        val inputStream = context.assets.open("www/index.html")
        val ins = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        var line: String?
        while (true) {
            line = ins.readLine()
            if (line == null) break
            // Blank lines are dropped and the rest are joined without newlines; for example, lines
            // "<body>" and "</body>" become "<body></body>".
            if (!line.isNullOrEmpty()) {
                htmlBuilder.append(line)
            }
        }
        ins.close()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // A fixed view type for this single web row.
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_web_view
    }
}
