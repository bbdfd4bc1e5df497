/*
 * Contract for pages that can scroll their content back to the top.
 */
package com.norrovel.bananasays.module.community

interface ScrollToTopListener {

  fun scrollToTop()
}
