// Stand-in for the kotlinx.android.synthetic properties of layout activity_topic_details (a
// Gradle-only compiler plugin): each finds its view by id in the activity.
package kotlinx.android.synthetic.main.activity_topic_details

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.R

val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.joinLayout: View get() = findViewById(R.id.joinLayout)
