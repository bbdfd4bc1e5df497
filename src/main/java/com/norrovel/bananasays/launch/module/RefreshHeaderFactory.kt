package com.norrovel.bananasays.launch.module

import android.content.Context
import com.scwang.smartrefresh.layout.a.d_2
import com.scwang.smartrefresh.layout.a.g
import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.d.b_2

internal class RefreshHeaderFactory private constructor() : d_2 {
    companion object {
        /**
         * The one shared instance; the private constructor blocks any other.
         */
        val instance = RefreshHeaderFactory()
    }
    override fun a(context: Context, layout: j): g {
        // Throws ClassCastException at runtime if the created header is not a g.
        return createHeader(context, layout) as g
    }

    fun createHeader(context: Context, layout: j): b_2 {
        return b_2(context)
    }
}
