/*
 * Gives activities built on AbstractActivity a left-edge parallax swipe-back, set through the
 * ParallaxBack annotation.
 */
package io.github.evnevan.android.core

import android.databinding.ViewDataBinding
import com.github.anzewei.parallaxbacklayout.ParallaxBack

@ParallaxBack(edge = ParallaxBack.Edge.LEFT, layout = ParallaxBack.Layout.PARALLAX)
abstract class AbstractSwipeBackActivity<out DB : ViewDataBinding> : AbstractActivity<DB>()
