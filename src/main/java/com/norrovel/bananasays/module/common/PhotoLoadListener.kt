/*
 * Listens to a Fresco controller and, when the final image is set, passes the image's pixel width
 * and height to its PhotoDraweeView. BigPhotoActivity attaches one listener per page.
 */
package com.norrovel.bananasays.module.common

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import io.github.evnevan.pejoy.ui.view.photodraweeview.PhotoDraweeView

class PhotoLoadListener(private val view: PhotoDraweeView) :
    BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        super.onFinalImageSet(id, imageInfo, animatable)
        // Without image info, the view keeps its current size.
        if (imageInfo == null) {
            return
        }
        view.update(imageInfo.width, imageInfo.height)
    }
}
