package com.norrovel.bananasays.module.guide

/**
 * The guide screen as its step fragments see it: a step calls advanceStep when it is done.
 */
interface GuideStepCallback {
  fun advanceStep()
}
