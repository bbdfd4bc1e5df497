// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: the in-memory store
// behind one configuration name. It holds its own copies of the objects handed to it (the managed
// objects); the app gets detached copies back through copyFromRealm. It lives as long as the process.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

final class RealmStore {
    /**
     * Stores live in memory, one for each configuration name, until the process ends; nothing is
     * written to a file, unlike Realm, which keeps a configuration's data in its file.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> objects = new HashMap<>();
    final Map<String, List<DynamicRealmObject>> dynamicObjects = new HashMap<>();

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    synchronized List<Object> list(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(clazz, list);
        }
        return list;
    }

    synchronized <E> List<E> snapshot(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        for (Object o : list(clazz)) {
            out.add(clazz.cast(o));
        }
        return out;
    }

    synchronized boolean contains(Object o) {
        for (Object x : list(o.getClass())) {
            if (x == o) {
                return true;
            }
        }
        return false;
    }

    synchronized void remove(Object o) {
        List<Object> list = list(o.getClass());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                list.remove(i);
                if (o instanceof RealmObject) {
                    ((RealmObject) o).realm = null;
                }
                return;
            }
        }
    }

    synchronized void clear(Class<?> clazz) {
        for (Object o : list(clazz)) {
            if (o instanceof RealmObject) {
                ((RealmObject) o).realm = null;
            }
        }
        list(clazz).clear();
    }

    synchronized void clearAll() {
        for (Class<?> c : new ArrayList<>(objects.keySet())) {
            clear(c);
        }
        dynamicObjects.clear();
    }

    /** Stores a copy of the object; with update, one holding the same primary key is replaced. */
    synchronized <E> E put(Realm realm, E object, boolean update) {
        Object managed = copy(object, realm, new IdentityHashMap<Object, Object>());
        List<Object> list = list(object.getClass());
        Field pk = primaryKey(object.getClass());
        if (pk != null) {
            Object key = read(object, pk.getName());
            for (int i = 0; i < list.size(); i++) {
                if (equal(read(list.get(i), pk.getName()), key)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    list.set(i, managed);
                    @SuppressWarnings("unchecked") E e = (E) managed;
                    return e;
                }
            }
        }
        list.add(managed);
        @SuppressWarnings("unchecked") E e = (E) managed;
        return e;
    }

    /** A field-by-field copy; objects reached through fields are copied too, lists into new lists. */
    static Object copy(Object source, Realm owner, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object seen = done.get(source);
        if (seen != null) {
            return seen;
        }
        try {
            java.lang.reflect.Constructor<?> ctor = source.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            Object target = ctor.newInstance();
            done.put(source, target);
            for (Class<?> c = source.getClass(); c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m)) {
                        continue;
                    }
                    f.setAccessible(true);
                    f.set(target, copyValue(f.get(source), owner, done));
                }
            }
            if (target instanceof RealmObject) {
                ((RealmObject) target).realm = owner;
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, Realm owner, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copy(value, owner, done);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : (List<?>) value) {
                list.add(copyValue(o, owner, done));
            }
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    /** The value of a field, or of a dotted path of fields. */
    static Object read(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            if (value instanceof DynamicRealmObject) {
                value = ((DynamicRealmObject) value).get(name);
                continue;
            }
            try {
                value = field(value.getClass(), name).get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    static boolean equal(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }
}
