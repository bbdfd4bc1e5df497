/*
 * Abstract listener for download progress, whose success and error hooks do nothing unless
 * overridden.
 */
package com.norrovel.bananasays.module.common

abstract class DownloadCallback {
    abstract fun onProgress(downloaded: Long, total: Long)

    open fun onSuccess(path: String) {
    }

    open fun onError(throwable: Throwable) {
    }
}
