/*
 * Uploads media: images, avatars and voice clips go to OSS buckets chosen by BucketType, and
 * videos are handed to VideoUploader with a listener. uploadToOss waits for the put to finish,
 * reports progress through the optional callback, and returns the object's URL on status 200 or
 * null otherwise.
 */
package com.norrovel.bananasays.module.common

import android.arch.lifecycle.LifecycleOwner
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norrovel.bananasays.BanaApplication
import com.norrovel.libmedia.core.MediaSdk
import com.norrovel.libmedia.oss.CredentialProviderFactory
import com.norrovel.libmedia.upload.VideoUploader
import io.github.evnevan.android.ext.LifeCycleViewModule
import java.io.File
import java.util.UUID

class UploadModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {
  private var ossClient = OSSClient(context, MediaSdk.endpoint, CredentialProviderFactory.getInstance(context))

  private val vodUploader = VideoUploader(BanaApplication.getInstance())

  companion object

  /**
   * Returns the URL or null; on success the same URL also goes to callback.onSuccess.
   */
  fun uploadImage(file: File, callback: DownloadCallback? = null): String? {
    return uploadToOss(BucketType.IMAGE, file, callback)
  }

  @Throws(ClientException::class)
  fun uploadVideo(imageUrl: String, videoPath: String, vodCallback: VideoUploader.UploadListener) {
    vodUploader.upload(imageUrl, videoPath, vodCallback)
  }

  fun uploadAvatar(file: File, callback: DownloadCallback? = null): String? {
    return uploadToOss(BucketType.AVATAR, file, callback)
  }

  fun uploadVoice(file: File, callback: DownloadCallback? = null): String? {
    return uploadToOss(BucketType.VOICE, file, callback)
  }

  private fun uploadToOss(bucketType: BucketType, sourceFile: File, callback: DownloadCallback?): String? {
    // E.g. photo.jpg gives "<uuid>.jpg"; a file with no extension gives "<uuid>." with a trailing
    // dot.
    val objectKey = "${UUID.randomUUID()}.${sourceFile.extension}"
    val putObject = PutObjectRequest(bucketType.bucketName, objectKey, sourceFile.absolutePath)
    putObject.progressCallback = OSSProgressCallback { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
      callback?.onProgress(currentSize, totalSize)
    }
    // Blocks until the request finishes; exceptions thrown by putObject are not caught here and
    // reach the caller.
    val result = ossClient.putObject(putObject)
    var resultUrl: String? = null
    if (result?.statusCode == 200) {
      // Host must match the endpoint the client was built with; an endpoint given as a URL (a domain
      // of its own, as the OSS SDK takes it) holds the object at its root.
      val endpoint = MediaSdk.endpoint
      resultUrl = if (endpoint.contains("://")) "$endpoint/${putObject.objectKey}"
          else "https://${putObject.bucketName}.$endpoint/${putObject.objectKey}"
      callback?.onSuccess(resultUrl)
      return resultUrl
    } else {
      // Any other status, or a null result, reports an error naming that status and returns null.
      callback?.onError(Exception("upload failed:${result?.statusCode}"))
      return resultUrl
    }
  }
}
