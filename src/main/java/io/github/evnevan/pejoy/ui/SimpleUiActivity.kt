/*
 * Shows one fragment chosen by the serializable "mode" intent extra and places it in
 * R.id.container: an album, photo capture or video recording screen.
 */
package io.github.evnevan.pejoy.ui

import android.databinding.ViewDataBinding
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.VideoPlayerFactory.PickMode as Mode
import android.os.Bundle

class SimpleUiActivity : AbstractActivity<ViewDataBinding>() {
    override val resId: Int
        get() = R.layout.activity_simple_ui

    override fun initVariables(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is not a PickMode.
        val mode = intent.getSerializableExtra("mode") as Mode
        var fragment: BaseBindingFragment<*> = when (mode) {
            Mode.ALBUM -> AlbumFragment.newInstance()
            Mode.TAKE_PHOTO -> CameraFragment.newInstance()
            Mode.TAKE_VIDEO -> VideoRecordFragment.newInstance()
            else -> {
                throw IllegalArgumentException("mode type is illegal")
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
