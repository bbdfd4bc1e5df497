/*
 * Sets up the Umeng analytics SDK with a key and channel, then reports page sessions for every
 * activity in the app. initialize turns logging off, turns encryption on and sets the scenario
 * type. It then registers an Application-level lifecycle listener that forwards only resume and
 * pause to MobclickAgent; the other callbacks do nothing.
 */
package com.norrovel.libconnect

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class StatsSdk {
    companion object {
        /**
         * Needs a context whose applicationContext is an Application, or the cast below fails.
         * Calling it again registers another listener, so each resume and pause would be reported
         * once per registration.
         */
        fun initialize(context: Context, umKey: String, channel: String) {
            UMConfigure.init(context, umKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
            UMConfigure.setLogEnabled(false)
            UMConfigure.setEncryptEnabled(true)
            MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_DUM_NORMAL)

            // Report page sessions to the analytics SDK for every activity
            (context.applicationContext as Application)
                    .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity?) {
                            MobclickAgent.onPause(activity)
                        }

                        override fun onActivityResumed(activity: Activity?) {
                            MobclickAgent.onResume(activity)
                        }

                        override fun onActivityStopped(activity: Activity?) {
                        }

                        override fun onActivityStarted(activity: Activity?) {
                        }

                        override fun onActivityDestroyed(activity: Activity?) {
                        }

                        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                        }

                        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
                        }
                    })
        }
    }
}
