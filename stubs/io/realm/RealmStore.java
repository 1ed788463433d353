// Not a Realm class: the in-memory store that stands in for a Realm file. There is one store per
// configuration (directory and name), shared by every Realm opened on it. It keeps the stored
// objects of each class, copies objects in (following links and lists), finds them by field,
// deletes them, and undoes a cancelled write transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * Stores live only in this process's memory, keyed by path, so unlike a Realm file nothing
     * outlives the process.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Set<Class<?>> classes = new HashSet<>();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    final Map<Class<?>, Set<String>> addedFields = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion;
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private RealmStore(RealmConfiguration configuration) {
        schemaVersion = configuration.schemaVersion;
        Object module = configuration.module;
        RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
        if (annotation != null) {
            classes.addAll(Arrays.asList(annotation.classes()));
        }
    }

    /**
     * Opens the store of the configuration, creating it on first use. A store of a lower schema
     * version is migrated by the configuration's migration; a lower version than the store's is
     * refused, as Realm does.
     */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(path, store);
        } else if (configuration.schemaVersion < store.schemaVersion) {
            throw new IllegalArgumentException(String.format(
                    "Provided schema version %d is less than last set version %d.",
                    configuration.schemaVersion, store.schemaVersion));
        } else if (configuration.schemaVersion > store.schemaVersion) {
            // Only version numbers are compared: changed model classes never call for a migration
            // here, whereas Realm throws RealmMigrationNeededException when the classes differ
            // from the file's schema.
            if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion,
                        configuration.schemaVersion);
            }
            store.schemaVersion = configuration.schemaVersion;
        }
        return store;
    }

    static boolean stored(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore != null
                && !((RealmObject) object).realmDeleted;
    }

    Set<Class<?>> classes() {
        return classes.isEmpty() ? tables.keySet() : classes;
    }

    void checkClass(Class<?> clazz) {
        if (!classes.isEmpty() && !classes.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    // ---- fields ----

    /** The kept fields of a model class: not static, not transient, not @Ignore. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format("Field '%s' does not exist in %s", name, clazz.getSimpleName()));
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    // ---- reading ----

    synchronized <E> List<E> all(Class<E> clazz) {
        checkClass(clazz);
        List<E> result = new ArrayList<>();
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                result.add(clazz.cast(object));
            }
        }
        return result;
    }

    // ---- writing ----

    /** Runs a write; outside a write transaction it still waits for one running elsewhere. */
    void write(Runnable write) {
        writeLock.lock();
        try {
            synchronized (this) {
                write.run();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Copies an object and what it links to into the store. A stored object is returned as it is.
     * With a primary key already stored, update overwrites that object's fields and keeps it;
     * without update it is refused.
     */
    synchronized Object copy(Object object, boolean update, Map<Object, Object> done) {
        // No write transaction is checked for here, while Realm's copyToRealm and
        // copyToRealmOrUpdate throw IllegalStateException outside one.
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only RealmObjects can be copied into a Realm: " + object);
        }
        RealmObject source = (RealmObject) object;
        if (source.realmStore == this && !source.realmDeleted) {
            return source;
        }
        if (done.containsKey(source)) {
            return done.get(source);
        }
        Class<?> clazz = source.getClass();
        checkClass(clazz);
        RealmObject target = null;
        Field key = primaryKey(clazz);
        if (key != null) {
            target = find(clazz, key, get(key, source));
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + get(key, source));
            }
        }
        // With update but no @PrimaryKey field the object is just added, whereas Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for a class without a primary key.
        if (target == null) {
            target = add(clazz);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmObject) {
                value = copy(value, update, done);
            } else if (value instanceof RealmList) {
                List<Object> copies = new ArrayList<>();
                for (Object item : (RealmList<?>) value) {
                    copies.add(item instanceof RealmObject ? copy(item, update, done) : item);
                }
                Object old = get(field, target);
                RealmList<Object> list = old instanceof RealmList && ((RealmList<?>) old).realmStore == this
                        ? (RealmList<Object>) old : managedList(target);
                list.items.clear();
                list.items.addAll(copies);
                value = list;
            } else if (value == null && field.getType() == RealmList.class) {
                // A managed object's list is never null: a missing one is stored empty.
                value = managedList(target);
            }
            set(field, target, value);
        }
        return target;
    }

    /** A new object with default values, stored (createObject). */
    synchronized RealmObject add(Class<?> clazz) {
        // As in copy, no write transaction is required here, while Realm's createObject throws
        // IllegalStateException outside one.
        checkClass(clazz);
        RealmObject object;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + clazz.getName() + ": " + e);
        }
        object.realmStore = this;
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class) {
                set(field, object, managedList(object));
            }
        }
        tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        return object;
    }

    private RealmList<Object> managedList(RealmObject owner) {
        RealmList<Object> list = new RealmList<>();
        list.realmStore = this;
        list.owner = owner;
        return list;
    }

    private RealmObject find(Class<?> clazz, Field key, Object value) {
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                Object stored = get(key, object);
                if (stored == null ? value == null : stored.equals(value)) {
                    return object;
                }
            }
        }
        return null;
    }

    /** Removes the object, and every link and list entry pointing at it, as Realm does. */
    synchronized void delete(RealmObject object) {
        // No write transaction is checked here either, unlike Realm's deleteFromRealm, which
        // throws IllegalStateException outside one.
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(o -> o == object);
        }
        object.realmDeleted = true;
        for (List<RealmObject> objects : tables.values()) {
            for (RealmObject other : objects) {
                for (Field field : fields(other.getClass())) {
                    Object value = get(field, other);
                    if (value == object) {
                        set(field, other, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(o -> o == object);
                    }
                }
            }
        }
    }

    // ---- transactions ----

    /** beginTransaction: waits for a write transaction of another thread, then keeps a snapshot. */
    void begin() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size() * 2];
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = get(fields.get(i), object);
                        values[2 * i] = value;
                        if (value instanceof RealmList) {
                            values[2 * i + 1] = new ArrayList<>(((RealmList<?>) value).items);
                        }
                    }
                    savedValues.put(object, values);
                }
            }
        }
    }

    void commit() {
        synchronized (this) {
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    /** cancelTransaction: puts back every stored object, field and list as they were at begin. */
    @SuppressWarnings("unchecked")
    void cancel() {
        synchronized (this) {
            for (List<RealmObject> objects : tables.values()) {
                for (RealmObject object : objects) {
                    if (!savedValues.containsKey(object)) {
                        object.realmDeleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                RealmObject object = entry.getKey();
                Object[] values = entry.getValue();
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), object, values[2 * i]);
                    if (values[2 * i] instanceof RealmList) {
                        List<Object> items = ((RealmList<Object>) values[2 * i]).items;
                        items.clear();
                        items.addAll((List<Object>) values[2 * i + 1]);
                    }
                }
                object.realmDeleted = false;
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }
}
