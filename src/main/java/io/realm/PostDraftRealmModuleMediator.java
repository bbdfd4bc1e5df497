/*
 * Routes Realm persistence operations for nine entity classes to static methods on a paired type
 * for each class. Each public method first works out the entity class it is dealing with, tests it
 * against the nine classes in a fixed order with equals, and forwards to the same-named method on
 * the paired type, throwing for any class outside the set. Methods that take an object instance
 * first strip a proxy subclass to reach the declared entity class, while methods that take a Class
 * use it directly. The nine classes appear in the same order and with the same pairings in every
 * dispatch chain, in MODEL_CLASSES and in the schema map, so adding or removing an entity means
 * editing every one of them together. The only state shared across calls is the immutable
 * model-class set, plus the object context that newInstance fills and clears around each
 * construction.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marked as a Realm module and extending RealmProxyMediator, so the base class decides when each
 * override below is called; this class only does the per-class routing.
 */
@io.realm.annotations.RealmModule
class PostDraftRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The fixed set of entity classes this mediator accepts, built once when the class loads and
     * returned as is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With the standard HashSet, a requested capacity of 9 rounds the table up to 16 buckets
        // with a resize threshold of 12 (16 × 0.75), so all nine entries fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(9);
        modelClasses.add(com.norrovel.bananasays.data.entity.CommentDraftEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.CommunityImageEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.CommunityUserEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.PostDraftEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.TopicDraftEntity.class);
        modelClasses.add(com.norrovel.bananasays.data.entity.UserEntity.class);
        // Wrapping the set as unmodifiable means a caller of getModelClasses cannot add or remove
        // classes, so the set keeps matching the dispatch chains below.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The argument is expected to be a proxy subclass whose superclass is the entity class;
        // unlike copyOrUpdate and insert, no instanceof check is made here before taking the
        // superclass.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            // Every branch passes the literal 0 just ahead of maxDepth, along with the caller's
            // cache map, which is shared across the whole copy. clazz.cast checks at runtime that
            // the returned copy is an instance of the entity class before the unchecked cast to E.
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(am.createDetachedCopy((com.norrovel.bananasays.data.entity.CommentDraftEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ao.createDetachedCopy((com.norrovel.bananasays.data.entity.CommunityArticleEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(aq.createDetachedCopy((com.norrovel.bananasays.data.entity.CommunityImageEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(as.createDetachedCopy((com.norrovel.bananasays.data.entity.CommunityTopicEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(au.createDetachedCopy((com.norrovel.bananasays.data.entity.CommunityUserEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(aw.createDetachedCopy((com.norrovel.bananasays.data.entity.PostDraftEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ay.createDetachedCopy((com.norrovel.bananasays.data.entity.PostDraftPathEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ba.createDetachedCopy((com.norrovel.bananasays.data.entity.TopicDraftEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(bc.createDetachedCopy((com.norrovel.bananasays.data.entity.UserEntity) realmObject, 0, maxDepth, cache));
            return object;
        } else {
            // Reached when the superclass is none of the nine entity classes; the exception comes
            // from the inherited getMissingProxyClassException and is thrown rather than returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, io.realm.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Both managed and unmanaged objects are accepted. For example, an unmanaged
        // PostDraftEntity gives PostDraftEntity.class directly, while a proxy instance gives its
        // superclass, which is expected to be PostDraftEntity.class as well.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) (realmObject instanceof io.realm.RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            // Column info is looked up from the realm's schema on each call and downcast to the
            // nested ColumnInfo type of the paired class. The update flag, cache and import flags
            // pass through unchanged, so how existing rows are treated is decided inside the
            // paired method.
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(am.copyOrUpdate(realm, (am.CommentDraftEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.CommentDraftEntity.class), (com.norrovel.bananasays.data.entity.CommentDraftEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ao.copyOrUpdate(realm, (ao.CommunityArticleEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class), (com.norrovel.bananasays.data.entity.CommunityArticleEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(aq.copyOrUpdate(realm, (aq.CommunityImageEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.CommunityImageEntity.class), (com.norrovel.bananasays.data.entity.CommunityImageEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(as.copyOrUpdate(realm, (as.CommunityTopicEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class), (com.norrovel.bananasays.data.entity.CommunityTopicEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(au.copyOrUpdate(realm, (au.CommunityUserEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.CommunityUserEntity.class), (com.norrovel.bananasays.data.entity.CommunityUserEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(aw.copyOrUpdate(realm, (aw.PostDraftEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.PostDraftEntity.class), (com.norrovel.bananasays.data.entity.PostDraftEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ay.copyOrUpdate(realm, (ay.PostDraftPathEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class), (com.norrovel.bananasays.data.entity.PostDraftPathEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(ba.copyOrUpdate(realm, (ba.TopicDraftEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.TopicDraftEntity.class), (com.norrovel.bananasays.data.entity.TopicDraftEntity) realmObject, update, cache, flags));
            return object;
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            @SuppressWarnings("unchecked") E object = (E) clazz.cast(bc.copyOrUpdate(realm, (bc.UserEntityColumnInfo) realm.getSchema().getColumnInfo(com.norrovel.bananasays.data.entity.UserEntity.class), (com.norrovel.bananasays.data.entity.UserEntity) realmObject, update, cache, flags));
            return object;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The row, column info, default-value flag and excluded fields are not passed to the
     * constructor; they are placed in the object context for the duration of construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm rather than from this mediator, so the set and clear
        // calls below must stay paired around each construction.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed as Object and cast to BaseRealm here; because this line is inside
            // the try block, the finally clause clears the context even if the cast or set fails.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws, the finally block still
            // clears the context.
            checkClass(clazz);

            if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                // Each branch builds the paired type with a no-argument constructor and checks it
                // against clazz through clazz.cast before returning.
                return clazz.cast(new am());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
                return clazz.cast(new ao());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
                return clazz.cast(new aq());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
                return clazz.cast(new as());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
                return clazz.cast(new au());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
                return clazz.cast(new aw());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
                return clazz.cast(new ay());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
                return clazz.cast(new ba());
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
                return clazz.cast(new bc());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never outlives this call, whether a proxy was
            // built, checkClass threw, or the class matched none of the nine and the exception was
            // thrown.
            objectContext.clear();
        }
    }

    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is called before dispatch, as in newInstance and the name lookup, whereas the
        // object-based methods above rely only on the final else branch.
        checkClass(clazz);

        // Each paired createColumnInfo receives the whole schemaInfo and returns the ColumnInfo
        // that copyOrUpdate and newInstance later receive for that class.
        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            return am.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            return ao.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            return aq.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            return as.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            return au.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            return aw.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            return ay.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            return ba.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            return bc.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each entity class to a string equal to its simple class name; for example,
     * PostDraftPathEntity.class yields "PostDraftPathEntity". Renaming an entity class without
     * changing its string here would make the two differ.
     */
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            return "CommentDraftEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            return "CommunityArticleEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            return "CommunityImageEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            return "CommunityTopicEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            return "CommunityUserEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            return "PostDraftEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            return "PostDraftPathEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            return "TopicDraftEntity";
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            return "UserEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so callers get their own mutable copy. As with the
        // set above, a capacity of 9 gives 16 buckets with a threshold of 12, so the nine entries
        // need no rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        // Each entity class is paired with the expected schema from its paired type, using the
        // same pairings as the dispatch chains.
        map.put(com.norrovel.bananasays.data.entity.CommentDraftEntity.class, am.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class, ao.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.CommunityImageEntity.class, aq.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class, as.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.CommunityUserEntity.class, au.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.PostDraftEntity.class, aw.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class, ay.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.TopicDraftEntity.class, ba.getExpectedObjectSchemaInfo());
        map.put(com.norrovel.bananasays.data.entity.UserEntity.class, bc.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * The cache is supplied by the caller and maps model objects to Long values; passing the same
     * map across several calls lets the paired insert methods share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The proxy is stripped the same way as in copyOrUpdate, so managed and unmanaged
        // instances of an entity route to the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.RealmObjectProxy ) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            am.insert(realm, (com.norrovel.bananasays.data.entity.CommentDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            ao.insert(realm, (com.norrovel.bananasays.data.entity.CommunityArticleEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            aq.insert(realm, (com.norrovel.bananasays.data.entity.CommunityImageEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            as.insert(realm, (com.norrovel.bananasays.data.entity.CommunityTopicEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            au.insert(realm, (com.norrovel.bananasays.data.entity.CommunityUserEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            aw.insert(realm, (com.norrovel.bananasays.data.entity.PostDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            ay.insert(realm, (com.norrovel.bananasays.data.entity.PostDraftPathEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            ba.insert(realm, (com.norrovel.bananasays.data.entity.TopicDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            bc.insert(realm, (com.norrovel.bananasays.data.entity.UserEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache sized to the collection is created per call and shared by the first
        // insert and the bulk insert of the rest, so both parts work from one map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class check, no exception and no insert.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object =  iterator.next();
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                am.insert(realm, (com.norrovel.bananasays.data.entity.CommentDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
                ao.insert(realm, (com.norrovel.bananasays.data.entity.CommunityArticleEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
                aq.insert(realm, (com.norrovel.bananasays.data.entity.CommunityImageEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
                as.insert(realm, (com.norrovel.bananasays.data.entity.CommunityTopicEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
                au.insert(realm, (com.norrovel.bananasays.data.entity.CommunityUserEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
                aw.insert(realm, (com.norrovel.bananasays.data.entity.PostDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
                ay.insert(realm, (com.norrovel.bananasays.data.entity.PostDraftPathEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
                ba.insert(realm, (com.norrovel.bananasays.data.entity.TopicDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
                bc.insert(realm, (com.norrovel.bananasays.data.entity.UserEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // By this point the first element has already been inserted and recorded in the cache,
            // and the iterator is positioned just after it. For example, with three
            // PostDraftEntity objects, the first goes through the single-object insert and the
            // other two go to the paired iterator-based insert.
            if (iterator.hasNext()) {
                // Reuse the clazz from the first element to figure out the clazz for the routing below
                // At this point clazz can only be one of the following:
                // - CommentDraftEntity
                // - CommunityArticleEntity
                // - CommunityImageEntity
                // - CommunityTopicEntity
                // - CommunityUserEntity
                // - PostDraftEntity
                // - PostDraftPathEntity
                // - TopicDraftEntity
                // - UserEntity
                if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                    am.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
                    ao.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
                    aq.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
                    as.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
                    au.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
                    aw.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
                    ay.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
                    ba.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
                    bc.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns the same unmodifiable instance on every call, built in the static initializer.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
