/*
 * Backs a post composer: it holds observable lists of recommended and chosen topics, the local
 * image and video paths and a post type, and turns them into one send-post request. publish fills
 * a request builder with the topics, text, a fresh local UUID and the UGC type, then branches on
 * publishType. Text posts are sent at once. For images, each file is uploaded in turn and its URL
 * and size appended to the same builder before one send. For video, the cover at imagePaths[0] is
 * uploaded first, then the video, and sendVideoPost adds the video fields and sends. Progress goes
 * to the ProgressDialog passed in, and success finishes the activity.
 */
package com.norrovel.bananasays.module.community.publish

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Handler
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.DownloadCallback
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.module.dialog.ProgressDialog
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.utilities.ImageUtils2
import com.norrovel.libmedia.upload.VideoUploader
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.orhanobut.logger.Logger
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

/**
 * The owner is handed both to the base class, whose observableBindLifecycleWithSwitchSchedule ties
 * requests to it, and to the UploadModel.
 */
class PublishArticleModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {

  /**
   * The service is created on first use, not when the model is built.
   */
  private val communityService by lazy {
    BanaApplication.networkManager.create(CommunityService::class.java)
  }

  /**
   * One UploadModel serves both the image uploads and the cover and video uploads in publish.
   */
  private val uploadModel = UploadModel(owner)

  /**
   * Handler() binds to the Looper of the thread that builds this model; the delayed dismiss and
   * finish blocks run there.
   */
  private val handler = Handler()

  /**
   * 推荐话题
   */
  val recommendedTopics = ObservableArrayList<CommunityProto.TopicInfo>()

  /**
   * 已经选择的话题
   */
  val selectedTopics = ObservableArrayList<CommunityProto.TopicInfo>()

  /**
   * 本地传递过来的图片地址
   */
  val imagePaths = ObservableArrayList<String>()

  /**
   * 本地传递过来的视频地址
   */
  val videoPath = ObservableField<String>("")

  /**
   * 发布类型
   * 1: 图片, 2: 视频, 3: 文字
   */
  val publishType = ObservableInt(3)

  /**
   * 将选中的话题加入到该集合，判断是否可以添加成功
   * 最多只能添加三个，所以当超过三个之后添加失败，会给出提示
   */
  fun addSelectedTopic(topicInfo: CommunityProto.TopicInfo): Pair<Boolean, String> {
    // The limit is checked before duplicates, so with three topics chosen even a repeat gets the
    // limit message. Duplicates are found with the TopicInfo equals method.
    return if (selectedTopics.size < 3) {
      if (selectedTopics.contains(topicInfo)) {
        false to "请勿重复添加"
      } else {
        selectedTopics.add(topicInfo)
        true to "添加成功"
      }
    } else {
      false to "最多只能添加三个话题哦~"
    }
  }

  /**
   * 发布视频
   */
  private fun sendVideoPost(builder: CommunityProto.SendPostRequest.Builder,videoUrl: String?,videoThumbnailUrl: String?,dialogFragment: ProgressDialog, activity: Activity) {
    // The cover size is read from the local file at imagePaths[0], the same file uploaded as the
    // cover in publish's video branch.
    builder.setVideourl(videoUrl).videoThumbailUrl = CommunityProto.ImageInfo.newBuilder().setImageurl(
    videoThumbnailUrl).setImageSize(ImageUtils2.getImageBounds(
    File(imagePaths[0])).let {
      CommunityProto.ImageSize.newBuilder().setWidth(
      it.outWidth).setHeight(it.outHeight)
    }).build()

    communityService.sendPost(builder.build())
      .compose(observableBindLifecycleWithSwitchSchedule())
      .filter { ResultUtils.checkResult(it, it.result) }
      .subscribe(object : SimpleObserver<CommunityProto.SendPostResponse>() {

        override fun onSuccess(resp: CommunityProto.SendPostResponse) {
          super.onSuccess(resp)
          // Unlike the text and image branches, this one dismisses and finishes at once, with no
          // 300 ms delay.
          dialogFragment.dismissAllowingStateLoss()
          activity.finish()

          ToastUtils.show("发帖成功")
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          dialogFragment.dismissAllowingStateLoss()
          ToastUtils.show("发帖失败")
        }
      })
  }

  /**
   * 根据用户的填写的信息进行发布
   */
  fun publish(content: String, dialogFragment: ProgressDialog, activity: Activity) {
    val builder = CommunityProto.SendPostRequest.newBuilder()

    selectedTopics.forEach {
      builder.addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName(it.topicTitle).setTagId(it
        .topicid).build())
    }
    // Each call makes a new random UUID, so every publish attempt carries a different local id.
    builder.setTextContent(content).setLocalUUID(UUID.randomUUID().toString())
      .postType = CommunityProto.EnumPostType.UGC
    // A publishType other than 1, 2 or 3 matches no branch, and nothing is sent.
    when (publishType.get()) {
      3 -> {
        communityService.sendPost(builder.build()).compose(observableBindLifecycleWithSwitchSchedule())
          .filter { ResultUtils.checkResult(it, it.result) }
          .subscribe(object : SimpleObserver<CommunityProto.SendPostResponse>() {

            override fun onSuccess(resp: CommunityProto.SendPostResponse) {
              super.onSuccess(resp)

              ToastUtils.show("发帖成功")

              // The dismiss and finish run 300 ms after the toast, on the handler's thread.
              handler.postDelayed({
                dialogFragment.dismissAllowingStateLoss()
                activity.finish()
              }, 300)
            }

            override fun onError(throwable: Throwable) {
              super.onError(throwable)

              ToastUtils.show("发帖失败")

              handler.postDelayed({
                dialogFragment.dismissAllowingStateLoss()
              }, 300)
            }
          })

      }
      1 -> {

        // index is raised before each upload starts, so the text counts from 1: the third of five
        // images shows "3 / 5".
        var index = 0

        // map runs on one IO worker, so images upload one at a time in list order. Each image URL
        // is added to the builder in that same order. uploadImage returns the URL that map passes
        // on.
        io.reactivex.Observable.fromIterable(imagePaths)
          .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
          .map { path ->
            index++
            uploadModel.uploadImage(File(path), object : DownloadCallback() {
              override fun onProgress(current: Long, total: Long) {
                Logger.d("upload..." + index + " cur : " + current + " total : " + total)
                // Example: current 512 of total 2048 gives 0.25 × 100, shown as "25%".
                dialogFragment.setPrimaryText("${(current.toFloat() / total * 100).toInt()}%")
                dialogFragment.setSecondaryText("正在上传 $index / ${imagePaths.size} 张图片...")
              }

              override fun onError(throwable: Throwable) {
                throw IllegalArgumentException("image upload failed")
              }
            }
            ).also { url ->
              val option = ImageUtils2.getImageBounds(File(path))

              // The same uploaded URL serves as both the image URL and its thumbnail URL. The
              // width and height come from decoding the bounds of the local file.
              builder.addImageurl(CommunityProto.ImageInfo.newBuilder().setImageurl(url)
                .setImageSize(CommunityProto.ImageSize.newBuilder().setHeight(option.outHeight).setWidth(option.outWidth).build())
                .setThumbNailImageUrl(url).build())
            }
          }.buffer(imagePaths.size)
          .flatMap {
            // The buffered list is unused; the request is built from the builder that map filled.
            communityService.sendPost(builder.build()).compose(observableBindLifecycleWithSwitchSchedule())
              .filter { ResultUtils.checkResult(it, it.result) }
          }.subscribe(object : SimpleObserver<CommunityProto.SendPostResponse>() {

            override fun onSuccess(resp: CommunityProto.SendPostResponse) {
              ToastUtils.show("发帖成功")
              handler.postDelayed({
                dialogFragment.dismissAllowingStateLoss()
                activity.finish()
              }, 300)
            }

            override fun onError(throwable: Throwable) {
              super.onError(throwable)
              ToastUtils.show("发帖失败")
              handler.postDelayed({
                dialogFragment.dismissAllowingStateLoss()
                activity.finish()
              }, 300)
            }

          })
      }
      2 -> {

        // The cover image uploads first. Its URL is added to the builder and also becomes
        // videoThumbnailUrl in the flatMap below.
        io.reactivex.Observable.just(imagePaths[0]).subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io()).map { path ->
            uploadModel.uploadImage(File(path), object : DownloadCallback() {
              override fun onProgress(current: Long, total: Long) {
                dialogFragment.setPrimaryText("${(current.toFloat() / total * 100).toInt()}%")
              }

              override fun onError(throwable: Throwable) {
                throw IllegalArgumentException("image upload failed")
              }
            }
            ).also { url ->
              val option = ImageUtils2.getImageBounds(File(path))

              builder.addImageurl(CommunityProto.ImageInfo.newBuilder().setImageurl(url)
                .setImageSize(CommunityProto.ImageSize.newBuilder().setHeight(option.outHeight).setWidth(option.outWidth).build())
                .setThumbNailImageUrl(url).build())
            }
          }.flatMap { videoThumbnailUrl ->
            /**
             * 0: 上传进度
             * 1：视频地址
             * 2：视频缩略图
             */
            val args = 3
            // A progress event emits a copy of the array, with slots 1 and 2 cleared, so one still
            // waiting for the main thread when the finish fills them carries no URLs: only the
            // finish event carries both URLs.
            val arr = arrayOfNulls<Any>(args)

            // Wraps the callback-based video upload in a stream of [progress, videoUrl,
            // thumbnailUrl] arrays.
            io.reactivex.Observable.create(object :ObservableOnSubscribe<Array<Any?>>{
              override fun subscribe(emit: ObservableEmitter<Array<Any?>>)   {
                uploadModel.uploadVideo(imagePaths[0],
                  videoPath.get()!!,object : VideoUploader.UploadListener {
                    override fun onProgress(current: Long, total: Long) {
                      // Example: 30 of 120 bytes gives 0.25. A progress event with current equal
                      // to total gives 1f but still carries null URLs.
                      arr[0] = current/total.toFloat()
                      arr[1] = null
                      arr[2] = null
                      emit.onNext(arr.copyOf())
                    }

                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                      emit.onError(IllegalArgumentException(errorMessage))
                    }

                    override fun onSuccess(cosUrl: String?, error: String?) {
                      // An exact 1f together with both URLs is what onNext below takes as the
                      // finish signal.
                      arr[0] = 1f
                      arr[1] = cosUrl
                      arr[2] = videoThumbnailUrl
                      emit.onNext(arr.copyOf())
                      emit.onComplete()
                    }

                  })
              }
            }).compose(RxSchedulers.getObservableTransformer())
          }
          .subscribe(object : SimpleObserver<Array<Any?>>() {

            override fun onError(throwable: Throwable) {
              super.onError(throwable)
              ToastUtils.show("文件上传失败")
              dialogFragment.dismissAllowingStateLoss()
            }

            override fun onNext(any: Array<Any?>) {
              val progress = any[0] as Float
              val videoUrl = any[1] as String?
              val thumbnailUrl = any[2] as String?
              Logger.d("videoProgress", progress.toString())
              // All three checks must hold. A progress event at 1f has null URLs, so only the
              // onSuccess event triggers the send.
              if (progress == 1f && !videoUrl.isNullOrEmpty() && !thumbnailUrl.isNullOrEmpty()) {

                // return skips the progress text; sendVideoPost dismisses the dialog and finishes
                // the activity itself.
                sendVideoPost(builder,videoUrl,thumbnailUrl,dialogFragment,activity)
                return
              }
              dialogFragment.setPrimaryText("${(progress * 100).toInt()}%")
              dialogFragment.setSecondaryText("正在上传视频...")
            }
          })

      }
    }

  }

  /**
   * 已选中的话题则移除，否则清空已选话题
   * 该页面只支持单选提，不支持复选
   */
  fun toggleTopic(topicInfo: CommunityProto.TopicInfo) {
    // An unselected topic is not added here. Example: with [A] chosen, toggling B leaves the list
    // empty; adding goes through addSelectedTopic.
    if (selectedTopics.contains(topicInfo)) {
      selectedTopics.remove(topicInfo)
    } else {
      selectedTopics.clear()
    }
  }

  fun loadRecommendedTopics() {
    // Asks for page 0 with ten entries.
    val builder = PublicProto.PageRequest.newBuilder().setPageSize(10).setPage(0)
    communityService.getTopRecommend(builder.build()).compose(observableBindLifecycleWithSwitchSchedule())
      .filter { RequestManager.handleResult(it.result) }
      .subscribe(object : SimpleObserver<CommunityProto.TopRecommandResponse>() {
        override fun onSuccess(resp: CommunityProto.TopRecommandResponse) {
          super.onSuccess(resp)
          // addAll appends without clearing, so each call adds the returned topics on top of those
          // already listed.
          recommendedTopics.addAll(resp.topicInfoList)
        }
      })
  }
}
