/*
 * Throwable carrying a numeric API error code alongside its message.
 */
package com.norrovel.bananasays.error

class ApiException(val errorCode: Int, errorMessage: String) : Throwable(errorMessage) {
}
