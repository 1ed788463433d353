// Stands in for Realm's RealmObjectSchema: the fields of one stored class. A field added by a
// migration is recorded in the store, since the in-memory objects are plain Java classes.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashSet;

public class RealmObjectSchema {
    private final RealmStore store;
    private final Class<?> clazz;

    RealmObjectSchema(RealmStore store, Class<?> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public boolean hasField(String fieldName) {
        for (Field field : RealmStore.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return true;
            }
        }
        return store.addedFields.getOrDefault(clazz, new HashSet<>()).contains(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + clazz.getSimpleName() + "': " + fieldName);
        }
        // Only the name is kept and the type goes unchecked; Realm refuses a type it cannot store.
        store.addedFields.computeIfAbsent(clazz, c -> new HashSet<>()).add(fieldName);
        return this;
    }
}
