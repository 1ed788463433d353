// Stands in for Realm's RealmObject: the base of the stored model classes. A stored object belongs
// to the in-memory store of its configuration.
package io.realm;

public abstract class RealmObject implements RealmModel {
    RealmStore realmStore;
    boolean realmDeleted;

    /**
     * False once the object was deleted from its store; an object never stored is valid. Not
     * final (unlike Realm's), since models of this module declare their own isValid.
     */
    public boolean isValid() {
        return !realmDeleted;
    }

    public void deleteFromRealm() {
        // An object never stored throws IllegalStateException here, while Realm throws
        // IllegalArgumentException.
        if (realmStore == null || realmDeleted) {
            throw new IllegalStateException("Only objects still in a Realm can be deleted");
        }
        realmStore.delete(this);
    }
}
