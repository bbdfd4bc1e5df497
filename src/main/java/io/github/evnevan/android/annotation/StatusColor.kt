/*
 * Runtime-retained annotation for classes or files that carries the status bar colour, its flags
 * and the navigation bar colour, with both colours defaulting to -1.
 */
package io.github.evnevan.android.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusColor(val value:Int = -1,
                             val isTrans:Boolean = false,
                             val isFitSystem:Boolean = true,
                             val isDarkMode:Boolean = false,
                             val navigationBarColor:Int = -1)
