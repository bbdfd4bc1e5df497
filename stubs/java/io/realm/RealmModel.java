// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: the type of objects
// kept in the in-memory store.
package io.realm;

public interface RealmModel {
}
