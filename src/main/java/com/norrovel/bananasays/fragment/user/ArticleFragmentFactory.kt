package com.norrovel.bananasays.fragment.user

import android.support.v4.app.Fragment
import com.norrovel.bananasays.module.personal.ArticleMode
import com.norrovel.bananasays.module.personal.PersonalArticleFragment

/**
 * The posts tab of a profile: the user's posts.
 */
class ArticleFragmentFactory {
    companion object {
        fun newInstance(userId: Int): Fragment = PersonalArticleFragment.newInstance(userId, ArticleMode.MY_ARTICLE.value)
    }
}
