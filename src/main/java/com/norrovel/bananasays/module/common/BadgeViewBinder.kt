/*
 * Badge binder for a_2 views that queues each visibility change on the view through post rather
 * than applying it at once.
 */
package com.norrovel.bananasays.module.common

import io.github.evnevan.android.widget.a_2

class BadgeViewBinder(
  key: String,
  badgeManager: BadgeManager,
  view: a_2
) : BadgeBinder<a_2>(key, badgeManager, view) {

  override fun applyVisibility(visible: Boolean, view: a_2) {
      view.post {
          view.setBadgeVisibility(visible)
      }
  }
}
