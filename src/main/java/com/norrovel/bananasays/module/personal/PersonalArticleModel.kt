/*
 * Holds the state for a lifecycle-bound model of a user's articles: an observable article list, an
 * observable int starting at 0, and a community service built lazily from the application's
 * network manager on first access.
 */
package com.norrovel.bananasays.module.personal

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import android.databinding.ObservableInt
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.module.community.CommunityService
import io.github.evnevan.android.ext.LifeCycleViewModule

class PersonalArticleModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance, owner) {
    private val commonModel = CommonModel(owner)
    private val articles = ObservableArrayList<CommunityArticleEntity>()

    private val observableState = ObservableInt()

    private val communityService: CommunityService by lazy { BanaApplication.networkManager.create(CommunityService::class.java) }

}
