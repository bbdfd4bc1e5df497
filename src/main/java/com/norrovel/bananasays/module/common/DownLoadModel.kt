/*
 * Lifecycle-bound model holding a version value and a community service that is built from the
 * application's network manager on first access.
 */
package com.norrovel.bananasays.module.common

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.module.community.CommunityService
import io.github.evnevan.android.ext.LifeCycleViewModule
import android.arch.lifecycle.LifecycleOwner

class DownLoadModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance(), owner) {

    private val version = 1

    private val communityService: CommunityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }
}
