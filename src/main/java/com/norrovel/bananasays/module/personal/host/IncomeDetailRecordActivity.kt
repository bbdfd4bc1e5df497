/*
 * Hosts two pages of income records behind a text tab strip: the first page is the income-detail
 * fragment built with argument 0, the second the withdrawal-detail fragment built with argument 1.
 * Both fragments are created when the activity is constructed, and the pager adapter returns them
 * from a fixed list.
 */
package com.norrovel.bananasays.module.personal.host

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.libui.widget.TextTabLayout
import com.norrovel.libui.widget.TitleBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

/**
 * @use:收入明细,包括提现明细,收入明细
 */
@StatusColor(isDarkMode = true, isFitSystem = false, isTrans = true, navigationBarColor = R.color.white)
class IncomeDetailRecordActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    override val resId: Int
        get() = R.layout.activity_detail_record

    /**
     * The argument selects the record kind and matches the page index this fragment takes in the
     * list below.
     */
    private val incomeFragment = IncomeRecordDetailFragment.newInstance(0)
    private val extractFragment = IncomeRecordDetailFragment.newInstance(1)


    private val titleBar: TitleBar get() = findViewById(R.id.titleBar)
    private val tabLayout: TextTabLayout get() = findViewById(R.id.tabLayout)
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.applyStatusBarPadding()
        // The list order must match the order of the tab texts: position 0 pairs with 收入明细 and the
        // newInstance(0) fragment, position 1 with 提现明细 and the newInstance(1) fragment.
        val fragmentsList = arrayListOf(incomeFragment, extractFragment)

        tabLayout.setTexts(arrayListOf("收入明细","提现明细"))
        tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentsList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentsList[position]
            }
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IncomeDetailRecordActivity::class.java))
        }
    }

}
