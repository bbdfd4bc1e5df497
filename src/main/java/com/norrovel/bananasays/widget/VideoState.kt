/*
 * Names the recording and playback stages of a video widget.
 */
package com.norrovel.bananasays.widget

enum class VideoState {
  RECORD_NORMAL,
  RECORD_RECORDING,
  RECORD_COMPLETE,

  PLAY_NORMAL,
  PLAY_PLAYING,
  PLAY_PAUSE,
  PLAY_RESUME,
  PLAY_COMPLETE
}
