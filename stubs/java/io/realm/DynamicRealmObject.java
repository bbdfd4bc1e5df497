// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: an object seen by
// class name during a migration, its fields kept in a map.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * A field that was never set reads as 0 in getInt and getLong, where Realm throws for a field the
 * class lacks.
 */
public class DynamicRealmObject implements RealmModel {
    final String className;
    private final Map<String, Object> fields = new HashMap<>();
    private DynamicRealm realm;

    DynamicRealmObject(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getType() {
        return className;
    }

    public Object get(String name) {
        return fields.get(name);
    }

    public void set(String name, Object value) {
        fields.put(name, value);
    }

    /**
     * True only once a value has been set on this object, while Realm answers from the class
     * schema.
     */
    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    public String getString(String name) {
        return (String) fields.get(name);
    }

    public int getInt(String name) {
        Object v = fields.get(name);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public long getLong(String name) {
        Object v = fields.get(name);
        return v == null ? 0 : ((Number) v).longValue();
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(fields.get(name));
    }

    public void setString(String name, String value) {
        fields.put(name, value);
    }

    public void setInt(String name, int value) {
        fields.put(name, value);
    }

    public void setLong(String name, long value) {
        fields.put(name, value);
    }

    public void setBoolean(String name, boolean value) {
        fields.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String name) {
        Object v = fields.get(name);
        if (v == null) {
            v = new RealmList<DynamicRealmObject>();
            fields.put(name, v);
        }
        return (RealmList<DynamicRealmObject>) v;
    }

    void deleteFromRealm() {
        if (realm != null) {
            realm.objects(className).remove(this);
            realm = null;
        }
    }
}
