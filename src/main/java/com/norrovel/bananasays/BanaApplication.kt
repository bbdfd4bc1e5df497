/*
 * Application class that hands the component framework its startup modules and service providers,
 * keeps itself as a process-wide singleton, and carries an in-process event bus. Events are (name,
 * payload) pairs pushed into one PublishSubject, and observe filters them by name and casts the
 * payload. Every companion accessor goes through getInstance, so none of them may be used before
 * onCreate has assigned instance. The network manager and image loader are looked up by string key
 * through getService on each access, and several companion members are aliases that forward to
 * these same few calls.
 */
package com.norrovel.bananasays

import android.content.Context
import android.support.multidex.MultiDexApplication
import android.support.v4.util.Pair
import com.norrovel.bananasays.launch.module.AnalyticsInitializer
import com.norrovel.bananasays.launch.module.AppInitializer
import com.norrovel.bananasays.launch.module.BuglyInitializer
import com.norrovel.bananasays.launch.module.ExternalLibInitializer
import com.norrovel.bananasays.launch.module.SmartRefreshInitializer
import com.norrovel.bananasays.launch.provider.ImageLoaderServiceProvider
import com.norrovel.bananasays.launch.provider.LottieAdapterProvider
import com.norrovel.bananasays.launch.provider.NetworkServiceProvider
import com.norrovel.bananasays.launch.provider.OSSProvider
import com.norrovel.bananasays.launch.provider.PageStateComponentServiceProvider
import com.norrovel.bananasays.launch.provider.RouteComponentServiceProvider
import com.norrovel.bananasays.launch.provider.UserComponentServiceProvider
import com.norrovel.bananasays.message.launch.MessageComponentServiceProvider
import com.norrovel.bananasays.utilities.Preferences
import com.norrovel.security.AppProfile
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.ComponentApplication
import io.github.evnevan.android.ComponentModule
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.rx.NetworkManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BanaApplication : MultiDexApplication(), ComponentApplication {
  companion object {
    // Read by other screens as BanaApplication.instance; assigned only in onCreate.
    @get:JvmName("instance")
    lateinit var instance: BanaApplication
      private set

    /**
     * The property getter is renamed to instance on the JVM, so this explicit getter does not
     * clash with it; both throw UninitializedPropertyAccessException until onCreate runs.
     */
    fun getInstance(): BanaApplication {
      return BanaApplication.Companion.instance
    }

    /**
     * Type erasure makes the payload cast unchecked, so a T that does not match the posted payload
     * surfaces as a ClassCastException where the subscriber uses the value.
     */
    fun <T> observe(event: String): Observable<T> {
      return getInstance().publishSubject.filter { it.first == event }.map { it.second as T }
    }

    /**
     * PublishSubject hands the pair only to current subscribers; nothing posted earlier is
     * replayed to later ones.
     */
    fun post(event: String, payload: Any) {
      getInstance().publishSubject.onNext(Pair(event, payload))
    }

    fun getEvents(): Observable<Pair<String, Any>> {
      return getInstance().publishSubject
    }

    // The event bus, its post, the services and the image loader under the names the older
    // publish screens call.
    fun eventBus(): Observable<Pair<String, Any>> = getEvents()

    val eventBus: Observable<Pair<String, Any>>
      get() = getEvents()

    /**
     * The name doubles as the payload, so observers of this event receive the name string itself.
     */
    fun postEvent(event: String) = post(event, event)

    /**
     * Renamed because the networkManager property below already compiles to a JVM getter named
     * getNetworkManager.
     */
    @JvmName("networkManagerOf")
    fun getNetworkManager(): NetworkManager = networkManager

    val serviceLocator: NetworkManager
      get() = networkManager

    fun imageLoader(): ImageLoaderManager = imageLoaderManager

    @JvmStatic
    val imageLoaderManager: ImageLoaderManager
      get() = getService<ImageLoaderManager>(getInstance(), "ImageLoaderManager")

    /**
     * Each read performs a fresh getService lookup by key string rather than keeping a reference.
     */
    @JvmStatic
    val networkManager: NetworkManager
      get() = getService<NetworkManager>(getInstance(), "NetworkManager")

    /**
     * The network manager under the name the older screens ask for it.
     */
    fun getServiceFactory(): NetworkManager = networkManager

    /**
     * The app's web addresses (the hosts of its shared and web pages).
     */
    fun getAppProfile(context: Context): AppProfile =
      AppProfile("https://webshare.example/", "https://webapp.service.example/")

    @JvmStatic
    fun getProfile(context: Context): AppProfile = getAppProfile(context)
  }

  fun getServiceFactory(): NetworkManager = networkManager

  private val publishSubject = PublishSubject.create<Pair<String, Any>>()

  override fun getModules(): List<ComponentModule> {
    return listOf(
        AppInitializer(), BuglyInitializer(), ExternalLibInitializer(),
        SmartRefreshInitializer(), AnalyticsInitializer()
    )
  }

  override fun getServiceProviders(): List<ComponentServiceProvider<*>> {
    return listOf(
        ImageLoaderServiceProvider(),
        NetworkServiceProvider("bananasays"),
        OSSProvider(this),
        PageStateComponentServiceProvider(),
        LottieAdapterProvider(),
        RouteComponentServiceProvider(),
        UserComponentServiceProvider(),
        MessageComponentServiceProvider()
    )
  }

  /**
   * instance is assigned after Preferences.init and before AppContext.init; any companion accessor
   * reached earlier, including during super.onCreate, would find it uninitialized.
   */
  override fun onCreate() {
    super.onCreate()
    Preferences.init(this)
    BanaApplication.Companion.instance = this
    AppContext.init(this, this)
  }

  override fun onLowMemory() {
    super.onLowMemory()
    BanaApplication.imageLoaderManager.clearMemoryCache(this)
  }
}
