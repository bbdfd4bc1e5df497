/*
 * Realm mediator for a module of nine entity classes. Each method finds which of the nine a class
 * or object is through an if-else chain of equals checks, calls the helper matched to that entity,
 * and throws the exception from getMissingProxyClassException for any other class. The nine-class
 * list is repeated in every chain, in the static set and in the schema map, so adding or removing
 * an entity means editing all of them together. Realm calls these methods when it builds its
 * schema, creates objects for rows and copies objects into or out of a Realm.
 */
package io.realm;

import com.norrovel.bananasays.data.entity.CommentDraftEntity;
import com.norrovel.bananasays.data.entity.CommunityArticleEntity;
import com.norrovel.bananasays.data.entity.CommunityImageEntity;
import com.norrovel.bananasays.data.entity.CommunityTopicEntity;
import com.norrovel.bananasays.data.entity.CommunityUserEntity;
import com.norrovel.bananasays.data.entity.PostDraftEntity;
import com.norrovel.bananasays.data.entity.PostDraftPathEntity;
import com.norrovel.bananasays.data.entity.TopicDraftEntity;
import com.norrovel.bananasays.data.entity.UserEntity;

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
class ArticleRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once when the class loads and wrapped as unmodifiable, so getModelClasses returns the
     * same instance each time and callers cannot add or remove classes. A HashSet keeps no defined
     * order, so iterating it does not follow the order of the add calls.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<>(9);
        modelClassesSet.add(UserEntity.class);
        modelClassesSet.add(CommentDraftEntity.class);
        modelClassesSet.add(CommunityArticleEntity.class);
        modelClassesSet.add(CommunityImageEntity.class);
        modelClassesSet.add(CommunityTopicEntity.class);
        modelClassesSet.add(CommunityUserEntity.class);
        modelClassesSet.add(PostDraftEntity.class);
        modelClassesSet.add(PostDraftPathEntity.class);
        modelClassesSet.add(TopicDraftEntity.class);
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    /**
     * Unlike copyOrUpdate, the class is always taken from the superclass with no instanceof check.
     * Each branch passes 0 together with maxDepth and the shared cache, and the result is cast
     * back to the model class found here.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a proxy is its model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(UserEntity.class)) {
            return (E) clazz.cast(bd.a((UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentDraftEntity.class)) {
            return (E) clazz.cast(an.a((CommentDraftEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunityArticleEntity.class)) {
            return (E) clazz.cast(ap.a((CommunityArticleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunityImageEntity.class)) {
            return (E) clazz.cast(ar.a((CommunityImageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunityTopicEntity.class)) {
            return (E) clazz.cast(at.a((CommunityTopicEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunityUserEntity.class)) {
            return (E) clazz.cast(av.a((CommunityUserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostDraftEntity.class)) {
            return (E) clazz.cast(ax.a((PostDraftEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostDraftPathEntity.class)) {
            return (E) clazz.cast(az.a((PostDraftPathEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopicDraftEntity.class)) {
            return (E) clazz.cast(bb.a((TopicDraftEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Example: a UserEntity made with new is not a RealmObjectProxy, so its own class
        // UserEntity is used; for a RealmObjectProxy the superclass is used instead, so a proxy
        // whose superclass is UserEntity reaches the same branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(UserEntity.class)) {
            // The update flag and the cache are passed unchanged to the call chosen for the class.
            return (E) clazz.cast(bd.a(realm, (UserEntity) obj, update, cache));
        } else if (clazz.equals(CommentDraftEntity.class)) {
            return (E) clazz.cast(an.a(realm, (CommentDraftEntity) obj, update, cache));
        } else if (clazz.equals(CommunityArticleEntity.class)) {
            return (E) clazz.cast(ap.a(realm, (CommunityArticleEntity) obj, update, cache));
        } else if (clazz.equals(CommunityImageEntity.class)) {
            return (E) clazz.cast(ar.a(realm, (CommunityImageEntity) obj, update, cache));
        } else if (clazz.equals(CommunityTopicEntity.class)) {
            return (E) clazz.cast(at.a(realm, (CommunityTopicEntity) obj, update, cache));
        } else if (clazz.equals(CommunityUserEntity.class)) {
            return (E) clazz.cast(av.a(realm, (CommunityUserEntity) obj, update, cache));
        } else if (clazz.equals(PostDraftEntity.class)) {
            return (E) clazz.cast(ax.a(realm, (PostDraftEntity) obj, update, cache));
        } else if (clazz.equals(PostDraftPathEntity.class)) {
            return (E) clazz.cast(az.a(realm, (PostDraftPathEntity) obj, update, cache));
        } else if (clazz.equals(TopicDraftEntity.class)) {
            return (E) clazz.cast(bb.a(realm, (TopicDraftEntity) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Realm holds this object context per thread, so concurrent creation on other threads does
        // not share it.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and the class tests, so it is already in
            // place when the chosen constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(UserEntity.class)) {
                return (E) clazz.cast(new bd());
            } else if (clazz.equals(CommentDraftEntity.class)) {
                return (E) clazz.cast(new an());
            } else if (clazz.equals(CommunityArticleEntity.class)) {
                return (E) clazz.cast(new ap());
            } else if (clazz.equals(CommunityImageEntity.class)) {
                return (E) clazz.cast(new ar());
            } else if (clazz.equals(CommunityTopicEntity.class)) {
                return (E) clazz.cast(new at());
            } else if (clazz.equals(CommunityUserEntity.class)) {
                return (E) clazz.cast(new av());
            } else if (clazz.equals(PostDraftEntity.class)) {
                return (E) clazz.cast(new ax());
            } else if (clazz.equals(PostDraftPathEntity.class)) {
                return (E) clazz.cast(new az());
            } else if (clazz.equals(TopicDraftEntity.class)) {
                return (E) clazz.cast(new bb());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally so it is emptied on every path, including the exception for an
            // unknown class, and the next object built on this thread cannot pick up this row or
            // column info.
            objectContext.clear();
        }
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain; each entity then gets its column info from the given
        // schema through its own helper.
        checkClass(clazz);
        if (clazz.equals(UserEntity.class)) {
            return bd.a(schemaInfo);
        } else if (clazz.equals(CommentDraftEntity.class)) {
            return an.a(schemaInfo);
        } else if (clazz.equals(CommunityArticleEntity.class)) {
            return ap.a(schemaInfo);
        } else if (clazz.equals(CommunityImageEntity.class)) {
            return ar.a(schemaInfo);
        } else if (clazz.equals(CommunityTopicEntity.class)) {
            return at.a(schemaInfo);
        } else if (clazz.equals(CommunityUserEntity.class)) {
            return av.a(schemaInfo);
        } else if (clazz.equals(PostDraftEntity.class)) {
            return ax.a(schemaInfo);
        } else if (clazz.equals(PostDraftPathEntity.class)) {
            return az.a(schemaInfo);
        } else if (clazz.equals(TopicDraftEntity.class)) {
            return bb.a(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each class to a fixed string equal to its simple name; for example UserEntity.class
     * gives "UserEntity".
     */
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(CommentDraftEntity.class)) {
            return "CommentDraftEntity";
        } else if (clazz.equals(CommunityArticleEntity.class)) {
            return "CommunityArticleEntity";
        } else if (clazz.equals(CommunityImageEntity.class)) {
            return "CommunityImageEntity";
        } else if (clazz.equals(CommunityTopicEntity.class)) {
            return "CommunityTopicEntity";
        } else if (clazz.equals(CommunityUserEntity.class)) {
            return "CommunityUserEntity";
        } else if (clazz.equals(PostDraftEntity.class)) {
            return "PostDraftEntity";
        } else if (clazz.equals(PostDraftPathEntity.class)) {
            return "PostDraftPathEntity";
        } else if (clazz.equals(TopicDraftEntity.class)) {
            return "TopicDraftEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map with room for the nine entries is built on each call, so a caller that changes
        // it does not affect later calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        map.put(UserEntity.class, bd.a());
        map.put(CommentDraftEntity.class, an.a());
        map.put(CommunityArticleEntity.class, ap.a());
        map.put(CommunityImageEntity.class, ar.a());
        map.put(CommunityTopicEntity.class, at.a());
        map.put(CommunityUserEntity.class, av.a());
        map.put(PostDraftEntity.class, ax.a());
        map.put(PostDraftPathEntity.class, az.a());
        map.put(TopicDraftEntity.class, bb.a());
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set from the static initializer, not a copy.
        return modelClasses;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
