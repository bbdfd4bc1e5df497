/*
 * Upgrades the IMUserInfo class in an on-disk Realm schema one version at a time, adding boolean
 * flags and an integer level field. Each block bumps a local counter so the next block also runs,
 * which means a realm at version 1 gets every field in order. Realms with no IMUserInfo class skip
 * the additions but still advance.
 */
package com.norrovel.bananasays.message.data.local

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class IMRealmMigration : RealmMigration {

    // Each step adds the IMUserInfo fields introduced by the next schema version
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.getSchema()
        var imUserInfoOrNull: RealmObjectSchema?
        var version = oldVersion
        if (version == 1L) {
            imUserInfoOrNull = schema.get("IMUserInfo")

            if (imUserInfoOrNull != null) {
                imUserInfoOrNull.addField("isBlacking", java.lang.Boolean.TYPE)
            }

            version++
        }

        if (version == 2L) {
            imUserInfoOrNull = schema.get("IMUserInfo")
            if (imUserInfoOrNull != null) {
                imUserInfoOrNull.addField("isBlacked", java.lang.Boolean.TYPE)
            }
            version++
        }
        // The final step adds two fields and leaves the counter alone; newVersion is never read.
        if (version == 3L) {
            imUserInfoOrNull = schema.get("IMUserInfo")
            if (imUserInfoOrNull != null) {
                imUserInfoOrNull.addField("isAnchor", java.lang.Boolean.TYPE)
            }


            imUserInfoOrNull = schema.get("IMUserInfo")
            if (imUserInfoOrNull != null) {
                imUserInfoOrNull.addField("memberLevel", Integer.TYPE)
            }

        }
    }

    /**
     * Any two instances compare equal, matching the constant hash below.
     */
    override fun equals(o: Any?): Boolean {
        return o is IMRealmMigration
    }

    override fun hashCode(): Int {
        return 38
    }

    companion object IMRealmMigrationCompanion
}
