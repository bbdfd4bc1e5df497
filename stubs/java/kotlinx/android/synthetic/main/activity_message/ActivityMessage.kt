// Stand-in for the kotlinx.android.synthetic properties of layout activity_message (a Gradle-only
// compiler plugin): each finds its view by id in the activity.
package kotlinx.android.synthetic.main.activity_message

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.R

val Activity.toolbar: Toolbar? get() = findViewById(R.id.toolbar)
val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.emptyLayout: View get() = findViewById(R.id.emptyLayout)
val Activity.emptyPrimaryText: TextView get() = findViewById(R.id.emptyPrimaryText)
