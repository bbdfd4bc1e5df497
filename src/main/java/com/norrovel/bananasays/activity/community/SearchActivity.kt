/*
 * Implements a search screen with two modes. The first is a suggestion list of hot topics and
 * users. The second is a tabbed pager with result fragments for all results, articles, topics and
 * users. initVariables builds both views, starts in suggestion mode and requests suggestions.
 * SearchMenuBinder receives the activity as its SearchStateListener and switches modes through
 * onShowSuggest and onShowResult. Both finish paths hide the keyboard of the toolbar SearchView
 * first.
 */
package com.norrovel.bananasays.activity.community

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.adapter.SearchResultAdapter
import com.norrovel.bananasays.ui.search.SearchFragmentFactory
import com.norrovel.bananasays.util.ResultHandler
import com.norrovel.bananasays.util.ToolbarHelper
import com.norrovel.bananasays.view.search.SearchMenuBinder
import com.norrovel.bananasays.view.search.SearchStateListener
import com.norrovel.bananasays.module.community.CommunityNetFactory
import com.norrovel.bananasays.module.community.CommunityService
import io.github.evnevan.android.annotation.StatusColor
import com.norrovel.libcore.core.BaseBindingActivity
import com.norrovel.libui.widget.TabFragmentPagerAdapter
import com.norrovel.libutils.KeyboardUtil
import com.norrovel.libutils.DecorationUtil
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.UserInfoProto

@StatusColor(R.color.white, isTrans = true, isDarkMode = true, isFitSystem = true, navigationBarColor = R.color.white)
class SearchActivity : BaseBindingActivity<ViewDataBinding>(), SearchStateListener {

    /**
     * Assigned only in onCreateOptionsMenu. finish and scrollToFinishActivity read it, so calling
     * either before the menu exists throws UninitializedPropertyAccessException.
     */
    private lateinit var menu: Menu
    private var searchView: SearchView? = null

    /**
     * These list objects are handed to the adapter when it is constructed. The suggestion request
     * refills the same objects in place and then notifies the adapter, instead of replacing them.
     */
    private val topics = ArrayList<CommunityProto.TopicInfo>()
    private val users = ArrayList<UserInfoProto.UserAbstract>()

    private val adapter = SearchResultAdapter(topics, users)

    //搜索推荐
    private fun doReqSearchSuggest() {
        // Requests 10 hot recommendations of type SEARCHALL, covering both the topics and the
        // users shown in the suggestion list.
        val requestBuilder = CommunityProto.HotRecommandRequest.newBuilder()
                .setCount(10)
                .setType(CommunityProto.EnumHotRecommandType.SEARCHALL)
        // Responses rejected by SuggestResultPredicate are skipped silently. Errors are only
        // printed, so the suggestion list keeps whatever it showed before.
        ResultHandler
                .handleResult(CommunityNetFactory.get(CommunityService::class.java).getHotRecommand(requestBuilder.build()))
                .compose(bindObservableLifeCycle())
                .filter(SuggestResultPredicate)
                .subscribe({
                    // The lists are cleared before adding, so each response replaces the previous
                    // suggestions instead of being appended to them.
                    topics.clear()
                    users.clear()
                    topics.addAll(it.topicInfoList)
                    users.addAll(it.userAbstractList)
                    adapter.notifyDataSetChanged()
                }, SuggestErrorConsumer)
    }

    override fun getResId(): Int {
        return R.layout.activity_search
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        ToolbarHelper.setup(ToolbarHelper.getToolbar(this), this)
        // Scrollable mode lets the four tabs keep their natural widths instead of being squeezed
        // to fit the screen.
        findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DecorationUtil.createDivider(this, R.drawable.divider_vertical))

        // The screen starts in suggestion mode, with the tabs hidden, before the pager is built or
        // any data arrives.
        onShowSuggest()
        initPager()
        doReqSearchSuggest()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        SearchMenuBinder(this, this).bind(menu)
        searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        return true
    }

    override fun onShowSuggest() {
        findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
    }

    override fun onShowResult() {
        // The pager adapter is notified again before the tabs are revealed, so the result pages
        // can refresh for the new query.
        findViewById<ViewPager>(R.id.viewPager).adapter?.notifyDataSetChanged()

        findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    private fun initPager() {
        val fragments = ArrayList<Fragment>()
        // Titles and fragments are paired by index, so the four entries in each list must stay in
        // the same order: all, article, topic, user.
        val titles = arrayListOf(getString(R.string.search_title_all), getString(R.string.search_title_article),
                getString(R.string.search_title_topic), getString(R.string.search_title_user))
        fragments.add(SearchFragmentFactory.factory.create(CommunityProto.SearchRequest.EnumSearchType.ALL))
        fragments.add(SearchFragmentFactory.factory.create(CommunityProto.SearchRequest.EnumSearchType.POST))
        fragments.add(SearchFragmentFactory.factory.create(CommunityProto.SearchRequest.EnumSearchType.TOPIC))
        fragments.add(SearchFragmentFactory.factory.create(CommunityProto.SearchRequest.EnumSearchType.USER))

        findViewById<ViewPager>(R.id.viewPager).adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
    }


    override fun finish() {
        // The keyboard is hidden from the SearchView's inner text field, search_src_text, before
        // the activity closes.
        val searchItem = menu.findItem(R.id.menu_search)
        val view = searchItem.actionView as SearchView
        KeyboardUtil(this).hideKeyboard(view.findViewById(R.id.search_src_text))
        super.finish()
    }

    override fun scrollToFinishActivity() {
        // The swipe-back close path needs the same keyboard hiding, because it does not go through
        // the finish override shown above.
        val searchItem = menu.findItem(R.id.menu_search)
        val view = searchItem.actionView as SearchView
        KeyboardUtil(this).hideKeyboard(view.findViewById(R.id.search_src_text))
        super.scrollToFinishActivity()
    }
}
