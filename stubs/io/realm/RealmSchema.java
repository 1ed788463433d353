// Stands in for Realm's RealmSchema: the classes of a store, looked up by simple name.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The schema of the class of that name, or null when the store has none. */
    public RealmObjectSchema get(String className) {
        // Without a module, classes never stored are not found, unlike Realm's full schema.
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(store, clazz);
            }
        }
        return null;
    }
}
