// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: the result of a
// query, a snapshot list of the stored objects that matched.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The listeners below are dropped and never called in this stub, unlike Realm, which calls them
 * when the results change.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<? extends E> items) {
        super(items);
        this.realm = realm;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(final String fieldName, final Sort sortOrder) {
        ArrayList<E> sorted = new ArrayList<>(this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int c = RealmStore.compare(RealmStore.read(a, fieldName), RealmStore.read(b, fieldName));
                return sortOrder == Sort.DESCENDING ? -c : c;
            }
        });
        return new RealmResults<>(realm, sorted);
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E e : this) {
            if (realm != null) {
                realm.store.remove(e);
            } else if (e instanceof DynamicRealmObject) {
                ((DynamicRealmObject) e).deleteFromRealm();
            }
        }
        clear();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    }

    public void removeAllChangeListeners() {
    }
}
