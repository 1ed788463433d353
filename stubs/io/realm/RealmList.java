// Stands in for Realm's RealmList: a java.util.List. Unmanaged when built with new; a list held by
// a stored object is managed, and an object added to it is copied into the store (or updated by
// primary key), as Realm does.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    RealmStore realmStore;
    RealmObject owner;

    public RealmList() {
    }

    /** An unmanaged list is always valid, a managed one while its owner is. */
    public boolean isValid() {
        return owner == null || owner.isValid();
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        // A null is put into a managed list unchanged here, while Realm refuses it with
        // IllegalArgumentException.
        if (realmStore == null || !(object instanceof RealmObject)) {
            return object;
        }
        return (E) realmStore.copy(object, true, new IdentityHashMap<>());
    }
}
