/*
 * Marks a class or file with a page ID, page name and page type, readable at runtime.
 */
package com.norrovel.bananasays.libaspect

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class AspectJPageSign(
  val pageID: String,
  val pageName: String,
  val pageType: String
)
