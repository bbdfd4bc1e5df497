package com.norrovel.bananasays.module.personal

/**
 * What PersonalArticleActivity lists: value is its "mode" extra.
 */
enum class ArticleMode(val value: Int) {
  MY_ARTICLE(0), THUMB_UP(1)
}
