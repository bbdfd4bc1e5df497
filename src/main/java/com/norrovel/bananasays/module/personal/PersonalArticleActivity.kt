/*
 * Hosts a PersonalArticleFragment whose user id and list mode come from the launching intent.
 * Without extras they default to the current user and MY_ARTICLE. initVariables wires the
 * toolbar's back button and adds the fragment to R.id.container. onPostCreate reads the same mode
 * extra again to pick the toolbar title.
 */
package com.norrovel.bananasays.module.personal

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.libaspect.AspectJPageSign
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity as BindingActivity

@AspectJPageSign(
  pageName = "PersonalArticleActivity", pageType = "1",
  pageID = "020"
)
@StatusColor(
  isDarkMode = true,
  isFitSystem = true,
  isTrans = true,
  navigationBarColor = R.color.white,
  value = R.color.white
)
class PersonalArticleActivity : BindingActivity<ViewDataBinding>() {

  override val resId = R.layout.activity_article

  override fun initVariables(savedInstanceState: Bundle?) {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        finish()
      }
    })
    val intent = intent
    // A missing userId extra falls back to the logged-in user's id from UserRepository.
    val userId = intent.getIntExtra("userId", UserRepository.getInstance().userId)
    // The mode is read separately here and in onPostCreate, so both use the same default when the
    // extra is absent.
    val mode = intent.getIntExtra("mode", ArticleMode.MY_ARTICLE.value)
    val supportFragmentManager = supportFragmentManager
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.container, PersonalArticleFragment.newInstance(userId, mode))
    transaction.commit()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    val mode = intent.getIntExtra("mode", ArticleMode.MY_ARTICLE.value)
    var titleRes = R.string.title_me_article
    // Example: mode THUMB_UP gives title_me_thumb_up, and MY_ARTICLE keeps the initial
    // title_me_article.
    if (mode == ArticleMode.MY_ARTICLE.value) {
      titleRes = R.string.title_me_article
    } else if (mode == ArticleMode.THUMB_UP.value) {
      titleRes = R.string.title_me_thumb_up
    } else {
      // Any mode other than MY_ARTICLE or THUMB_UP throws here, so callers must pass one of those
      // two values.
      throw IllegalArgumentException("must be ArticleMode.MY_ARTICLE or ArticleMode.MY_THUMB_UP")
    }
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.setTitle(titleRes)
  }

  companion object
}
