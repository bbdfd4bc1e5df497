/*
 * Names three video player states: prepare, playing and stop.
 */
package com.norrovel.bananasays.data.entity

enum class VideoPlayerState{
    PREPARE,
    PLAYING,
    STOP
}
