/*
 * Hosts a React Native screen whose root component is "ReactRoute" and whose launch options carry
 * a route string. The static open method writes the route into the shared companion bundle
 * routeArgs and then starts this activity. When the delegate is created, route and extra are
 * copied from routeArgs into a per-instance bundle, which getLaunchOptions returns. Results that
 * come back under request code 101 pass their "extra" string to the callback set through
 * setResultCallback. Status and navigation bar styling is set up in onCreate and released in
 * onDestroy.
 */
package com.norrovel.bananasays.react.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.react.base.BaseReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Callback
import com.gyf.barlibrary.ImmersionBar
import java.util.WeakHashMap

class ReactRouteActivity : BaseReactActivity() {

    private lateinit var immersionBar: ImmersionBar;
    override fun createReactActivityDelegate(): ReactActivityDelegate {

        val bundle = Bundle()
        bundle.putString("route", routeArgs.getString("route"))
        bundle.putString("extra", routeArgs.getString("extra"))
        // The copy fixes this instance's options, so a later open call that overwrites routeArgs
        // does not change them; the weak key lets the entry go away with the activity.
        activityBundles[this] = bundle

        return object : ReactActivityDelegate(this, mainComponentName) {
            override fun getLaunchOptions(): Bundle? {
                return activityBundles[this@ReactRouteActivity]
            }
        }
    }

    override fun getMainComponentName(): String {
        return "ReactRoute"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK and non-null data reaches the callback; 101 is the
        // code open uses when forResult is true.
        if (data != null && requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val extra = data.getStringExtra("extra")
            resultCallback?.invoke(extra)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true)
        immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        immersionBar.init()
    }

    override fun onDestroy() {
        // The bar helper is released before super.onDestroy tears down the activity.
        immersionBar.destroy();
        super.onDestroy()
    }

    companion object {
        val routeArgs = Bundle()

        val activityBundles = WeakHashMap<Activity, Bundle>()

        @JvmStatic
        fun open(activity: Activity, route: String, data: String?, forResult: Boolean) {
            if (data != null) {
                // For example, route "detail" with data "42" is stored as "detail/data=42".
                routeArgs.putString("route", "$route/data=$data")
            } else {
                routeArgs.putString("route", route)
            }
            val intent = Intent(activity, ReactRouteActivity::class.java)
            if (forResult) {
                activity.startActivityForResult(intent, 101)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    private var resultCallback: Callback? = null

    fun setResultCallback(callback: Callback?) {
        resultCallback = callback
    }
}
