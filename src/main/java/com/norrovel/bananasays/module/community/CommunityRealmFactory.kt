/*
 * Opens an encrypted Realm holding every class in the community library module. The file name
 * embeds the value from setSchemaVersion, so that call must come first; without it the name is
 * community_0.realm. Realm's own schema version is fixed at 7 whatever was set. Each getRealm call
 * builds a new configuration and stores it in realmConfiguration before opening.
 */
package com.norrovel.bananasays.module.community

import com.norrovel.bananasays.data.migration.AppRealmMigration
import com.norrovel.bananasays.utilities.AppUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

class CommunityRealmFactory {
  companion object {

    private var schemaVersion: Int = 0

    private var realmConfiguration: RealmConfiguration? = null

    fun setSchemaVersion(schemaVersion: Int) {
      CommunityRealmFactory.schemaVersion = schemaVersion
    }

    fun getRealm(): Realm {
      val builder = RealmConfiguration.Builder()
      realmConfiguration = builder
        .name(String.format("community_%d.realm", schemaVersion))
        .encryptionKey(AppUtils.getEncryptionKey())
        .modules(CommunityRealmModule())
        .migration(AppRealmMigration())
        .deleteRealmIfMigrationNeeded()
        .schemaVersion(7L)
        .build()

      return Realm.getInstance(realmConfiguration)
    }

    @RealmModule(library = true, allClasses = true)
    internal class CommunityRealmModule
  }

}
