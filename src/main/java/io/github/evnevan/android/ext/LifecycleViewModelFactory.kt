/*
 * Builds ViewModels by reflection and hands each one the stored LifecycleOwner. create first tries
 * a constructor that takes only a LifecycleOwner. If the class has no such constructor, it falls
 * back to one taking a LifecycleOwner and a Context, which only works when the factory was built
 * with the two-argument constructor.
 */
package io.github.evnevan.android.ext

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context

/**
 *
 * 自动注入[LifecycleOwner]依赖
 *
 */
class LifecycleViewModelFactory : ViewModelProvider.NewInstanceFactory {
    private val lifecycleOwner: LifecycleOwner
    private var context: Context? = null

    constructor(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    constructor(context: Context, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Only the application context is kept, not the context passed in.
        this.context = context.applicationContext
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getDeclaredConstructor(LifecycleOwner::class.java).newInstance(lifecycleOwner)
        } catch (e: NoSuchMethodException) {
            // If no context was stored, an IllegalArgumentException is thrown before the second
            // constructor lookup.
            val ctx: Context? = context ?: throw IllegalArgumentException("Context is null !! please call LifecycleViewModelFactory(context: Context, lifecycleOwner: LifecycleOwner) to set a Context ")
            modelClass.getDeclaredConstructor(LifecycleOwner::class.java, Context::class.java).newInstance(lifecycleOwner, ctx)
        }
    }
}
