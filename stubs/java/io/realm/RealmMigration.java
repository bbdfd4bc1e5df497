// Stand-in for Realm (io.realm), whose served 10.x build needs a native library. The in-memory store
// starts empty in every process, so it never has an older schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
