/*
 * Application start-up module that sets up the app's libraries in one onCreate pass. Setup meant
 * to happen once per app, namely IM, Realm and the session save, runs only in the main process.
 * The remaining setup runs in whatever process the app starts. The last two calls run only when
 * the first check near the end returns false.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.emoji.EmojiLoader
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.libconnect.ConnectSdk
import com.norrovel.libmedia.core.MediaSdk
import com.facebook.soloader.SoLoader
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import io.github.evnevan.android.AppModule
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.PejoyConfig
import io.realm.Realm

class AppInitializer : AppModule {

    // True when running in the process named after the application package.
    private fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null or empty, and both cases count as not the main process,
        // so main-process setup is skipped.
        val processInfos = am.runningAppProcesses
        var mainProcess = context.packageName
        val myPid = Process.myPid()
        return if (processInfos != null && processInfos.isNotEmpty()) {
            // A match needs both the current pid and a process name equal to the package name, so
            // any other process of the app returns false.
            processInfos.any { it.pid == myPid && mainProcess == it.processName }
        } else false
    }

    override fun onCreate(application: Application) {
        // IM, Realm and the session save run only in the main process; everything after this block
        // runs regardless of process.
        if (isMainProcess(application)) {
            val im = IMManager.getInstance()
            im.init(application)

            Realm.init(application)
            UserRepository.getInstance().saveSession()
        }

        application.registerActivityLifecycleCallbacks(ParallaxHelper.getInstance())

        EmojiLoader.loadEmojiConfig(application)
        SoLoader.init(application, false)

        ToastUtils.init(application)
        ToastUtils.init(application)

        val requestManager = RequestManager
        requestManager.init(application)

        ConnectSdk.init(application)

        val mediaSdk = MediaSdk
        mediaSdk.initialize(application)
        // The media config gets a factory that builds ExoPlayer views and players for video
        // playback.
        PejoyConfig.setVideoPlayer(VideoPlayerFactory(application))

        // When this returns true, onCreate returns here and the two calls below are skipped.
        if (com.g.a.a_2.a(application)) {
            return
        }
        com.g.a.a_2.a(application)
        com.c.a.a_2.a(application)
    }
}
