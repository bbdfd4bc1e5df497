/*
 * Image helpers that read a file's pixel size without decoding the pixels, and that build an
 * Observable which saves a bitmap into a folder on external storage.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import io.reactivex.Observable
import java.io.File

/**
 * 图片辅助类
 */
class ImageUtils2 {
    companion object {

        fun getImageBounds(image: File): BitmapFactory.Options {
            val options = BitmapFactory.Options()
            // In bounds-only mode, decodeFile returns null and only fills outWidth, outHeight and
            // outMimeType. If the file cannot be decoded, the size fields are set to -1.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(image.absolutePath, options)
            return options
        }

        fun saveBitmap(context: Context, path: String, bmp: Bitmap): Observable<File> {
            // When external storage is not mounted, the Observable fails at once with a bare
            // Exception and nothing is written.
            return if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                Observable.error(Exception())
            } else {
                // The folder is created now, at call time, but the file is written only when the
                // Observable is subscribed.
                val folder = File(path)
                if (folder.exists().not()) {
                    folder.mkdirs()
                }

                Observable.create(
                    BitmapSaveEmitter(
                        path,
                        bmp,
                        context
                    )
                )
            }
        }
    }
}
