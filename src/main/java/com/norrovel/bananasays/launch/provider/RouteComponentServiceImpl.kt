/*
 * Maps RouteNavigator's requests onto the app's screens: image, topic and article routes open
 * ArticleDetailActivity, the user route opens PersonalActivity, the tab route opens
 * SubCommentListActivity, and the home route logs out through SessionManager.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.norrovel.bananasays.components.RouteNavigator
import com.norrovel.bananasays.module.detail.ArticleDetailActivity
import com.norrovel.bananasays.module.detail.SubCommentListActivity
import com.norrovel.bananasays.module.personal.PersonalActivity
import com.norrovel.bananasays.transition.SessionManager

class RouteComponentServiceImpl : RouteNavigator {
    /**
     * Only the activity and articleId reach ArticleDetailActivity.launch.
     */
    override fun routeImageTransition(
        activity: Activity,
        imageView: ImageView,
        articleId: Int,
        left: Int,
        top: Int,
        width: Int,
        isCollect: Boolean,
    ) {
        ArticleDetailActivity.launch(activity, articleId)
    }

    /**
     * Going home is done by logging the session out through SessionManager with the given context.
     */
    override fun routeHome(context: Context) {
        SessionManager.logout(context)
    }

    override fun routePersonaWithShareElement(
        context: Context,
        uid: Int,
        avatarIv: View?,
    ) {
        PersonalActivity.launch(context, uid)
    }

    /**
     * topicId and requestType are passed through in that order to SubCommentListActivity.launch.
     */
    override fun routeTab(context: Context, topicId: Int, requestType: Int) {
        SubCommentListActivity.launch(context, topicId, requestType)
    }

    override fun routeTopic(context: Context, topicId: Int) {
        ArticleDetailActivity.launch(context, topicId)
    }

    override fun routeArticleDetail(context: Context, articleId: Int, cmdId: Int) {
        ArticleDetailActivity.launch(context, articleId)
    }

}
