package com.norrovel.libui.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.norrovel.libui.FragmentAdapter

/**
 * A fragment pager whose pages have titles (for a tab layout), titles and fragments by index.
 */
class TabPagerAdapter(fm: FragmentManager, fragments: List<Fragment>, private val titles: List<String>) :
    FragmentAdapter(fm, fragments.toTypedArray()) {

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
