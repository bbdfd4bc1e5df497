/*
 * Finds the layout's toolbar by its id and installs it as the action bar, with the navigation
 * button set to finish the activity.
 */
package com.norrovel.bananasays.transition

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.norrovel.bananasays.R
import kotlin.jvm.JvmStatic

object ToolbarHelper {
    @JvmStatic
    fun findToolbar(activity: AppCompatActivity): Toolbar {
        return activity.findViewById(R.id.toolbar)
    }

    @JvmStatic
    fun setupToolbar(toolbar: Toolbar, activity: AppCompatActivity) {
        activity.setSupportActionBar(toolbar)
        // This is set after setSupportActionBar, which installs its own navigation listener on the
        // toolbar that this call then replaces.
        toolbar.setNavigationOnClickListener { activity.finish() }
    }
}
