/*
 * Backs a single comment's thread screen. fetchFatherCommentDetail requests one page of a parent
 * comment and its replies. For each accepted response it counts the page, records the post id,
 * replaces the parent comment and appends the replies to subComments. Nothing loads until the
 * caller subscribes to the returned Observable. publishComment turns a send response into a reply
 * by the current user and places it first, and comment actions go through CommonModel by comment
 * id.
 */
package com.norrovel.bananasays.module.detail

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommentEntity
import com.norrovel.bananasays.data.entity.SubCommentEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.utilities.TimeFormatFacade
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto.UserAbstract

import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.ToastUtils

import io.reactivex.Observable

class SubCommentModel(owner: LifecycleOwner):LifeCycleViewModule(BanaApplication.getInstance(),owner) {
    /**
     * Taken from the parent comment info of each loaded page, so it holds the post of the most
     * recent response.
     */
    var postId:Int = 0
    var commentPosition = 0
    /**
     * Counts pages received: it starts at 0 and goes up by one for each response that passes the
     * filter.
     */
    var loadedPage = 0
    val commonModel = CommonModel(owner)

    /**
     * 父评论数据源
     */
    val fatherComment = ObservableField<CommentEntity>()

    /**
     * 评论列表数据源
     */
    val subComments = ObservableArrayList<SubCommentEntity>()

    /**
     * Created lazily from the application's shared network manager on the first request.
     */
    private val communityService by lazy { BanaApplication.networkManager.create(CommunityService::class.java) }

    /**
     * Shows a success toast, then builds the reply from the current user, the user being answered
     * and the server's comment id and text. The user abstract here also carries gender.
     */
    fun publishComment(it:CommunityProto.SendCommentResponse,parentCommentId: Int,beCommentedUser: UserAbstract):SubCommentEntity{
        ToastUtils.show(context.getString(R.string.str_publish_success))

        val repository = UserRepository.getInstance()
        val currentUser = repository.currentUser
        val userAbstract = UserAbstract.newBuilder()
            .setUserid(currentUser.userid)
            .setUsername(currentUser.username)
            .setHeadurl(currentUser.headurl)
            .setHeadThumbNailUrl(currentUser.headThumbNailUrl)
            .setGenderValue(currentUser.gender)
            .build()

        val commentEntity = SubCommentEntity()
        commentEntity.userName.set(currentUser.username)
        commentEntity.user = userAbstract
        commentEntity.replyUser = beCommentedUser
        commentEntity.parentCommentId = parentCommentId
        commentEntity.commentId = it.commentId
        commentEntity.commentContent.set(it.comment)
        commentEntity.commentTimestamp = System.currentTimeMillis()
        commentEntity.commentPublishTime.set(TimeFormatFacade.format(commentEntity.commentTimestamp))
        // Index 0 places the new reply above every loaded one.
        subComments.add(0,commentEntity)

        return commentEntity
    }


    fun fetchFatherCommentDetail(commentId:Int,count:Int = 10,page:Int): Observable<CommunityProto.FatherCommentDetailResponse> {
        val request = CommunityProto.FatherCommentDetailRequest
            .newBuilder()
            .setCommentId(commentId)
            .setCount(count)
            .setPage(page)
            .build()
        return communityService.getFatherCommentDetail(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(FatherCommentResultFilter)
            .doOnNext {
                // These side effects run for each accepted response, before the subscriber sees
                // it. As a result, fatherComment is replaced on every page while the replies
                // accumulate.
                loadedPage ++
                val info = it.fatherCommentInfo
                postId = info.postId
                fatherComment.set(CommentEntity.convertCommentInfo2CommentEntity(it.fatherCommentInfo))
                // The initial capacity matches the default count of 10, and the list grows if a
                // page returns more.
                val commentEntityList = ArrayList<SubCommentEntity>(10)
                it.sonCommentInfoList.forEach { info ->
                    commentEntityList.add(SubCommentEntity.convertSonCommentInfo2SubCommentEntity(info))
                }
                // Added in one batch, so list observers get a single range insertion per page.
                subComments.addAll(commentEntityList)
            }
    }

    fun requestCommentAction(subCommentEntity: SubCommentEntity): Observable<PublicProto.ResultResponse> {
        return commonModel.deleteComment(subCommentEntity.commentId)
    }

    fun deleteSubComment(subCommentEntity: SubCommentEntity){
        commonModel.reportComment(subCommentEntity.commentId)
    }
}
