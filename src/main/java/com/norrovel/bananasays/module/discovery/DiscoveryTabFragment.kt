/*
 * Hosts the discovery section as a single-tab pager holding one DiscoveryContentFragment, with the
 * tab label linked to the ViewPager. The root view is padded by the system status bar height so
 * content sits below the bar. Each time this fragment is shown again or resumed, it asks the host
 * activity to re-apply its status bar settings.
 */
package com.norrovel.bananasays.module.discovery

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.module.MainActivity
import com.norrovel.libui.widget.TextTabLayout
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate

class DiscoveryTabFragment : BaseBindingFragment<ViewDataBinding>() {

  /**
   * The pages are created once with this fragment, and the pager adapter returns them by position,
   * so the page count equals the array size.
   */
  private val fragments = arrayOf(
      DiscoveryContentFragment.create()
  )
  private val tabLayout: TextTabLayout by ViewFinderDelegate<TextTabLayout>(R.id.tabLayout)
  private val viewPager: ViewPager by ViewFinderDelegate<ViewPager>(R.id.viewPager)


  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    tabLayout.setTexts(listOf("咨询"))
    tabLayout.setupWithViewPager(viewPager)
    viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
      override fun getItem(position: Int): Fragment {
        return fragments[position]
      }

      override fun getCount(): Int {
        return fragments.size
      }
    }

    // Looks up the platform status_bar_height dimension; if it is not found the id is 0 and no
    // padding is added. For example, a 72 px bar over an existing top padding of 8 gives 80.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val marginTop = if (resourceId > 0) {
      resources.getDimensionPixelSize(resourceId)
    } else {
      0
    }
    container.setPadding(container.paddingLeft, container.paddingTop + marginTop, container.paddingRight, container.paddingBottom)
  }

  /**
   * Runs when the fragment manager shows or hides this fragment; on show the host must be a
   * MainActivity, or the cast throws.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      val parentActivity = requireActivity() as MainActivity
      parentActivity.setStateTextColor(true)
    }
  }

  /**
   * The host must be an AbstractActivity; the immersion bar tagged "default" is re-applied on
   * every resume.
   */
  override fun onResume() {
    super.onResume()
    val activity = requireActivity() as AbstractActivity<*>
    activity.immersionBar
        .getTag("default")
        .init()

    activity.setStateTextColor(true)
  }

  override fun getResId(): Int = layoutId

  private val layoutId = R.layout.fragment_discovery
}
