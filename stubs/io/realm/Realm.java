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
        return new Realm(RealmStore.open(configuration));
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** where(Class) */
    public <E extends RealmModel> RealmQuery<E> b(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** createObject(Class): a stored object with default values. */
    public <E extends RealmModel> E a(Class<E> clazz) {
        checkOpen();
        Object[] created = new Object[1];
        store.write(() -> created[0] = store.add(clazz));
        return clazz.cast(created[0]);
    }

    /** copyToRealm(E): refuses a primary key already stored. */
    public <E extends RealmModel> E a(E object) {
        return copy(object, false);
    }

    /** copyToRealmOrUpdate(E): replaces the object stored under the same primary key. */
    public <E extends RealmModel> E b(E object) {
        return copy(object, true);
    }

    /** copyToRealmOrUpdate(E), as insertOrUpdate. */
    public <E extends RealmModel> E d(E object) {
        return copy(object, true);
    }

    /** copyToRealmOrUpdate(E) */
    public <E extends RealmModel> E e(E object) {
        return copy(object, true);
    }

    /** copyToRealmOrUpdate(Iterable), the list form of b(E). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> b(Iterable<E> objects) {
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

    /** executeTransaction(Transaction): commits, or cancels and rethrows when it throws. */
    public void b(Transaction transaction) {
        g();
        try {
            transaction.execute(this);
            h();
        } catch (RuntimeException | Error e) {
            i();
            throw e;
        }
    }

    /** The other transaction-executing letter; run in the same way, before it returns. */
    public void a(Transaction transaction) {
        b(transaction);
    }

    /** isInTransaction() */
    public boolean b() {
        return inTransaction;
    }

    /** beginTransaction() */
    public void g() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.begin();
        inTransaction = true;
    }

    /** commitTransaction() */
    public void h() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction");
        }
        inTransaction = false;
        store.commit();
    }

    /** cancelTransaction(): undoes every write since beginTransaction. */
    public void i() {
        if (inTransaction) {
            inTransaction = false;
            store.cancel();
        }
    }

    /** Cancels an open write transaction; using the instance afterwards throws. */
    @Override
    public void close() {
        i();
        closed = true;
    }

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
