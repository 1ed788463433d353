// Stands in for Realm's Realm class; the work is done by its obfuscated name io.realm.bs, which
// it extends, so a Realm can be used wherever the code writes bs.
package io.realm;

public class Realm extends bs {

    Realm(RealmStore store) {
        super(store);
    }

    /** Opens a Realm on the store of the configuration; the caller closes it. */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.open(configuration));
    }

    /** Realm.Transaction; also a bs.a, so both kinds run through the same letters. */
    public interface Transaction extends bs.a {
        void execute(Realm realm);

        @Override
        default void a(bs realm) {
            execute((Realm) realm);
        }
    }
}
