/*
 * Process-wide singleton that keeps badge visibility in Preferences; updateState saves a key's new
 * state, then calls every listener registered under that key in registration order.
 */
package com.norrovel.bananasays.module.common

import android.support.v4.util.ArrayMap
import com.norrovel.bananasays.utilities.Preferences

class BadgeManager private constructor() {

  private val listeners = ArrayMap<String, MutableList<(visibility: Boolean) -> Unit>>()

  fun addListener(
    key: String,
    listener: (visibility: Boolean) -> Unit
  ) {
    // A key seen for the first time gets a fresh list; duplicates are kept, so one lambda added
    // twice runs twice.
    var list = listeners[key]
    if (list == null) {
      list = mutableListOf()
    }
    list.add(listener)
    listeners[key] = list
  }

  fun updateState(
    key: String,
    visibility: Boolean
  ) {
    saveState(key, visibility)

    listeners[key]?.forEach {
      it.invoke(visibility)
    }
  }

  fun isVisible(key: String): Boolean = Preferences.getInstance().getBoolean(key)

  fun saveState(key: String, visibility: Boolean) {
    if (isVisible(key) != visibility) {
      Preferences.getInstance().putBoolean(key, visibility)
    }
  }

  companion object {
    val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BadgeManager() }
  }
}
