package com.norrovel.libutils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

/**
 * Permission checks of the older screens; the asking goes through PermissionRequester.
 */
object PermissionUtils {
    /**
     * What picking and taking photos and videos needs: storage and the camera.
     */
    @JvmStatic
    fun requiredPermissions(): Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Whether the answer to a request grants everything it asked (an empty answer grants nothing).
     */
    @JvmStatic
    fun isGranted(requestCode: Int, grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
