// Stand-in for Anko's startActivity (org.jetbrains.anko, which no registry serves): an intent for
// the activity class with each pair put as an extra, started from the context.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
