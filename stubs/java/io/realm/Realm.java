// Stand-in for Realm (io.realm), whose served 10.x build needs a native library that cannot load
// here: an in-memory object store with the members the app calls. Each configuration name is one
// store that lasts as long as the process; transactions are not isolated (a write is seen at once).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forName(configuration.getPath());
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static File defaultDirectory() {
        return applicationContext == null ? null : applicationContext.getFilesDir();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Each call builds a new instance over the shared store, where Realm hands out one cached,
     * reference-counted instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        return getInstance(configuration != null ? configuration : new RealmConfiguration.Builder().build());
    }

    /**
     * Always true, even while instances are open, where Realm deletes the files and throws if an
     * instance is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.forName(configuration.getPath()).clearAll();
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        inTransaction = false;
    }

    /** Writes are applied at once, so there is nothing to undo. */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store.snapshot(clazz));
    }

    /**
     * No check that a transaction is open, where Realm throws IllegalStateException for a write
     * outside one.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.put(this, object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.put(this, object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copyToRealmOrUpdate(o));
        }
        return out;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            return copyToRealm(ctor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            E object = ctor.newInstance();
            java.lang.reflect.Field pk = RealmStore.primaryKey(clazz);
            if (pk != null) {
                pk.set(object, primaryKeyValue);
            }
            return copyToRealm(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /** A detached copy: changing it changes nothing in the store until it is copied back. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) RealmStore.copy(object, null, new IdentityHashMap<Object, Object>());
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copyFromRealm(o));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.clear(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.clearAll();
    }

    /**
     * Always false, even with nothing stored, where Realm reports true when it holds no objects.
     */
    public boolean isEmpty() {
        return false;
    }

    public void refresh() {
    }

    /**
     * The listener is dropped and never called, where Realm calls it after each committed change.
     */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
    }

    public void removeAllChangeListeners() {
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        inTransaction = false;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
