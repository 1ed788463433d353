// Stands in for Realm's RealmResults: the stored objects a query found, in store order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements RealmCollection<E> {
    private final List<E> items;
    private final RealmStore store;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        this.items = new ArrayList<>(items);
    }

    /** Throws when nothing was found, as Realm does. */
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        // Runs in its own write, so this works outside a transaction, unlike Realm, which throws
        // IllegalStateException there.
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
