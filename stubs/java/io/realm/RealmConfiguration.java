// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: names the
// in-memory store to open. Key, schema version, migration and modules are kept and read back; the
// store is never written to disk, so none of them changes what it holds.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final File directory;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteIfMigrationNeeded;
    private final Object[] modules;

    private RealmConfiguration(Builder b) {
        name = b.name;
        directory = b.directory;
        key = b.key;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteIfMigrationNeeded = b.deleteIfMigrationNeeded;
        modules = b.modules;
    }

    public String getRealmFileName() {
        return name;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getPath() {
        // Without a directory this is the bare file name, where Realm always gives an absolute
        // path.
        return directory == null ? name : new File(directory, name).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteIfMigrationNeeded;
    }

    Object[] getModules() {
        return modules;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        /**
         * Null when Realm.init has not run, and building still goes on, where Realm's builder
         * throws IllegalStateException then.
         */
        private File directory = Realm.defaultDirectory();
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteIfMigrationNeeded;
        private Object[] modules = new Object[0];

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] all = new Object[additionalModules.length + 1];
            all[0] = baseModule;
            System.arraycopy(additionalModules, 0, all, 1, additionalModules.length);
            this.modules = all;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
