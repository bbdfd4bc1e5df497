package io.github.evnevan.pejoy

/**
 * The picker's entry under the name of the older publish screen.
 */
typealias Pejoy = VideoPlayerFactory
