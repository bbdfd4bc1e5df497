/*
 * Registers this module under the name MessageComponentService, and each call of
 * provideComponentService returns a new CallStateChecker without using the application.
 */
package com.norrovel.bananasays.message.launch

import android.app.Application
import com.norrovel.bananasays.components.LoginChecker
import io.github.evnevan.android.ComponentServiceProvider

class MessageComponentServiceProvider : ComponentServiceProvider<LoginChecker> {
    override val componentName: String = "MessageComponentService"

    override fun provideComponentService(application: Application): LoginChecker {
        return CallStateChecker()
    }
}
