/*
 * Ties a LifeCycleViewModule to the given lifecycle owner and to the app-wide context cast to
 * Application, adding no members.
 */
package com.norrovel.bananasays.module.community

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import com.norrovel.bananasays.BanaApplication
import io.github.evnevan.android.ext.LifeCycleViewModule

class PublishArticleModel(owner: LifecycleOwner) :
  LifeCycleViewModule(BanaApplication.getAppContext() as Application, owner) {

}
