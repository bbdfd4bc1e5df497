/*
 * Shows the drafts screen: a toolbar, a tab strip and a pager with two DraftPostListFragment
 * pages, created with types 1 and 2. initVariables looks up the views, sets up the toolbar and the
 * pager adapter, and links the tabs to the pager. It then sets the "key_draft_badge" state in
 * BadgeManager to false.
 */
package com.norrovel.bananasays.module.draft

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar

import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.common.BadgeManager

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

@StatusColor(
    value = R.color.white,
    navigationBarColor = R.color.white,
    isTrans = true,
    isDarkMode = true,
    isFitSystem = true
)
class DraftBoxActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DraftBoxActivity::class.java))
        }
    }

    override val resId = R.layout.activity_draft_box

    lateinit var tabLayout: TabLayout

    lateinit var toolbar: Toolbar

    lateinit var viewPager: ViewPager

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // window.statusBarColor exists only from Lollipop on, so the version check keeps older
        // devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.WHITE
        }
        // Tapping the toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initViewPager() {
        // The two fragments are built once here, and the adapter returns these same instances for
        // positions 0 and 1.
        val fragments = arrayOf(
            DraftPostListFragment.newInstance(1),
            DraftPostListFragment.newInstance(2)
        )

        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            // Each tab label comes from its fragment's getTypeName.
            override fun getPageTitle(position: Int): CharSequence {
                return fragments[position].getTypeName()
            }
        }
    }

    /**
     * viewPager must be assigned before initViewPager reads it, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        initToolbar()
        initViewPager()

        // The adapter is set first, so setupWithViewPager can make one tab per page, titled from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        BadgeManager.instance.updateState("key_draft_badge", false)
    }
}
