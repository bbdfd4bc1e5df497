/*
 * Contract for objects that report whether they are ready.
 */
package io.github.evnevan.rx

interface Readiness{
  fun isReady():Boolean
}
