/*
 * Copies an image's url and pixel size between the protobuf ImageInfo message and a Realm entity,
 * nesting width and height inside an ImageSize message on the way out.
 */
package com.norrovel.bananasays.data.entity

import com.norrovel.proto.CommunityProto.ImageInfo
import com.norrovel.proto.CommunityProto.ImageSize
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunityImageEntity : RealmObject() {
    /**
     * url is the primary key, so images sharing the same url map to one stored row.
     */
    @PrimaryKey
    var url: String = ""

    var width: Int = 0

    var height: Int = 0

    companion object {
        fun copyFrom(i: ImageInfo): CommunityImageEntity {
            val image = CommunityImageEntity()
            image.url = i.imageurl
            image.width = i.imageSize.width
            image.height = i.imageSize.height
            return image
        }

        fun copyTo(e: CommunityImageEntity): ImageInfo {
            return ImageInfo.newBuilder()
                    .setImageurl(e.url)
                    .setImageSize(ImageSize.newBuilder().setWidth(e.width).setHeight(e.height))
                    .build()
        }
    }
}
