/*
 * Routes each schema and object operation for the single IMVoiceChatRecord entity to static
 * methods of bk after checking the class; any other class ends in throw d(clazz). MODEL_CLASSES is
 * built once in the static initializer and holds just that class. Object methods resolve a
 * RealmObjectProxy instance to its parent class, so proxies and plain instances match alike. The
 * factory fills a shared object context before constructing a bk and calls f on it in a finally
 * block.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class IMVoiceChatRecordModelMediator extends RealmProxyMediator {

    /**
     * Holds only IMVoiceChatRecord. Each dispatch check below compares against this same class, so
     * the two must agree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(1);
        modelClasses.add(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The parent class is taken without checking RealmObjectProxy, so only subclasses of
     * IMVoiceChatRecord match. bk.a receives depth 0 plus the caller's maxDepth and cache.
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<?> clazz = realmObject.getClass().getSuperclass();
        RealmObject realmObjectProxy;
        if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
            realmObjectProxy = bk.a((com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord) realmObject, 0, maxDepth, cache);
        } else {
            throw d(clazz);
        }
        return (E) clazz.cast(realmObjectProxy);
    }

    @Override
    public <E extends RealmModel> E a(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies are resolved through their parent class and other instances through their own,
        // so both forms of an IMVoiceChatRecord reach bk.a.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        RealmObject realmObjectProxy;
        if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
            com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord object = (com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord) realmObject;
            // The column info from realm.k().c(...) must be a bk.a_2; any other type raises
            // ClassCastException before bk.a is called.
            bk.a_2 columnInfo = (bk.a_2) realm.k().c(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class);
            realmObjectProxy = bk.a(realm, columnInfo, object, update, cache, flags);
        } else {
            throw d(clazz);
        }
        return (E) clazz.cast(realmObjectProxy);
    }

    /**
     * The context is filled before c(clazz) and before the bk is constructed. The finally block
     * calls f on it even when d(clazz) is thrown.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, io.realm.internal.p table, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        try {
            objectContext.a((BaseRealm) baseRealm, table, columnInfo, acceptDefaultValue, excludeFields);
            c(clazz);

            if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
                return clazz.cast(new bk());
            } else {
                throw d(clazz);
            }
        } finally {
            objectContext.f();
        }
    }

    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        c(clazz);

        if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
            return bk.a(schemaInfo);
        } else {
            throw d(clazz);
        }
    }

    /**
     * Yields "IMVoiceChatRecord", the accepted class's simple name, once c(clazz) has run.
     */
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        c(clazz);

        if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
            return "IMVoiceChatRecord";
        } else {
            throw d(clazz);
        }
    }

    /**
     * Builds a new single-entry map on every call, so the caller owns the returned map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        map.put(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class, bk.a());
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> b() {
        return MODEL_CLASSES;
    }

    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
            bk.a(realm, (com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord) object, cache);
        } else {
            throw d(clazz);
        }
    }

    /**
     * The first element's class decides the handler: that element goes to bk.a(realm, object,
     * cache), and the remaining iterator goes to bk.a(realm, iterator, cache) only if more
     * elements follow. Five records give one single call and an iterator with four left; an empty
     * collection leaves the cache unused.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object in case there are more then 1.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
                bk.a(realm, (com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord) object, cache);
            } else {
                throw d(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord.class)) {
                    bk.a(realm, iterator, cache);
                } else {
                    throw d(clazz);
                }
            }
        }
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean c() {
        return true;
    }
}
