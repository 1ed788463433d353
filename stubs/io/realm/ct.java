// Stands in for Realm's RealmResults (obfuscated name io.realm.ct): the stored objects a query
// found, in store order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ct<E> extends AbstractList<E> implements RealmCollection<E> {
    private final List<E> items;
    private final RealmStore store;

    ct(RealmStore store, List<E> items) {
        this.store = store;
        this.items = new ArrayList<>(items);
    }

    /** first(): throws when nothing was found, as Realm does. */
    public E a() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    /** deleteAllFromRealm() */
    public boolean f() {
        if (items.isEmpty()) {
            return false;
        }
        store.write(() -> {
            for (E item : items) {
                if (RealmStore.stored(item)) {
                    store.delete((RealmObject) item);
                }
            }
        });
        items.clear();
        return true;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }
}
