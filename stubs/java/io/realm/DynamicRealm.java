// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: the by-name view a
// migration works on. The in-memory store starts empty in each process, so no migration runs on
// app data; this keeps the objects a migration creates by class name.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class DynamicRealm implements Closeable {
    private final RealmStore store;
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.forName(configuration.getPath()));
    }

    List<DynamicRealmObject> objects(String className) {
        synchronized (store) {
            List<DynamicRealmObject> list = store.dynamicObjects.get(className);
            if (list == null) {
                list = new ArrayList<>();
                store.dynamicObjects.put(className, list);
            }
            return list;
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(null, objects(className));
    }

    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject o = new DynamicRealmObject(this, className);
        objects(className).add(o);
        return o;
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        DynamicRealmObject o = createObject(className);
        RealmObjectSchema s = schema.get(className);
        if (s != null && s.getPrimaryKey() != null) {
            o.set(s.getPrimaryKey(), primaryKeyValue);
        }
        return o;
    }

    public void delete(String className) {
        objects(className).clear();
    }

    @Override
    public void close() {
    }
}
