/*
 * Shows two tabs of topic lists, followed topics and the user's own topics, each a
 * TopicListFragment for one EnumTopicType. initVariables applies the window style, builds a
 * fragment list and a title list in the same order, and hands both to the tab pager adapter. It
 * then links the TabLayout to the ViewPager so the tabs take their labels from the adapter's
 * pages.
 */
package com.norrovel.bananasays.activity.me

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

import com.norrovel.bananasays.R
import com.norrovel.bananasays.util.ActivityWindowHelper
import com.norrovel.bananasays.module.topic.TopicListFragment
import com.norrovel.libui.widget.TabPagerAdapter as FragmentTabAdapter
import com.norrovel.proto.CommunityProto

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity as BaseActivity

@StatusColor(isDarkMode = true,isFitSystem = true,isTrans = true,navigationBarColor = R.color.white,value = R.color.white)
class TopicActivity: BaseActivity<ViewDataBinding>() {
    override val resId: Int = R.layout.activity_me_topic

    override fun initVariables(savedInstanceState: Bundle?) {
        ActivityWindowHelper.applyWindowStyle(ActivityWindowHelper.from(this),this)

        // init viewPager
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val mTabLayout = findViewById<TabLayout>(R.id.tabLayout)

        val fragments = mutableListOf<Fragment>()
        // Titles are paired with fragments by index: the first title goes with the TOPICFOLLOWING
        // fragment and the second with TOPICCREATED. Both lists must be reordered together.
        val titles  = arrayListOf<String>(
                getString(R.string.me_topic_follow),getString(R.string.me_topic_owner)
        )

        fragments.add(TopicListFragment.newInstance(type = CommunityProto.EnumTopicType.TOPICFOLLOWING))
        fragments.add(TopicListFragment.newInstance(type = CommunityProto.EnumTopicType.TOPICCREATED))

        viewPager.adapter = FragmentTabAdapter(supportFragmentManager,fragments,titles)
        // The adapter is set first, so the tabs are built from its pages and titles.
        mTabLayout.setupWithViewPager(viewPager)
    }
}
