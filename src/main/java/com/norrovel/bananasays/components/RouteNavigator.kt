/*
 * Navigation contract for opening screens by id from a Context, plus an image transition from an
 * Activity given the source view's position and size; authorId defaults to 0 and the
 * shared-element view to null.
 */
package com.norrovel.bananasays.components

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

interface RouteNavigator {

  fun routeImageTransition(activity: Activity, view: ImageView, left: Int, top: Int, width: Int, height: Int, clear: Boolean)

  fun routeHome(context: Context)

  fun routeTopic(context: Context, id: Int)

  fun routePersonaWithShareElement(context: Context, id: Int, view: View? = null)

  fun routeArticleDetail(context: Context, id: Int, authorId:Int = 0)

  fun routeTab(context: Context,id: Int,position: Int)
}
