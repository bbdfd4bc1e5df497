/*
 * Shows a mute icon and keeps a flag in step with it. The three-argument constructor, which the
 * other constructors reach, starts it muted, and setMuteOn and setMuteOff each change both icon
 * and flag.
 */
package com.norrovel.bananasays.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.norrovel.bananasays.R

class VideoMuteSwitch : AppCompatImageView {

  /**
   * 1 means muted and 0 unmuted, and isMuted compares against 1.
   */
  private var muted = 1

   constructor(context: Context) : this(context, null)

   constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

   constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
     setMuteOn()
   }

  fun setMuteOn() {
    setImageResource(R.drawable.ic_mute_on)
    this.muted = 1
  }

  fun setMuteOff() {
    setImageResource(R.drawable.ic_mute_off)
    this.muted = 0
  }

  fun isMuted() = muted == 1
}
