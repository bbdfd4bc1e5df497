// Stand-in for the kotlinx.android.synthetic properties of layout activity_publish_step_tag (a
// Gradle-only compiler plugin): each finds its view by id in the activity.
package kotlinx.android.synthetic.main.activity_publish_step_tag

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.R

val Activity.rvFollowingTopics: RecyclerView get() = findViewById(R.id.rvFollowingTopics)
val Activity.rcRecommendTopics: RecyclerView get() = findViewById(R.id.rcRecommendTopics)
val Activity.layoutSearchResult: View get() = findViewById(R.id.layoutSearchResult)
val Activity.layoutSuggest: View get() = findViewById(R.id.layoutSuggest)
