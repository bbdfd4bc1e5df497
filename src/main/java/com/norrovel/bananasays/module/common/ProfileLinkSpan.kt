/*
 * Clickable span that opens a user's personal page; the superclass gets the application context,
 * but clicks launch from the context passed in.
 */
package com.norrovel.bananasays.module.common

import android.content.Context
import android.view.View
import com.norrovel.bananasays.module.personal.PersonalActivity

class ProfileLinkSpan(context: Context, private val userId: Int) : ColoredClickableSpan(context.applicationContext) {

    private val context: Context = context

    override fun onClick(widget: View) {
        PersonalActivity.launch(context, userId)
    }
}
