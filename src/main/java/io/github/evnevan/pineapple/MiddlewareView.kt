/*
 * Subclass of Fresco's SimpleDraweeView whose four constructors just pass their arguments to the
 * parent. It is left open so other image views can extend it.
 */
package io.github.evnevan.pineapple

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView

open class MiddlewareView : SimpleDraweeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, hierarchy: GenericDraweeHierarchy) : super(context, hierarchy)

}
