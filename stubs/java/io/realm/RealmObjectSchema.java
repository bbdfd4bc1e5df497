// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: one class's fields
// as a migration changes them; transform runs a function over every object of the class.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Map<String, Boolean> nullable = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, fieldType);
        nullable.put(fieldName, !fieldType.isPrimitive());
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            } else if (a == FieldAttribute.REQUIRED) {
                nullable.put(fieldName, false);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, RealmList.class);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, DynamicRealmObject.class);
        return this;
    }

    /**
     * Only the schema entry goes, and values already set on objects of the class stay, while Realm
     * drops the column with its data.
     */
    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        nullable.remove(fieldName);
        return this;
    }

    /**
     * Nullability, primary key and object values stay under the old name, and an unknown field is
     * ignored, where Realm moves them and throws.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Class<?> type = fields.remove(currentFieldName);
        if (type != null) {
            fields.put(newFieldName, type);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
        nullable.put(fieldName, isNullable);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return Boolean.TRUE.equals(nullable.get(fieldName));
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject o : new ArrayList<>(realm.objects(className))) {
            function.apply(o);
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
