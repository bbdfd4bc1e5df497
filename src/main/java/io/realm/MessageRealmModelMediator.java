/*
 * Realm mediator for a module holding the single entity MessageEntity2. Every method compares the
 * class with MessageEntity2 and, on a match, calls bf; otherwise it throws the exception from
 * getMissingProxyClassException. It follows ArticleRealmModuleMediator with one branch instead of
 * nine. It names the class "MessageEntity" in a and reads its schema info through bf.e.
 */
package io.realm;

import com.norrovel.libmessage.entity.MessageEntity2;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the model classes of this module to their generated proxy classes.
 */
@RealmModule
@SuppressWarnings("unchecked")
class MessageRealmModelMediator extends RealmProxyMediator {

    /**
     * One-element unmodifiable set built when the class loads; getModelClasses hands out this same
     * instance every time.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<>(1);
        modelClassesSet.add(MessageEntity2.class);
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a proxy is its model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Only MessageEntity2 is matched; the branch passes 0 along with the caller's maxDepth and
        // cache.
        if (clazz.equals(MessageEntity2.class)) {
            return (E) clazz.cast(bf.a((MessageEntity2) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain MessageEntity2 uses its own class and a RealmObjectProxy uses its superclass, so
        // both reach the single branch when that superclass is MessageEntity2.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(MessageEntity2.class)) {
            return (E) clazz.cast(bf.a(realm, (MessageEntity2) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The per-thread object context is filled before the instance is made and cleared in
        // finally, even when the class is rejected.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(MessageEntity2.class)) {
                return (E) clazz.cast(new bf());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        if (clazz.equals(MessageEntity2.class)) {
            return bf.a(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String a(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(MessageEntity2.class)) {
            // The string returned is "MessageEntity", not the Java simple name MessageEntity2, so
            // anything keyed on this name sees MessageEntity.
            return "MessageEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new one-entry map is built on each call and filled from bf.e(), unlike the a() calls
        // used for the schema elsewhere.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        map.put(MessageEntity2.class, bf.e());
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
