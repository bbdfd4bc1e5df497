// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: change listener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
