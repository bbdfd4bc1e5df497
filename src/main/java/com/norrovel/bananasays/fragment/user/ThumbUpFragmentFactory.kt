package com.norrovel.bananasays.fragment.user

import android.support.v4.app.Fragment
import com.norrovel.bananasays.module.personal.ArticleMode
import com.norrovel.bananasays.module.personal.PersonalArticleFragment

/**
 * The thumbs-up tab of a profile: the posts the user liked (the server keeps no such list, so it stays empty).
 */
class ThumbUpFragmentFactory {
    companion object {
        fun newInstance(userId: Int): Fragment = PersonalArticleFragment.newInstance(userId, ArticleMode.THUMB_UP.value)
    }
}
