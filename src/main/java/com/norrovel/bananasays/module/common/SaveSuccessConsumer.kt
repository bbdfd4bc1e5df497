/*
 * An RxJava consumer that shows the saved file's canonical path if the file exists, otherwise a
 * failure text.
 */
package com.norrovel.bananasays.module.common

import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer
import java.io.File

object SaveSuccessConsumer:Consumer<File>{

    override fun accept(file: File) {
        onSaved(file)
    }

    fun onSaved(file: File){
        ToastUtils.show(if (file.exists()) "成功保存到${file.canonicalPath}" else "保存失败")
    }
}
