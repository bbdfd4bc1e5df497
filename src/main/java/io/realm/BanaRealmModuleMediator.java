/*
 * Routes each schema and object operation for nine entity classes to static methods of a per-class
 * counterpart: am for CommentDraftEntity, then ao, aq and so on, through bc for UserEntity. The
 * counterpart is picked by comparing the object's class with each entity class in a fixed if-else
 * chain. MODEL_CLASSES holds the same nine classes and is built once in the static initializer.
 * Every dispatching method ends in throw d(clazz) for any other class. Object methods first reduce
 * an instance to its entity class, taking the parent class when it implements RealmObjectProxy, so
 * proxies and plain instances reach the same branch.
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

/**
 * Holds no instance fields; its only state is the static MODEL_CLASSES set, which is fixed once
 * the class is initialized.
 */
@RealmModule
class BanaRealmModuleMediator extends RealmProxyMediator {

    /**
     * The nine classes this mediator accepts, the same ones matched in each if-else chain below.
     * An entity added here also needs a branch in every chain and an entry in the schema map, or
     * it reaches throw d(clazz).
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashMap rounds the requested capacity of 9 up to 16 buckets, and its 0.75 load factor
        // allows 12 entries, so the nine adds never trigger a resize.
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
        // The unmodifiable view lets b() hand out this set directly. A caller's add or remove
        // throws UnsupportedOperationException instead of changing which classes the mediator
        // accepts.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Dispatches on the parent class of the argument without checking RealmObjectProxy, so it
     * expects a subclass of one of the entity classes. The matched method gets 0 as the starting
     * depth along with the caller's maxDepth and cache. For example, an instance whose parent is
     * UserEntity goes to bc.a(object, 0, maxDepth, cache).
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // If the argument's own class is an entity, its parent matches none of the nine branches
        // unless that parent is itself listed, and the call ends at throw d(clazz).
        Class<?> clazz = realmObject.getClass().getSuperclass();
        RealmObject realmObjectProxy;
        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            realmObjectProxy = am.a((com.norrovel.bananasays.data.entity.CommentDraftEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            realmObjectProxy = ao.a((com.norrovel.bananasays.data.entity.CommunityArticleEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            realmObjectProxy = aq.a((com.norrovel.bananasays.data.entity.CommunityImageEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            realmObjectProxy = as.a((com.norrovel.bananasays.data.entity.CommunityTopicEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            realmObjectProxy = au.a((com.norrovel.bananasays.data.entity.CommunityUserEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            realmObjectProxy = aw.a((com.norrovel.bananasays.data.entity.PostDraftEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            realmObjectProxy = ay.a((com.norrovel.bananasays.data.entity.PostDraftPathEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            realmObjectProxy = ba.a((com.norrovel.bananasays.data.entity.TopicDraftEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            realmObjectProxy = bc.a((com.norrovel.bananasays.data.entity.UserEntity) realmObject, 0, maxDepth, cache);
        } else {
            // d(clazz) supplies the exception that is thrown, so no value is returned for a class
            // outside the set.
            throw d(clazz);
        }
        // clazz.cast checks at runtime that the result is an instance of the resolved entity class
        // and throws ClassCastException otherwise; the further cast to E is unchecked.
        return (E) clazz.cast(realmObjectProxy);
    }

    /**
     * Resolves the entity class and fetches that class's column info through realm.k().c(...). It
     * then passes the column info, the object, the update flag, the proxy cache and the import
     * flags to the matched method and returns its result as E.
     */
    @Override
    public <E extends RealmModel> E a(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An instance implementing RealmObjectProxy is matched by its parent class; any other
        // instance is matched by its own class. A plain UserEntity and a RealmObjectProxy subclass
        // of UserEntity therefore both take the UserEntity branch.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        RealmObject realmObjectProxy;
        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            com.norrovel.bananasays.data.entity.CommentDraftEntity object = (com.norrovel.bananasays.data.entity.CommentDraftEntity) realmObject;
            // The lookup result is cast to am.a_2, the parameter type am.a requires. A lookup that
            // returns another ColumnInfo type fails here with ClassCastException before am.a runs;
            // the same holds in every branch.
            am.a_2 columnInfo = (am.a_2) realm.k().c(com.norrovel.bananasays.data.entity.CommentDraftEntity.class);
            realmObjectProxy = am.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            com.norrovel.bananasays.data.entity.CommunityArticleEntity object = (com.norrovel.bananasays.data.entity.CommunityArticleEntity) realmObject;
            ao.a_2 columnInfo = (ao.a_2) realm.k().c(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class);
            realmObjectProxy = ao.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            com.norrovel.bananasays.data.entity.CommunityImageEntity object = (com.norrovel.bananasays.data.entity.CommunityImageEntity) realmObject;
            aq.a_2 columnInfo = (aq.a_2) realm.k().c(com.norrovel.bananasays.data.entity.CommunityImageEntity.class);
            realmObjectProxy = aq.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            com.norrovel.bananasays.data.entity.CommunityTopicEntity object = (com.norrovel.bananasays.data.entity.CommunityTopicEntity) realmObject;
            as.a_2 columnInfo = (as.a_2) realm.k().c(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class);
            realmObjectProxy = as.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            com.norrovel.bananasays.data.entity.CommunityUserEntity object = (com.norrovel.bananasays.data.entity.CommunityUserEntity) realmObject;
            au.a_2 columnInfo = (au.a_2) realm.k().c(com.norrovel.bananasays.data.entity.CommunityUserEntity.class);
            realmObjectProxy = au.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            com.norrovel.bananasays.data.entity.PostDraftEntity object = (com.norrovel.bananasays.data.entity.PostDraftEntity) realmObject;
            aw.a_2 columnInfo = (aw.a_2) realm.k().c(com.norrovel.bananasays.data.entity.PostDraftEntity.class);
            realmObjectProxy = aw.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            com.norrovel.bananasays.data.entity.PostDraftPathEntity object = (com.norrovel.bananasays.data.entity.PostDraftPathEntity) realmObject;
            ay.a_2 columnInfo = (ay.a_2) realm.k().c(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class);
            realmObjectProxy = ay.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            com.norrovel.bananasays.data.entity.TopicDraftEntity object = (com.norrovel.bananasays.data.entity.TopicDraftEntity) realmObject;
            ba.a_2 columnInfo = (ba.a_2) realm.k().c(com.norrovel.bananasays.data.entity.TopicDraftEntity.class);
            realmObjectProxy = ba.a(realm, columnInfo, object, update, cache, flags);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            com.norrovel.bananasays.data.entity.UserEntity object = (com.norrovel.bananasays.data.entity.UserEntity) realmObject;
            bc.a_2 columnInfo = (bc.a_2) realm.k().c(com.norrovel.bananasays.data.entity.UserEntity.class);
            realmObjectProxy = bc.a(realm, columnInfo, object, update, cache, flags);
        } else {
            throw d(clazz);
        }
        return (E) clazz.cast(realmObjectProxy);
    }

    /**
     * Builds a new instance for the requested class. The context taken from BaseRealm.f is filled
     * with the realm, table, column info, default-value flag and excluded fields before c(clazz)
     * and any constructor run.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, io.realm.internal.p table, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        try {
            objectContext.a((BaseRealm) baseRealm, table, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs only after the context is filled. If it throws, the finally block
            // still calls f on the context.
            c(clazz);

            if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                // Each branch constructs a fresh object, and clazz.cast confirms it is an instance
                // of the requested class before it is returned.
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
                throw d(clazz);
            }
        } finally {
            // Runs on every exit from the try: a normal return, throw d(clazz), or a failing
            // constructor.
            objectContext.f();
        }
    }

    /**
     * Calls c(clazz) before matching, then returns the ColumnInfo that the matched class's
     * a(schemaInfo) builds from the given OsSchemaInfo.
     */
    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        c(clazz);

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            return am.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            return ao.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            return aq.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            return as.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            return au.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            return aw.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            return ay.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            return ba.a(schemaInfo);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            return bc.a(schemaInfo);
        } else {
            throw d(clazz);
        }
    }

    /**
     * Each returned string is the simple name of the matched class; for example,
     * com.norrovel.bananasays.data.entity.UserEntity.class yields "UserEntity". c(clazz) runs
     * before the lookup.
     */
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        c(clazz);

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
            throw d(clazz);
        }
    }

    /**
     * Builds a new HashMap on every call, with one entry per entity whose value comes from that
     * class's no-argument a(). Unlike the set returned by b(), each caller gets its own mutable
     * map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        map.put(com.norrovel.bananasays.data.entity.CommentDraftEntity.class, am.a());
        map.put(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class, ao.a());
        map.put(com.norrovel.bananasays.data.entity.CommunityImageEntity.class, aq.a());
        map.put(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class, as.a());
        map.put(com.norrovel.bananasays.data.entity.CommunityUserEntity.class, au.a());
        map.put(com.norrovel.bananasays.data.entity.PostDraftEntity.class, aw.a());
        map.put(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class, ay.a());
        map.put(com.norrovel.bananasays.data.entity.TopicDraftEntity.class, ba.a());
        map.put(com.norrovel.bananasays.data.entity.UserEntity.class, bc.a());
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so repeated calls yield the
     * same object.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return MODEL_CLASSES;
    }

    /**
     * Hands one object to the matched a(realm, object, cache). The caller's cache map is passed
     * straight through, so whatever the called method leaves in it stays with the caller.
     */
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
            am.a(realm, (com.norrovel.bananasays.data.entity.CommentDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
            ao.a(realm, (com.norrovel.bananasays.data.entity.CommunityArticleEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
            aq.a(realm, (com.norrovel.bananasays.data.entity.CommunityImageEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
            as.a(realm, (com.norrovel.bananasays.data.entity.CommunityTopicEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
            au.a(realm, (com.norrovel.bananasays.data.entity.CommunityUserEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
            aw.a(realm, (com.norrovel.bananasays.data.entity.PostDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
            ay.a(realm, (com.norrovel.bananasays.data.entity.PostDraftPathEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
            ba.a(realm, (com.norrovel.bananasays.data.entity.TopicDraftEntity) object, cache);
        } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
            bc.a(realm, (com.norrovel.bananasays.data.entity.UserEntity) object, cache);
        } else {
            throw d(clazz);
        }
    }

    /**
     * Sends the first element through the single-object form, then hands the same iterator, now
     * past that element, to the iterator form, so the first element's class picks the handler for
     * all the rest. For three UserEntity objects, bc.a(realm, first, cache) runs once and
     * bc.a(realm, iterator, cache) receives the remaining two. An empty collection does nothing,
     * and a single element skips the second step.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache per call, sized to the collection, is shared by both calls below so that they
        // see the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object in case there are more then 1.
            object = iterator.next();
            // Resolution matches the single-object method: proxies by their parent class, other
            // instances by their own class.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                am.a(realm, (com.norrovel.bananasays.data.entity.CommentDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
                ao.a(realm, (com.norrovel.bananasays.data.entity.CommunityArticleEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
                aq.a(realm, (com.norrovel.bananasays.data.entity.CommunityImageEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
                as.a(realm, (com.norrovel.bananasays.data.entity.CommunityTopicEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
                au.a(realm, (com.norrovel.bananasays.data.entity.CommunityUserEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
                aw.a(realm, (com.norrovel.bananasays.data.entity.PostDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
                ay.a(realm, (com.norrovel.bananasays.data.entity.PostDraftPathEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
                ba.a(realm, (com.norrovel.bananasays.data.entity.TopicDraftEntity) object, cache);
            } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
                bc.a(realm, (com.norrovel.bananasays.data.entity.UserEntity) object, cache);
            } else {
                throw d(clazz);
            }
            // The iterator form is reached only when at least one element remains after the first.
            if (iterator.hasNext()) {
                if (clazz.equals(com.norrovel.bananasays.data.entity.CommentDraftEntity.class)) {
                    am.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityArticleEntity.class)) {
                    ao.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityImageEntity.class)) {
                    aq.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityTopicEntity.class)) {
                    as.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.CommunityUserEntity.class)) {
                    au.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftEntity.class)) {
                    aw.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.PostDraftPathEntity.class)) {
                    ay.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.TopicDraftEntity.class)) {
                    ba.a(realm, iterator, cache);
                } else if (clazz.equals(com.norrovel.bananasays.data.entity.UserEntity.class)) {
                    bc.a(realm, iterator, cache);
                } else {
                    throw d(clazz);
                }
            }
        }
    }

    /**
     * Returns the constant true regardless of any state.
     */
    @Override
    public boolean c() {
        return true;
    }
}
