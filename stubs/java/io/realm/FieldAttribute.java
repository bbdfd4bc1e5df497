// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: field attributes of
// a schema change.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
