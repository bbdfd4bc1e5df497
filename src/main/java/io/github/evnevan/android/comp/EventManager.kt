/*
 * Keeps one process-wide EventManager, created lazily under a lock on the first read of INSTANCE,
 * which holds a map from string keys to local broadcast receivers. Given a lifecycle owner, it
 * unregisters from LocalBroadcastManager and removes each non-null receiver whose key contains
 * that owner's hash code.
 */
package io.github.evnevan.android.comp

import android.arch.lifecycle.LifecycleOwner
import android.content.BroadcastReceiver
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.util.ArrayMap
import io.github.evnevan.android.AppContext

/**
 * 管理EventManager。用于管理Application级别的BroadcastReceiver注册与注销
 */
class EventManager {

    companion object {

        @JvmStatic
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventManager()
        }

        /**
         * get instance of Event Manager
         */
        @JvmStatic
        val INSTANCE: EventManager by lazyInstance
    }

    private val lifeCycleBroadcastMap = ArrayMap<String, BroadcastReceiver?>()

    fun unregisterReceivers(lifecycleOwner: LifecycleOwner) {
        // iterate over a snapshot of the keys, entries are removed inside the loop
        lifeCycleBroadcastMap.keys.toList().forEach {
            // Matching is by substring of the decimal hash code, so an owner hashing to 4711
            // matches any key containing "4711".
            if (it.contains("${lifecycleOwner.hashCode()}")) {
                val broadcastReceiver: BroadcastReceiver? = lifeCycleBroadcastMap[it]

                // Entries whose receiver is null are skipped and stay in the map.
                if (broadcastReceiver != null) {
                    LocalBroadcastManager.getInstance(AppContext.getContext()).unregisterReceiver(broadcastReceiver)
                    lifeCycleBroadcastMap[it] = null
                    lifeCycleBroadcastMap.remove(it)
                }
            }
        }
    }
}
