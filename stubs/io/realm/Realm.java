// Stands in for Realm's Realm class, with the members the code calls. Every Realm opened on one
// configuration works on the same in-memory store. Unlike Realm, a write outside a write
// transaction is applied at once instead of refused, and cancelling with no transaction open does
// nothing.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** Opens a Realm on the store of the configuration; the caller closes it. */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call makes a new instance with its own closed and transaction flags, while Realm
        // hands back the thread's cached instance and counts references, so that close ends it
        // only once every getInstance call is matched.
        return new Realm(RealmStore.open(configuration));
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** A stored object with default values. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        Object[] created = new Object[1];
        store.write(() -> created[0] = store.add(clazz));
        return clazz.cast(created[0]);
    }

    /** Refuses a primary key already stored. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /** Replaces the object stored under the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    /** Works as copyToRealmOrUpdate(E) does. */
    public <E extends RealmModel> E insertOrUpdate(E object) {
        // It returns the stored copy, while Realm's insertOrUpdate returns nothing.
        return copy(object, true);
    }

    /** The list form of copyToRealmOrUpdate(E). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (objects != null) {
            store.write(() -> {
                for (E object : objects) {
                    copies.add((E) store.copy(object, true, new IdentityHashMap<>()));
                }
            });
        }
        return copies;
    }

    /** Commits, or cancels and rethrows when it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction");
        }
        inTransaction = false;
        store.commit();
    }

    /** Undoes every write since beginTransaction. */
    public void cancelTransaction() {
        if (inTransaction) {
            inTransaction = false;
            store.cancel();
        }
    }

    /** Cancels an open write transaction; using the instance afterwards throws. */
    @Override
    public void close() {
        cancelTransaction();
        closed = true;
    }

    /**
     * Only closing is checked here; Realm also refuses an instance used from a thread other than
     * the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Object[] copy = new Object[1];
        store.write(() -> copy[0] = store.copy(object, update, new IdentityHashMap<>()));
        return (E) copy[0];
    }
}
