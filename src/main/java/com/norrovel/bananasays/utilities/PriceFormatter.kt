/*
 * Turns hundredths into two decimals: 1999 becomes 19.99 and 5 becomes 0.05.
 */
package com.norrovel.bananasays.utilities

import java.text.DecimalFormat

fun Int.formatPrice(): String =
    DecimalFormat("0.00").format(this.toDouble() / 100)
