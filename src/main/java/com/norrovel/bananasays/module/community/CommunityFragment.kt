/*
 * Hosts the community screen as a tabbed ViewPager over three child pages: a DynamicsFragment in
 * mode 0, a RecommendFragment, and a DynamicsFragment in mode 1. initVariables binds the tab
 * titles and pager, wires the search button and the host activity's double-click callback, then
 * pads the root for the status bar. A double-click scrolls whichever page is current to the top
 * through ScrollToTopListener. The status bar text color is reapplied on resume and whenever the
 * fragment is shown again.
 */
package com.norrovel.bananasays.module.community

import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.module.MainActivity
import com.norrovel.bananasays.module.search.SearchActivity
import com.norrovel.bananasays.module.recommend.RecommendFragment
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.libui.widget.TextTabLayout
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate

@Suppress("UNREACHABLE_CODE")
@AspectJPageSign(pageID = "001", pageName = "CommunityFragment", pageType = " 1")
class CommunityFragment : BaseBindingFragment<ViewDataBinding>() {

    override fun getResId(): Int = R.layout.fragment_community

    /**
     * Created once per CommunityFragment, in tab order, so index 0, 1 and 2 match the three tab
     * titles and the pager positions.
     */
    private val fragments = arrayOf<Fragment>(DynamicsFragment.newInstance(0), RecommendFragment.newInstance(), DynamicsFragment.newInstance(1))

    val viewPager by ViewFinderDelegate<ViewPager>(R.id.viewPager)
    val rootView by ViewFinderDelegate<View>(R.id.rootView)
    val searchImage by ViewFinderDelegate<View>(R.id.searchImage)
    private val tabLayout by ViewFinderDelegate<TextTabLayout>(R.id.tabLayout)

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        setupViewPager()
        setupListeners()
        applyStatusBarPadding()
    }

    private fun applyStatusBarPadding() {
        // Adds to the existing top padding rather than replacing it; with 8px of padding and a
        // 24px status bar, the top padding becomes 32px.
        val statusBarHeight = DensityUtils.getStatusBarHeight(resources)
        //顶部增加状态栏高度的Padding
        this.rootView.setPadding(
                this.rootView.paddingLeft,
                this.rootView.paddingTop + statusBarHeight,
                this.rootView.paddingRight,
                this.rootView.paddingBottom
        )
    }

    private fun setupViewPager() {
        (findViewById(R.id.tabLayout) as TextTabLayout).setTexts(listOf("动态", "推荐", "最新"))
        (findViewById(R.id.tabLayout) as TextTabLayout).setupWithViewPager(viewPager)

        // ViewPager keeps up to this many pages on each side of the current one, so with three
        // pages every page stays alive.
        viewPager.offscreenPageLimit = 3
        // Hands the pre-built instances from the array to the pager instead of creating pages on
        // demand; the count is the array size.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Opens on the middle tab, the RecommendFragment.
        viewPager.currentItem = 1
    }

    private fun setupListeners() {
        searchImage.setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            activity?.startActivity(intent)
        }

        (activity as MainActivity).addOnDoubleClickListener {
            // The current pager index selects the page; the cast means every fragment in the array
            // has to implement ScrollToTopListener, or a ClassCastException is thrown.
            val fragment = fragments[viewPager.currentItem]

            if (!fragment.isDetached) {
                (fragment as ScrollToTopListener).scrollToTop()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hide and show transactions do not call onResume, so the color is also set here when the
        // fragment becomes visible again.
        if (!hidden) {
            setStatusTextColor(true)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor(true)
    }

    companion object {
        fun newInstance(): CommunityFragment = CommunityFragment()
    }
}
