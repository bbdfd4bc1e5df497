package io.github.evnevan.android.ext

import android.app.Activity
import android.app.Dialog
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val v by ViewFinderDelegate<T>(R.id.x)` in an Activity, Fragment, View, Dialog or ViewHolder:
 * looks the view up on each read, so a fragment's recreated view is found again. Throws when the
 * id is not in the layout.
 */
class ViewFinderDelegate<out T : View>(@IdRes private val id: Int) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val view: View? = when (thisRef) {
            is Activity -> thisRef.findViewById(id)
            is Fragment -> thisRef.view?.findViewById(id)
            is View -> thisRef.findViewById(id)
            is Dialog -> thisRef.findViewById(id)
            is RecyclerView.ViewHolder -> thisRef.itemView.findViewById(id)
            else -> throw IllegalArgumentException("${thisRef.javaClass.name} has no views to find")
        }
        @Suppress("UNCHECKED_CAST")
        return view as? T ?: throw IllegalStateException("View for '${property.name}' not found")
    }
}
