/*
 * Opens the article detail screen for a community article by passing only its postId; the object
 * exposes the same call as a static method for Java callers.
 */
package com.norrovel.bananasays.module.detail

import android.content.Context
import com.norrovel.bananasays.data.entity.CommunityArticleEntity

fun launch(context: Context, article: CommunityArticleEntity) {
    ArticleDetailActivity.launch(context, article.postId)
}

/**
 * launch for callers that name it through its file.
 */
object ArticleDetailLauncher {
    @JvmStatic
    fun launch(context: Context, article: CommunityArticleEntity) =
        com.norrovel.bananasays.module.detail.launch(context, article)
}
