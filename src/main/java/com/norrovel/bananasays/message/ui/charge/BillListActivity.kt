/*
 * Shows two ChargeListFragment pages in a ViewPager under a text tab bar titled cash and banana
 * coin. initVariables creates both fragments up front, gives them to an adapter that serves them
 * by position, and links the tab layout to the pager last.
 */
package com.norrovel.bananasays.message.ui.charge

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.databinding.ViewDataBinding
import com.norrovel.bananasays.message.R
import com.norrovel.libui.widget.TextTabLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate

@StatusColor(isDarkMode = true, isTrans = false, isFitSystem = true)
class BillListActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    val viewPager: ViewPager by ViewFinderDelegate(R.id.viewPager)
    val tabLayout: TextTabLayout by ViewFinderDelegate(R.id.tabLayout)

    override val resId: Int
        get() = R.layout.msg_activity_bill_list

    override fun initVariables(savedInstanceState: Bundle?) {
        // Index 0 holds create(0) and index 1 holds create(1), so the tab texts below must keep
        // the same order and count as this list.
        val fragments = arrayListOf(
                ChargeListFragment.create(0),
                ChargeListFragment.create(1)
        )

        tabLayout.setTexts(arrayListOf("现金", "香蕉币"))

        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // This runs after the adapter is assigned, so the pager already has its two pages when the
        // tabs are linked.
        tabLayout.setupWithViewPager(viewPager)
    }
}
