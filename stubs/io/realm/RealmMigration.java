// Stands in for Realm's RealmMigration: run when a store of an older schema version is opened.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
