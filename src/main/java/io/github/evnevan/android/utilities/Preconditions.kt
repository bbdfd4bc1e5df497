/*
 * Returns the argument typed as non-null, or throws NullPointerException with the given message.
 */
package io.github.evnevan.android.utilities

object Preconditions {

    fun <T> requireNonNull(obj: T?, message: String): T {
        if (obj == null) {
            throw NullPointerException(message)
        }
        return obj
    }

}
