// Stand-in for Anko's view properties (org.jetbrains.anko, which no registry serves): the image
// and background resources of a view, set as properties; they have no getter.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("'imageResource' has no getter")
    set(v) = setImageResource(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("'backgroundResource' has no getter")
    set(v) = setBackgroundResource(v)
