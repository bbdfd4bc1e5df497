/*
 * Keeps the search history as a JSON array of strings in Preferences under one key, with Gson
 * converting it to and from an ArrayList, and also stores an integer video play mode.
 */
package com.norrovel.bananasays.utilities

import android.support.annotation.IntRange
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SearchHistoryStore {

    /**
     * IntRange is only a lint check; nothing at runtime limits mode to 0..2.
     */
    fun setVideoPlayMode(@IntRange(from = 0, to = 2) mode: Int) {
        Preferences.getInstance().putInt("VIDEO_PLAY_MODE", mode)
    }



    fun addSearchHistory(searchContent: String) {
        val st = Preferences.getInstance().getString("SEARCH_HISTORY")
        val gson = Gson()
        // An empty stored string means no history yet; entries are appended with no limit and
        // duplicates are kept.
        if ("" == st) {
            val searchList = ArrayList<String>()
            searchList.add(searchContent)
            Preferences.getInstance().putString("SEARCH_HISTORY", gson.toJson(searchList))
        } else {
            val searchList =
                gson.fromJson<ArrayList<String>>(st, object : TypeToken<ArrayList<String>>() {}.type)
            searchList.add(searchContent)
            Preferences.getInstance().putString("SEARCH_HISTORY", gson.toJson(searchList))
        }
    }

    /**
     * Returns 1 when no mode has been saved.
     */
    fun getVideoPlayMode() = Preferences.getInstance().getInt("VIDEO_PLAY_MODE", 1)

    fun getSearchHistory(): ArrayList<String> {
        val st = Preferences.getInstance().getString("SEARCH_HISTORY")
        if ("" == st) {
            return ArrayList()
        } else {
            val gson = Gson()
            return gson.fromJson(st, object : TypeToken<ArrayList<String>>() {}.type)
        }
    }


}
