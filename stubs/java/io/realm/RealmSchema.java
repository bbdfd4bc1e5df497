// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: the class schemas
// a migration reads and changes, by class name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final DynamicRealm realm;
    private final Map<String, RealmObjectSchema> schemas = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /** The schema of a class created earlier by create, or null. */
    public RealmObjectSchema get(String className) {
        return schemas.get(className);
    }

    public boolean contains(String className) {
        return schemas.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema s = new RealmObjectSchema(realm, className);
        schemas.put(className, s);
        return s;
    }

    public void remove(String className) {
        schemas.remove(className);
        realm.delete(className);
    }
}
