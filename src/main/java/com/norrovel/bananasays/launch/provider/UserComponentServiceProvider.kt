/*
 * Registers under "UserComponentService" a provider that returns a new UserComponentServiceImpl on
 * each request; that class is internal, so outside the module it is seen only as UserProvider.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import com.norrovel.bananasays.components.UserProvider
import io.github.evnevan.android.ComponentServiceProvider

class UserComponentServiceProvider : ComponentServiceProvider<UserProvider> {
    override val componentName: String = "UserComponentService"

    override fun provideComponentService(application: Application): UserProvider {
        return UserComponentServiceImpl()
    }

}
