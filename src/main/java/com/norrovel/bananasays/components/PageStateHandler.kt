/*
 * Single-method contract for presenting a page state inside a given PageStateLayout.
 */
package com.norrovel.bananasays.components

import io.github.evnevan.android.widget.PageStateLayout

interface PageStateHandler {

  fun showIn(pageStateLayout: PageStateLayout)
}
