// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: query sort order.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
