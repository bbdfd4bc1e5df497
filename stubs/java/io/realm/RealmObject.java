// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: base of stored
// classes. An object is managed while it is the copy held by the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || realm.store.contains(this);
    }

    public void deleteFromRealm() {
        if (realm != null) {
            realm.store.remove(this);
            realm = null;
        }
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static void deleteFromRealm(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).deleteFromRealm();
        }
    }
}
