// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: a query over a
// snapshot of the in-memory store, each condition narrowing the list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private List<E> items;

    RealmQuery(Realm realm, Collection<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    private interface Test {
        boolean test(Object value);
    }

    private RealmQuery<E> keep(String field, Test test) {
        List<E> out = new ArrayList<>();
        for (E e : items) {
            if (test.test(RealmStore.read(e, field))) {
                out.add(e);
            }
        }
        items = out;
        return this;
    }

    private RealmQuery<E> isEqual(String field, final Object value, final boolean equal) {
        return keep(field, v -> RealmStore.equal(v, value) == equal);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return isEqual(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return isEqual(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return isEqual(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return isEqual(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return isEqual(field, value, true);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return isEqual(field, value, false);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return isEqual(field, value, false);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return isEqual(field, value, false);
    }

    public RealmQuery<E> isNull(String field) {
        return keep(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return keep(field, v -> v != null);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return keep(field, v -> v != null && RealmStore.compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return keep(field, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        items = new RealmResults<>(realm, items).sort(field, sortOrder);
        return this;
    }

    public long count() {
        return items.size();
    }

    /**
     * The list is fixed when the query runs, so later writes do not show in it, unlike Realm's
     * live results.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, items);
    }

    /**
     * Already filled on return, where Realm loads async results later in the background.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }
}
