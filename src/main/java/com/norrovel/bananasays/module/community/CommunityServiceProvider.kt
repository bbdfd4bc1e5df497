/*
 * Builds a CommunityService from the application's network manager each time it is invoked, and
 * serves as the initializer for a lazy property.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.bananasays.BanaApplication

/**
 * 社区服务提供者
 */
internal object CommunityServiceProvider : () -> CommunityService {
    override fun invoke(): CommunityService {
        return BanaApplication.networkManager.create(CommunityService::class.java)
    }
}
