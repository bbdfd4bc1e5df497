/*
 * Singleton header creator for SmartRefreshLayout that builds a new ClassicsHeader for the given
 * context on each call. createRefreshHeader delegates to createHeader, which ignores the layout
 * argument.
 */
package com.norrovel.bananasays.launch.module

import android.content.Context
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

internal class RefreshHeaderFactory private constructor() : DefaultRefreshHeaderCreator {
    companion object {
        /**
         * The private constructor makes this the only instance, and SmartRefreshInitializer
         * registers it as the default.
         */
        val instance = RefreshHeaderFactory()
    }
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // Throws ClassCastException at runtime if the created header is not a RefreshHeader.
        return createHeader(context, layout) as RefreshHeader
    }

    fun createHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
        return ClassicsHeader(context)
    }
}
