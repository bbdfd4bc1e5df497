/*
 * Holds a proportion mode with a display matrix and an image-view matrix.
 */
package io.github.evnevan.pejoy.internal.entity

import android.graphics.Matrix
import io.github.evnevan.pejoy.ui.view.ProportionMode

class TransformState(
  var photoMode: ProportionMode,
  val displayMatrix: Matrix,
  val imageViewMatrix: Matrix
)
