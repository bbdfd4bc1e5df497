/*
 * Runs the phone login flow as a ViewPager of fragments that all share one LoginModel: phone
 * input, confirm code and an info page, or only the info page when started with onlyInitialized.
 * The back icon and the system back key both step the pager back one page, and finish the activity
 * only on page 0. Two local broadcasts drive the screen from outside: login_successful finishes
 * it, and login_successful_but_user_init jumps to the last page. Both receivers are registered in
 * initVariables and removed at ON_DESTROY by lifecycle observers. The finish override hides the
 * soft keyboard first.
 */
package com.norrovel.bananasays.module.login

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.view.ViewPager
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.TitleViewPagerBinding
import com.norrovel.bananasays.libaspect.AspectJPageSign
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import java.io.Serializable

@AspectJPageSign(pageID = "005", pageName = "LoginByPhoneActivity", pageType = "0")
@StatusColor(value = R.color.white, isTrans = true, isFitSystem = true, isDarkMode = true, navigationBarColor = R.color.white)
class LoginByPhoneActivity : AbstractActivity<TitleViewPagerBinding>() {
    /**
     * Lazily created on first use, which is readLoginIntent in initVariables; the same instance is
     * handed to every page fragment, so all pages read and write one shared state.
     */
    private val model by lazy { ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(LoginModel::class.java) }

    override val resId: Int = R.layout.activity_login_by_phone

    override fun initVariables(savedInstanceState: Bundle?) {
        // The model gets the launching intent before any fragment is built; it can carry the
        // platform and data extras that startWithPlatform puts in.
        model.readLoginIntent(intent)
        // Defaults to false, so a plain start such as authPhone in LoginByThirdPlatformActivity
        // gets all three pages.
        val onlyInitialized = intent.getBooleanExtra("onlyInitialized", false)
        dataBinding.titleBar.findViewById<View>(R.id.ivBack).setOnClickListener {
            // Example: on the confirm code page (index 1) the back icon returns to phone input
            // (index 0); on index 0 it finishes.
            if (dataBinding.viewPager.currentItem > 0) {
                dataBinding.viewPager.currentItem =
                        dataBinding.viewPager.currentItem - 1//back
            } else {
                finish()
            }
        }
        // Replaces ViewPager's private mScroller through reflection with a FixedSpeedScroller that
        // uses a linear interpolator and a duration of 500. If any of the three caught exceptions
        // is thrown, the trace is printed and the pager keeps its default scroller.
        try {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val interpolator = LinearInterpolator()
            val mScroller = FixedSpeedScroller(applicationContext, interpolator)
            mScroller.setDuration(500)
            scroller.set(dataBinding.viewPager, mScroller)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // List order fixes the page indices: 0 phone input, 1 confirm code, 2 info. In
        // onlyInitialized mode the info page is index 0.
        val fragments = if (!onlyInitialized) {
            val loginPhoneInputFragment = LoginPhoneInputFragment()
            val confirmCodeFragment = LoginByPhoneConfirmCodeFragment()
            val initializerFragment = LoginInfoFragment()
            initializerFragment.model = model

            loginPhoneInputFragment.model = model
            confirmCodeFragment.model = model
            initializerFragment.model = model
            arrayListOf(loginPhoneInputFragment, confirmCodeFragment, initializerFragment)
        } else {
            val initializerFragment = LoginInfoFragment()
            initializerFragment.model = model
            arrayListOf(initializerFragment)
        }
        // getItem hands back the prebuilt instances, which already hold the model, and getCount is
        // 3 or 1.
        dataBinding.viewPager.adapter =
                object : FragmentStatePagerAdapter(supportFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getCount(): Int {
                        return fragments.size
                    }
                }

        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        val loginSuccessFilter = IntentFilter("com.norrovel.bananasays.login_successful")
        val loginSuccessReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                finish()
            }
        }
        // Unregistering at ON_DESTROY keeps the receiver from outliving the activity.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(loginSuccessReceiver)
            }
        })

        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(loginSuccessReceiver, loginSuccessFilter)

        val initSuccessfulFilter =
                IntentFilter("com.norrovel.bananasays.login_successful_but_user_init")
        val initSuccessfulReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // count - 1 is the info page: index 2 in the full flow and index 0 in
                // onlyInitialized mode.
                dataBinding.viewPager.currentItem = dataBinding.viewPager.adapter!!.count - 1
            }
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(initSuccessfulReceiver)
            }
        })
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(initSuccessfulReceiver, initSuccessfulFilter)
    }

    override fun onBackPressed() {
        // Same stepping as the back icon, so the system back key never leaves the flow from a
        // later page.
        if (dataBinding.viewPager.currentItem > 0) {
            dataBinding.viewPager.currentItem =
                    dataBinding.viewPager.currentItem - 1//back
            return
        }
        super.onBackPressed()
    }

    fun onNext() {
        // Advances one page from the current index.
        dataBinding.viewPager.currentItem++
    }

    override fun finish() {
        // 隐藏软键盘
        val inputMethodManager = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs the focused view's window token; with nothing focused the keyboard step is
        // skipped. Every exit goes through here, including the broadcast and the back key on page
        // 0.
        val currentFocusedView = this.currentFocus
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        super.finish()
    }

    companion object {

        /**
         * 直接跳转到初始化页面
         */
        fun startInitialized(ctx: Context) {
            val intent = Intent(ctx, LoginByPhoneActivity::class.java)
            // NEW_TASK lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // true makes initVariables build only the info page.
            intent.putExtra("onlyInitialized", true)
            ctx.startActivity(intent)
        }

        /**
         * 携带第三方平台的登录数据跳转到手机号登录页面
         */
        fun startWithPlatform(ctx: Context, platform: Int, data: Map<String, String>) {
            val intent = Intent(ctx, LoginByPhoneActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("platform", platform)
            // The passed map must be a Serializable implementation such as HashMap, or this cast
            // throws ClassCastException.
            intent.putExtra("data", data as Serializable)
            ctx.startActivity(intent)
        }
    }

}
