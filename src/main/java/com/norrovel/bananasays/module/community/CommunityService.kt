package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto
import com.norrovel.proto.PublicProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The community API: posts, comments, likes, topics, feeds and search. Each path is named after
 * its request message (reportContent as in message.data.api.CommunityApi); two names of one call
 * share its path.
 */
interface CommunityService {

    @POST("R-COMMUNITY/b/trendsInfo")
    fun getTrendsInfo(@Body reqBody: CommunityProto.TrendsInfoRequest): Observable<CommunityProto.TrendsInfoResponse>

    @POST("R-COMMUNITY/b/recommendMainPage")
    fun recommendMainPage(@Body reqBody: CommunityProto.RecommendMainPageRequest): Observable<CommunityProto.RecommendMainPageResponse>

    /**
     * The posts of a user (userid), newest first, older than timestamp (0 for the newest).
     */
    @POST("R-COMMUNITY/b/checkMyPostList")
    fun checkMyPostList(@Body reqBody: CommunityProto.CheckMyPostListRequest): Observable<CommunityProto.CheckMyPostListResponse>

    /**
     * The newest posts of everyone, one page (page from 0) at a time.
     */
    @POST("R-COMMUNITY/b/latestPostList")
    fun checkMyPostList(@Body reqBody: PublicProto.PageRequest): Observable<CommunityProto.CheckMyPostListResponse>

    @POST("R-COMMUNITY/b/correlationPostRecommand")
    fun correlationPostRecommand(@Body reqBody: CommunityProto.CorrelationPostRecommandRequest): Observable<CommunityProto.CorrelationPostRecommandResponse>

    /**
     * A post with one page of its comments (page counts from 0).
     */
    @POST("R-COMMUNITY/b/postDetail")
    fun getDetailStream(@Body reqBody: CommunityProto.PostDetailRequest): Observable<CommunityProto.PostDetailResponse>

    /**
     * A comment with one page of its replies.
     */
    @POST("R-COMMUNITY/b/fatherCommentDetail")
    fun getFatherCommentDetail(@Body reqBody: CommunityProto.FatherCommentDetailRequest): Observable<CommunityProto.FatherCommentDetailResponse>

    @POST("R-COMMUNITY/b/sendPost")
    fun sendPost(@Body reqBody: CommunityProto.SendPostRequest): Observable<CommunityProto.SendPostResponse>

    // A new topic and the topic list, which the older publish screens call.
    @POST("R-COMMUNITY/b/topicCreating")
    fun createTopic(@Body reqBody: CommunityProto.TopicCreatingRequest): Observable<CommunityProto.TopicCreatingResponse>

    @POST("R-COMMUNITY/b/topicList")
    fun topicList(@Body reqBody: CommunityProto.TopicListRequest): Observable<CommunityProto.TopicListResponse>

    @POST("R-COMMUNITY/b/deletePost")
    fun deletePost(@Body reqBody: CommunityProto.DeletePostRequest): Observable<PublicProto.ResultResponse>

    /**
     * A comment on a post (commentId 0) or a reply to the comment commentId.
     */
    @POST("R-COMMUNITY/b/sendComment")
    fun sendCommentStream(@Body reqBody: CommunityProto.SendCommentRequest): Observable<CommunityProto.SendCommentResponse>

    @POST("R-COMMUNITY/b/deleteComment")
    fun deleteComment(@Body reqBody: CommunityProto.DeleteCommentRequest): Observable<PublicProto.ResultResponse>

    @POST("R-COMMUNITY/b/deleteComment")
    fun deleteCommentStream(@Body reqBody: CommunityProto.DeleteCommentRequest): Observable<PublicProto.ResultResponse>

    /**
     * Likes (or unlikes) a post, or a comment of it when commentid is set.
     */
    @POST("R-COMMUNITY/b/sendLike")
    fun sendLike(@Body reqBody: CommunityProto.SendLikeRequest): Observable<PublicProto.ResultResponse>

    @POST("R-COMMUNITY/b/reportContent")
    fun reportContent(@Body reqBody: CommunityProto.ReportContentRequest): Observable<PublicProto.Result>

    @POST("R-COMMUNITY/b/reportContent")
    fun reportCommentStream(@Body reqBody: CommunityProto.ReportContentRequest): Observable<PublicProto.Result>

    @POST("R-COMMUNITY/b/search")
    fun search(@Body reqBody: CommunityProto.SearchRequest): Observable<CommunityProto.SearchResponse>

    @POST("R-COMMUNITY/b/searchingTopic")
    fun searchingTopic(@Body reqBody: CommunityProto.SearchingTopicRequest): Observable<CommunityProto.SearchingTopicResponse>

    @POST("R-COMMUNITY/b/topRecommand")
    fun getTopRecommend(@Body reqBody: PublicProto.PageRequest): Observable<CommunityProto.TopRecommandResponse>

    /**
     * A topic with a page of its posts, older than timestamp (0 for the newest).
     */
    @POST("R-COMMUNITY/b/topicDetail")
    fun topicDetail(@Body reqBody: CommunityProto.TopicDetailRequest): Observable<CommunityProto.TopicDetailResponse>

    @POST("R-COMMUNITY/b/topicFollowing")
    fun topicFollowing(@Body reqBody: CommunityProto.TopicFollowingRequest): Observable<PublicProto.ResultResponse>

    @POST("R-COMMUNITY/b/topicDeleting")
    fun topicDeleting(@Body reqBody: CommunityProto.TopicDeletingRequest): Observable<PublicProto.ResultResponse>

    // The names the older screens call: topicDetail, topicDeleting and sendComment again, and the
    // recommended users and topics.
    @POST("R-COMMUNITY/b/topicDetail")
    fun getTopicDetail(@Body reqBody: CommunityProto.TopicDetailRequest): Observable<CommunityProto.TopicDetailResponse>

    @POST("R-COMMUNITY/b/topicDeleting")
    fun deleteTopic(@Body reqBody: CommunityProto.TopicDeletingRequest): Observable<PublicProto.ResultResponse>

    @POST("R-COMMUNITY/b/sendComment")
    fun sendComment(@Body reqBody: CommunityProto.SendCommentRequest): Observable<CommunityProto.SendCommentResponse>

    @POST("R-COMMUNITY/b/hotRecommand")
    fun getHotRecommend(@Body reqBody: CommunityProto.HotRecommandRequest): Observable<CommunityProto.HotRecommandResponse>

    @POST("R-COMMUNITY/b/hotRecommand")
    fun hotRecommand(@Body reqBody: CommunityProto.HotRecommandRequest): Observable<CommunityProto.HotRecommandResponse>
}
