/*
 * Single-method contract answering, for a given Context, whether access is allowed.
 */
package com.norrovel.bananasays.components

import android.content.Context

interface LoginChecker {

  fun isAllowed(context: Context): Boolean
}
