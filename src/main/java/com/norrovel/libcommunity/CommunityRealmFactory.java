/*
 * Holds two process-wide Realm configurations for community data, one general and one for topics,
 * and opens Realm instances from them through the static companion. initRealms(userId) must run
 * first, because getRealm and getTopicRealm pass on whatever configuration is stored, and that is
 * null until it runs. Calling initRealms again with another user id replaces both configurations,
 * so later calls open that user's files instead.
 */
package com.norrovel.libcommunity;

import com.norrovel.common.EncryptionKeys;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityRealmFactory {
    /**
     * Static so that every caller in the process shares the same configurations; only initRealms
     * writes them, through the setters below.
     */
    private static RealmConfiguration realmConfiguration;
    private static RealmConfiguration realmTopicConfiguration;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void setRealmConfiguration(RealmConfiguration config) {
            CommunityRealmFactory.setRealmConfiguration(config);
        }

        private final void setRealmTopicConfiguration(RealmConfiguration config) {
            CommunityRealmFactory.setRealmTopicConfiguration(config);
        }

        private final RealmConfiguration getRealmConfiguration() {
            return CommunityRealmFactory.getRealmConfiguration();
        }

        private final RealmConfiguration getRealmTopicConfiguration() {
            return CommunityRealmFactory.getRealmTopicConfiguration();
        }

        public final Realm getRealm() {
            Realm realm = Realm.getInstance(getRealmConfiguration());
            // The Kotlin runtime check throws if getInstance returned null, so callers never
            // receive a null Realm.
            Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getInstance(realmConfiguration)");
            return realm;
        }

        public final void initRealms(int userId) {
            // For userId 42 this names the files community_42.realm and community_topic_42.realm.
            // Both share one encryption key, the CommunityRealmModule and schema version 1, and
            // differ only in name, so each user id gets its own pair of files.
            setRealmConfiguration(new RealmConfiguration.Builder().name(String.format("community_%d.realm", Arrays.copyOf(new Object[]{userId}, 1))).encryptionKey(EncryptionKeys.getKey()).modules(new CommunityRealmModule(), new Object[0]).schemaVersion(1L).build());
            setRealmTopicConfiguration(new RealmConfiguration.Builder().name(String.format("community_topic_%d.realm", Arrays.copyOf(new Object[]{userId}, 1))).encryptionKey(EncryptionKeys.getKey()).modules(new CommunityRealmModule(), new Object[0]).schemaVersion(1L).build());
        }

        public final Realm getTopicRealm() {
            Realm realm = Realm.getInstance(getRealmTopicConfiguration());
            Intrinsics.checkExpressionValueIsNotNull(realm, "Realm.getInstance(realmTopicConfiguration)");
            return realm;
        }

        /**
         * 生成RealmModue
         */
        @RealmModule
        public static final class CommunityRealmModule {
        }
    }

    static {
        // The only Companion instance, built when the class loads; all access goes through the
        // companion field.
        companion = new Companion((DefaultConstructorMarker)null);
    }

    public static RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public static void setRealmConfiguration(RealmConfiguration configuration) {
        realmConfiguration = configuration;
    }

    public static RealmConfiguration getRealmTopicConfiguration() {
        return realmTopicConfiguration;
    }

    public static void setRealmTopicConfiguration(RealmConfiguration configuration) {
        realmTopicConfiguration = configuration;
    }

    public static final CommunityRealmFactory.Companion companion;
}
