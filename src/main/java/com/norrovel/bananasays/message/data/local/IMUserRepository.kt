/*
 * Keeps a per-user Realm of IMUserInfo rows behind a process-wide singleton. The context set by
 * init() is used to find the current user, whose id names the realm file. That realm opens on
 * first use and is shared until clear() closes it and drops the cached query. Reads hand out
 * detached copies, and writes merge or set fields on such copies before upserting them inside a
 * transaction. Change listeners attach to one cached live result set of all rows.
 */
package com.norrovel.bananasays.message.data.local

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.message.data.entity.IMUserInfo
import com.norrovel.bananasays.utilities.AppUtils
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.ext.getService
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.annotations.RealmModule
import io.realm.RealmChangeListener

class IMUserRepository private constructor() {

    companion object IMUserRepositoryCompanion {

        @SuppressLint("StaticFieldLeak")
        private var realmInstance: Realm? = null

        @SuppressLint("StaticFieldLeak")
        private lateinit var CONTEXT: Context

        private val INSTANCE: IMUserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMUserRepository()
        }

        @JvmStatic
        val instance: IMUserRepository
            get() = INSTANCE

        // call this from your Application to setup the context
        @JvmStatic
        fun init(applicationContext: Context) {
            CONTEXT = applicationContext
        }

    }

    @RealmModule(allClasses = false, classes = [IMUserInfo::class], library = true)
    inner class IMUserModel {

    }

    /**
     * Live query over every row, kept so that listeners are added to and removed from the same
     * results object; it is cleared together with the realm.
     */
    private var cachedResults: RealmResults<IMUserInfo>? = null

    private val userInfoResults: RealmResults<IMUserInfo>
        get() {
            if (cachedResults == null) {
                cachedResults = realm
                        .where(IMUserInfo::class.java)
                        .findAll()
            }
            return cachedResults!!
        }

    // The realm stays open and cached until clear() is called
    private val realm: Realm
        get() {
            // Looked up on every access, even when a realm is already cached, so a change of user
            // only takes effect after clear().
            val userAbstract = ((CONTEXT as Application).getService("UserComponentService") as UserProvider).getUserAbstract()
            if (realmInstance == null) {
                val realmConfiguration = RealmConfiguration.Builder()
                        .directory(AppUtils.getRealmDirectory())
                        .modules(IMUserModel())
                        .migration(IMRealmMigration())
                        .name(String.format("im_user_%d.realm", userAbstract.getUserid()))
                        .schemaVersion(3)
                        .build()
                realmInstance = Realm.getInstance(realmConfiguration)
            }
            return realmInstance!!
        }

    /**
     * Returns an unmanaged copy, so the caller can edit it outside a transaction without touching
     * stored data.
     */
    fun getUserInfo(userId: String): IMUserInfo? {
        val realm = realm

        val imUserInfo = realm.where(IMUserInfo::class.java)
                .equalTo("userId", userId)
                .findFirst()

        return if (imUserInfo == null) {
            null
        } else {
            realm.copyFromRealm(imUserInfo)
        }
    }

    fun clear() {
        val realm = realm
        realm.removeAllChangeListeners()

        realm.close()

        // Dropping both caches makes the next access reopen a realm and rebuild the query for
        // whoever is the current user then.
        cachedResults = null
        realmInstance = null
    }

    fun saveUserInfo(userInfo: IMUserInfo) {
        val realm = realm
        // Both flags are carried over from the stored row, so saving fresh info, for example from
        // a UserAbstract, cannot reset them: a stored isTopping of true survives a save whose
        // object carries false.
        val oldIMUserInfo = this.getUserInfo(userInfo.userId)
        if (oldIMUserInfo != null) {
            userInfo.isTopping = oldIMUserInfo.isTopping
            userInfo.isMessageAvoidance = oldIMUserInfo.isMessageAvoidance
        }
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(userInfo)
        realm.commitTransaction()
    }

    fun saveUserAbstract(userAbstract: UserInfoProto.UserAbstract) {
        this.saveUserInfo(IMUserInfo.convertUserAbstract2IMUserInfo(userAbstract))
    }

    fun addChangeListener(changeListener: RealmChangeListener<RealmResults<IMUserInfo>>) {
        this.userInfoResults.addChangeListener(changeListener)
    }

    fun setTopping(userId: String, topping: Boolean) {
        val realm = realm
        var oldIMUserInfo: IMUserInfo? = this.getUserInfo(userId)
        // With no stored row a blank object is made, so only userId and this flag get set.
        if (oldIMUserInfo == null) {
            oldIMUserInfo = IMUserInfo()
        }
        oldIMUserInfo.userId = userId
        oldIMUserInfo.isTopping = topping
        realm.beginTransaction()
        realm.insertOrUpdate(oldIMUserInfo)
        realm.commitTransaction()
    }

    fun removeChangeListener(changeListener: RealmChangeListener<RealmResults<IMUserInfo>>) {
        this.userInfoResults.removeChangeListener(changeListener)
    }

    fun setMessageAvoidance(userId: String, messageAvoidance: Boolean) {
        val realm = realm
        var oldIMUserInfo: IMUserInfo? = this.getUserInfo(userId)
        if (oldIMUserInfo == null) {
            oldIMUserInfo = IMUserInfo()
        }
        oldIMUserInfo.userId = userId
        oldIMUserInfo.isMessageAvoidance = messageAvoidance
        realm.beginTransaction()
        realm.insertOrUpdate(oldIMUserInfo)
        realm.commitTransaction()
    }
}
