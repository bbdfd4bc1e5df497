// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: a list field of a
// stored object, an ordinary list here.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E o : objects) {
            add(o);
        }
    }

    RealmList(Collection<? extends E> c) {
        super(c);
    }

    public boolean isManaged() {
        return false;
    }
}
