/*
 * Starts the picker activity for a result from inside a fragment and passes accepted results on
 * through an Rx subject. newInstance stores the request code in the arguments. onCreateView reads
 * that code and starts the activity once, sending the pick modes. onActivityResult checks the
 * request code and emits the returned Intent.
 */
package io.github.evnevan.pejoy.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.VideoPlayerFactory.PickMode
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

class PejoyPickerFragment : Fragment() {

  var modes: Array<PickMode> = arrayOf(PickMode.DEFAULT)

  /**
   * A PublishSubject stores nothing, so only observers that subscribed before the result arrives
   * will receive it.
   */
  val resultSubject = PublishSubject.create<Intent>()
  private var requestCode: Int = 0

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == this.requestCode) {
      // A cancelled or failed pick emits nothing, so observers keep waiting.
      if (resultCode == Activity.RESULT_OK) {
        if (data != null) {
          resultSubject.onNext(data)
        }else{
          // An OK result without data still emits, as an empty Intent.
          resultSubject.onNext(Intent())
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val arguments = arguments
    if (arguments != null) {
      // If the key is missing, Bundle.getInt returns 0.
      requestCode = arguments.getInt("requestCode")
    }
    // only launch the picker once, even if the view is recreated
    if (!(arguments?.getBoolean("onCreateView") ?: false)) {
      // PejoyActivity is not in the build yet: started by its class name until it joins.
      val intent = Intent().setClassName(requireContext(), VideoPlayerFactory.PICKER_ACTIVITY).apply {
        putExtra("mode", modes as Serializable)
      }
      startActivityForResult(
        intent,
        requestCode
      )
      // If there are no arguments, the flag is never stored, and the picker starts again each time
      // the view is created.
      arguments?.putBoolean("onCreateView", true)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  companion object {
    @JvmStatic
    fun newInstance(code: Int) = PejoyPickerFragment().apply {
      arguments = Bundle().apply {
        putInt("requestCode", code)
      }
    }
  }
}
