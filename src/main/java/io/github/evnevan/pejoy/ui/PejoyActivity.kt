/*
 * Opens a media picker whose tabs (album, photo, video) are chosen by the PickMode array passed in
 * the intent's "mode" extra. initVariables hides the tab views for modes that were not requested,
 * then calls initTabs with the starting tab. initTabs wires tab clicks to showFragment, which
 * recolours the tabs, swaps the fragment in the container and records it in currentFragment. Tab
 * views, fragments and mode order share one index, 0 to 2.
 */
package io.github.evnevan.pejoy.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.VideoPlayerFactory.PickMode
import io.github.evnevan.pejoy.databinding.ActivityPejoyBinding

class PejoyActivity: AbstractActivity<ActivityPejoyBinding>() {

    /**
     * Set only by showFragment; the click handler compares against it, so tapping the tab already
     * shown does nothing.
     */
    private var currentFragment: Fragment? = null

    private val layoutId: Int = R.layout.activity_pejoy

    /**
     * Created once per activity instance; index i here matches tab view i in initTabs and
     * showFragment.
     */
    private val fragments = arrayOf(
        AlbumFragment.newInstance(),
        CameraFragment.newInstance(),
        VideoRecordFragment.newInstance()
    )

    override val resId: Int = layoutId

    override fun initVariables(savedInstanceState: Bundle?) {
        // The cast is unchecked, and a missing extra makes it throw, because null cannot become a
        // non-null array.
        @Suppress("UNCHECKED_CAST")
        val pickModes = intent.getSerializableExtra("mode") as Array<PickMode>
        // The order of this array must match fragments and the tab views, so the first requested
        // mode picks the starting tab (the album for DEFAULT). Needs at least one mode.
        val defaultTabPositon = arrayOf(PickMode.ALBUM, PickMode.TAKE_PHOTO, PickMode.TAKE_VIDEO).indexOf(pickModes[0]).coerceAtLeast(0)

        // A single mode (or the default one) needs no tab bar
        if(pickModes.size == 1 || pickModes.contains(PickMode.DEFAULT)){
            dataBinding.tvAlbum.visibility = View.GONE
            dataBinding.tvTakeVideo.visibility = View.GONE
            dataBinding.tvTakePhoto.visibility = View.GONE
            initTabs(defaultTabPositon)
        } else {
            // With several modes, only the tabs for modes that were not requested are hidden; the
            // rest stay clickable.
            if(!pickModes.contains(PickMode.ALBUM)){
                dataBinding.tvAlbum.visibility = View.GONE
            }

            if(!pickModes.contains(PickMode.TAKE_PHOTO)){
                dataBinding.tvTakePhoto.visibility = View.GONE
            }

            if(!pickModes.contains(PickMode.TAKE_VIDEO)){
                dataBinding.tvTakeVideo.visibility = View.GONE
                initTabs(defaultTabPositon)
            } else {
                initTabs(defaultTabPositon)
            }
        }

    }

    /**
     * Every branch of initVariables ends here. For example, defaultTabPositon 0 shows
     * AlbumFragment.
     */
    private fun initTabs(defaultTabPositon: Int) {
        val textViewTabs = arrayOf(dataBinding.tvAlbum, dataBinding.tvTakePhoto, dataBinding.tvTakeVideo)
        for(textView in textViewTabs){
            textView.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View) {
                    // v is always one of textViewTabs, so the index is 0 to 2; tapping
                    // tvTakePhoto, index 1, selects CameraFragment.
                    val selectIndex = textViewTabs.indexOf(v)
                    val selectedFragment = fragments[selectIndex]
                    if(selectedFragment != currentFragment){
                        showFragment(selectedFragment)
                    }
                }
            })
        }
        showFragment(fragments[defaultTabPositon])
    }

    private fun showFragment(fragment: Fragment) {
        val textViewTabs = arrayOf(dataBinding.tvAlbum, dataBinding.tvTakePhoto, dataBinding.tvTakeVideo)
        // The selected tab gets colorMain and the other two get the grey colour.
        val selectIndex = fragments.indexOf(fragment)
        for(index in fragments.indices){
            var textView: TextView
            var selectedColor: Int
            if(index == selectIndex){
                textView = textViewTabs[selectIndex]
                selectedColor = R.color.colorMain
            } else {
                textView = textViewTabs[index]
                selectedColor = R.color.pejoy_undefined_AAAAAA
            }
            textView.setTextColor(ContextCompat.getColor(applicationContext, selectedColor))
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace drops whichever fragment the container held; commit schedules the change rather
        // than running it at once.
        beginTransaction.replace(R.id.fragmentContainer, fragment)
        beginTransaction.commit()

        currentFragment = fragment
    }
}
