/*
 * Two aspect-ratio modes, 1:1 and 3:4, each holding an integer value.
 */
package io.github.evnevan.pejoy.ui.view

enum class ProportionMode(private val value: Int) {
  MODE_W_1_H_1(0),
  MODE_W_3_H_4(1),
}
