// Stand-in for the kotlinx.android.synthetic properties of layout activity_publish_topic (a
// Gradle-only compiler plugin): each finds its view by id in the activity.
package kotlinx.android.synthetic.main.activity_publish_topic

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.TextView
import com.norrovel.bananasays.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.etTitle: EditText get() = findViewById(R.id.etTitle)
val Activity.tvTitleCount: TextView get() = findViewById(R.id.tvTitleCount)
val Activity.contentEdit: EditText get() = findViewById(R.id.contentEdit)
