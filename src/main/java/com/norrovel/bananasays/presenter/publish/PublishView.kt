package com.norrovel.bananasays.presenter.publish

import com.norrovel.proto.CommunityProto

/**
 * Told by PublishPresenter how a publish ended; either may come on any thread.
 */
interface PublishView {
    fun onPublishSuccess(info: CommunityProto.PostInfo?)

    fun onPublishFailed(throwable: Throwable)
}
