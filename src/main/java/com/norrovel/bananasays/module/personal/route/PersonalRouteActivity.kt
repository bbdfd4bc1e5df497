/*
 * Hosts two PersonalRouteFragment pages in a ViewPager tied to a tab strip, opening on a page
 * index the caller supplies. start puts that index in the intent, and initVariables pads the title
 * bar for the status bar. It then builds the fragments list, attaches the tabs and the adapter,
 * and selects the page last.
 */
package com.norrovel.bananasays.module.personal.route

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.widget.TextView

import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.libui.widget.TextTabLayout
import com.norrovel.libui.widget.TitleBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate

@StatusColor(isDarkMode = true, isTrans = true, isFitSystem = false, navigationBarColor = R.color.white)
class PersonalRouteActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val tabLayout: TextTabLayout by ViewFinderDelegate(R.id.tabLayout)

    val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    val vpPersonalRoute: ViewPager by ViewFinderDelegate(R.id.vpPersonalRoute)

    /**
     * The index here is the page and tab index: 0 holds lookMe and 1 holds meLook, matching the
     * order of the two tab labels.
     */
    val fragments = arrayListOf<Fragment>()

    private var meLook: PersonalRouteFragment = PersonalRouteFragment.newInstance(1)

    private var lookMe: PersonalRouteFragment = PersonalRouteFragment.newInstance(0)


    override val resId: Int
        get() = R.layout.activity_personal_route

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initVariables(savedInstanceState: Bundle?) {
        var statusBarHeight = DensityUtils.getStatusBarHeight(resources)
        titleBar.findViewById<TextView>(R.id.title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + statusBarHeight, titleBar.paddingRight, titleBar.paddingBottom)
        // Raising the height by the same amount as the top padding keeps the bar's content area
        // unchanged; a 24px status bar adds 24px to both.
        titleBar.layoutParams.height += statusBarHeight
        fragments.add(lookMe)
        fragments.add(meLook)
        // A missing extra falls back to 0, which is the lookMe page.
        val position = intent.getIntExtra(POSITION, 0)
        tabLayout.setTexts(listOf("来访的人", "我的足迹"))
        tabLayout.setupWithViewPager(vpPersonalRoute)
        vpPersonalRoute.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                // Returns the prebuilt instances rather than new ones, so each page lines up with
                // the fragments list.
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size;
            }

        };
        // The pager keeps a current item only once it has its adapter.
        vpPersonalRoute.currentItem = position
    }


    companion object {
        const val POSITION = "POSITION"

        /**
         * ViewPager clamps the selected item, so a position beyond 1 opens the last page and a
         * negative one opens the first.
         */
        fun start(context: Context, position: Int) {
            val intent = Intent(context, PersonalRouteActivity::class.java)
            intent.putExtra(POSITION, position)
            context.startActivity(intent)
        }
    }

}
