/*
 * Opens Realm instances of an encrypted "user.realm" database from one shared configuration.
 */
package com.norrovel.libuser;

import android.content.Context;

import com.norrovel.bananasays.data.migration.AppRealmMigration;
import com.norrovel.bananasays.utilities.AppUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

public class UserRealmFactory {

    /**
     * Built once at class load, so the encryption key is read at that point.
     */
    private static final RealmConfiguration realmConfig = new RealmConfiguration.Builder()
            .encryptionKey(AppUtils.getEncryptionKey())
            .migration(new AppRealmMigration())
            .modules(new UserRealmModel())
            .name("user.realm")
            .schemaVersion(1)
            .build();

    public synchronized static void init(Context context) {
    }

    /**
     * Each call returns a thread-confined instance that the caller must close.
     */
    public static Realm getRealm() {
        return Realm.getInstance(realmConfig);
    }

    /**
     * Passed to the configuration's modules call to set which model classes the database schema
     * holds.
     */
    @RealmModule
    public static class UserRealmModel {
    }
}
