/*
 * When subscribed, it writes the bitmap as a JPEG into path, asks the media scanner to index the
 * file and emits the File. Any exception is logged and passed to onError.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

class BitmapSaveEmitter(private val path: String, private val bmp: Bitmap, private val context: Context) : ObservableOnSubscribe<File> {
    override fun subscribe(emitter: ObservableEmitter<File>) {
        try {
            // The name is the current epoch milliseconds, so millis 1234 gives 1234.jpg. Two saves
            // in the same millisecond write to the same file.
            val fileName = "${System.currentTimeMillis()}.jpg"

            val file = File(path, fileName)

            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting, but the output is still lossy.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = Uri.fromFile(file)
            context.sendBroadcast(scanIntent)
            emitter.onNext(file)
        } catch (e: Exception) {
            Log.d("ioException", e.message)
            emitter.onError(e)
        }
    }
}
