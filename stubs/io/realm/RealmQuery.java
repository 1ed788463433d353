// Stands in for Realm's RealmQuery, the type that Realm.where(Class) returns. Predicates are
// checked against the field when added, as Realm does: an unknown field or a value of another
// type is refused.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Boolean> equal = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        realm.store.checkClass(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, true, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, false, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, false, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, false, false);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        // The matches are gathered once, at this call, while Realm's RealmResults stay live and
        // follow later writes.
        List<E> found = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm.store, found);
    }

    /** Null when nothing matches. */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> add(String fieldName, Object value, boolean textValue, boolean equalTo) {
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean text = type == String.class;
        boolean integral = type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
        if (textValue ? !text : !integral) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. %s was expected, not %s",
                    fieldName, type.getSimpleName(), value == null ? "null" : value.getClass().getSimpleName()));
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException(String.format("Field '%s' is not nullable", fieldName));
        }
        fields.add(field);
        values.add(value);
        equal.add(equalTo);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = RealmStore.get(fields.get(i), object);
            Object value = values.get(i);
            boolean same;
            if (stored == null || value == null) {
                same = stored == value;
            } else if (value instanceof Number) {
                same = ((Number) stored).longValue() == ((Number) value).longValue();
            } else {
                same = stored.equals(value);
            }
            if (same != equal.get(i)) {
                return false;
            }
        }
        return true;
    }
}
