/*
 * Maps each upload category to the bucket name UploadModel sends files to.
 */
package com.norrovel.bananasays.module.common

enum class BucketType(val bucketName: String) {
  AVATAR("alpha-head"), IMAGE("alpha-image"), VIDEO("alpha-video"), VOICE("bana-audio"), IDCARD("bana-idcard")
}
