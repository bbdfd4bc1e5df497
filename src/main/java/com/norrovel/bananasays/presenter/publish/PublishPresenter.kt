/*
 * Turns a post builder into a SendPostRequest once any local files are uploaded. uploadPreview
 * saves the builder as a draft. publishText sends at once, and publishImages uploads image by
 * image on the calling thread. publishVideo uploads the cover, hands the video to UploadModel and
 * sends from its success callback. All three end in send, which reports to PublishView and deletes
 * the draft on success, so draftId must be set before a publish.
 */
package com.norrovel.bananasays.presenter.publish

import android.support.v4.app.FragmentActivity
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.PostDraftEntity
import com.norrovel.bananasays.data.entity.PostDraftPathEntity
import com.norrovel.bananasays.data.local.PostDraftRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.helper.NetResultHelper
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libmedia.upload.VideoUploader
import com.norrovel.proto.CommunityProto
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Publishes a post of the older publish screen the way the main one does: local images go up to
 * OSS and a video through the video uploader, then the post is sent. Before a publish the post
 * is kept as a draft under the draft id (the post's local id), which a success deletes.
 */
class PublishPresenter(activity: FragmentActivity, private val view: PublishView) {

    /**
     * Created on first use, which is the first call to send.
     */
    private val communityService by lazy { BanaApplication.networkManager.create(CommunityService::class.java) }

    private val uploadModel = UploadModel(activity)

    /**
     * Empty until setDraftId is called; the draft that is saved and the one that is deleted both
     * use this value.
     */
    private var draftId = ""

    fun setDraftId(id: String) {
        draftId = id
    }

    /**
     * The draft id: the post's local id once a publish began, else the draft it was opened from.
     */
    fun getContent(): String = draftId

    fun uploadPreview(builder: CommunityProto.PostInfo.Builder) {
        val entity = PostDraftEntity()
        entity.id = draftId
        entity.userId = UserRepository.getInstance().userId.toLong()
        entity.topicId = builder.topicId
        entity.topicName = builder.topicTitle
        entity.postDetail = builder.postdetail
        entity.joinDraftTimestamp = System.currentTimeMillis()
        // A post with a video thumbnail saves just that thumbnail as its image path; otherwise
        // each image's url is stored as a local path.
        val images = if (builder.hasVideoThumbailImageInfo()) listOf(builder.videoThumbailImageInfo) else builder.imageInfoList
        entity.imagePaths.addAll(images.map { PostDraftPathEntity().apply { localPath = it.imageurl } })
        // An empty videoUrl means a post without a video, so no video path is saved.
        if (builder.videoUrl.isNotEmpty()) {
            entity.videoPaths.add(PostDraftPathEntity().apply { localPath = builder.videoUrl })
        }
        PostDraftRepository.getInstance().save(entity)
    }

    fun publishText(info: CommunityProto.PostInfo) = send(info)

    /**
     * Runs on the caller's thread until the post is sent: each image is uploaded in turn.
     */
    fun publishImages(builder: CommunityProto.PostInfo.Builder) {
        try {
            for (i in 0 until builder.imageInfoCount) {
                val image = builder.getImageInfo(i)
                // The builder is changed in place: the uploaded url replaces the local one, and
                // the thumbnail gets the same url. If image 3 of 5 fails, images 1 and 2 already
                // hold remote urls, the loop stops and nothing is sent.
                builder.setImageInfo(i, image.toBuilder().setImageurl(upload(image.imageurl)).also { it.thumbNailImageUrl = it.imageurl })
            }
        } catch (e: Exception) {
            view.onPublishFailed(e)
            return
        }
        send(builder.build())
    }

    fun publishVideo(builder: CommunityProto.PostInfo.Builder) {
        val coverPath = builder.videoThumbailImageInfo.imageurl
        val cover: String
        try {
            // The cover is uploaded first, on the calling thread, so if it fails the video upload
            // never starts.
            cover = upload(coverPath)
        } catch (e: Exception) {
            view.onPublishFailed(e)
            return
        }
        // The builder now carries the remote cover, while coverPath keeps the local file for the
        // video uploader.
        builder.videoThumbailImageInfo = builder.videoThumbailImageInfo.toBuilder().setImageurl(cover).build()
        uploadModel.uploadVideo(coverPath, builder.videoUrl, object : VideoUploader.UploadListener {
            // Upload progress is not passed on to the view.
            override fun onProgress(current: Long, total: Long) {
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // The message falls back from errorMessage to errorCode to a fixed text.
                view.onPublishFailed(IllegalStateException(errorMessage ?: errorCode ?: "video upload failed"))
            }

            override fun onSuccess(cosUrl: String?, error: String?) {
                // The uploaded video's url replaces the local path before sending.
                send(builder.setVideoUrl(cosUrl).build())
            }
        })
    }

    /**
     * The call returns only when UploadModel.uploadImage answers. A null answer becomes an
     * exception, so callers handle every failure in one catch.
     */
    private fun upload(path: String): String =
        uploadModel.uploadImage(File(path)) ?: throw IllegalStateException("image upload failed")

    private fun send(info: CommunityProto.PostInfo) {
        val request = CommunityProto.SendPostRequest.newBuilder()
            .setTextContent(info.postdetail)
            .addAllImageurl(info.imageInfoList)
            .setVideourl(info.videoUrl)
            .setPostType(CommunityProto.EnumPostType.UGC)
            .setLocalUUID(info.localUUID)
        if (info.hasVideoThumbailImageInfo()) {
            request.videoThumbailUrl = info.videoThumbailImageInfo
        }
        // A topic tag is added when either the id or the title is set; for example, id 0 with a
        // title set still sends a tag with id 0.
        if (info.topicId != 0 || info.topicTitle.isNotEmpty()) {
            request.addTagAndType(CommunityProto.TagAndType.newBuilder().setTagId(info.topicId).setTagName(info.topicTitle))
        }
        // The request runs on the io scheduler with no switch back, so PublishView hears the
        // result on that thread. A response that NetResultHelper.isSuccess rejects reaches neither
        // callback, and the draft is kept.
        communityService.sendPost(request.build())
            .subscribeOn(Schedulers.io())
            .filter { NetResultHelper.isSuccess(it.result) }
            .subscribe({
                PostDraftRepository.getInstance().deleteDraft(draftId)
                view.onPublishSuccess(info)
            }, { view.onPublishFailed(it) })
    }
}
