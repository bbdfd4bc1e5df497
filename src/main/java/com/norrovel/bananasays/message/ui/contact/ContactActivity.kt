/*
 * Shows a two-tab pager of ContactFragment lists, following first and followers second, for a
 * single user. The user id comes from the "userId" extra or, if that extra is absent, from the
 * current user's id. The "type" extra picks which tab opens first. The tab captions, the fragment
 * list and the adapter all share one order, so index 0 is following and index 1 is followers.
 */
package com.norrovel.bananasays.message.ui.contact

import android.app.Application
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.norrovel.bananasays.components.UserProvider as UserComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.libui.widget.TextTabLayout
import com.norrovel.libui.widget.TitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = false)
class ContactActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val tabLayout: TextTabLayout by ViewFinderDelegate(R.id.tabLayout)

    val viewPager: ViewPager by ViewFinderDelegate(R.id.viewPager)

    val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    /**
     * Resolved lazily, so the service lookup happens only when initVariables needs the fallback
     * user id.
     */
    private val userService: UserComponentService by lazy {
        (applicationContext as Application).getService<UserComponentService>("UserComponentService")
    }

    override val resId: Int = R.layout.msg_activity_contact

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(com.norrovel.bananasays.message.R.color.white)

        val userId = intent.getIntExtra(
                "userId", userService.getUserAbstract().userid
        )
        // For example, 1 opens the followers tab. ViewPager clamps any index outside 0..1 to the
        // nearest valid page.
        val type = intent.getIntExtra("type", 0)
        val sections = arrayListOf<Fragment>(
                ContactFragment.newFollowingInstance(userId),
                ContactFragment.newFollowersInstance(userId)
        )
        // The caption order must match the sections list, or the tabs will label the wrong pages.
        tabLayout.texts = arrayListOf("关注", "粉丝")

        tabLayout.setupWithViewPager(viewPager)
        // A limit of 3 is more than the two pages, so neither fragment is torn down when the user
        // swipes.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : FragmentPagerAdapter(
                supportFragmentManager
        ) {
            override fun getCount(): Int = sections.size

            // Returns the prebuilt instances, and FragmentPagerAdapter keeps each one once it has
            // been added.
            override fun getItem(position: Int): Fragment = sections[position]
        }

        // This is set after the adapter is attached, so the requested page exists when it is
        // selected.
        viewPager.currentItem = type
    }

    fun setTitle(title: String) {
        this.titleBar.setTitle(title)
    }
}
