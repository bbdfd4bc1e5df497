/*
 * Declares an empty lifecycle-bound view model, built from the application instance and the owner,
 * that adds nothing to LifeCycleViewModule.
 */
package com.norrovel.bananasays.module.personal

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import com.norrovel.bananasays.BanaApplication
import io.github.evnevan.android.ext.LifeCycleViewModule

class UserPhotoModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance as Application, owner)
