/*
 * Each createConfiguration call builds a new RealmConfiguration from the subclass's name, schema
 * version, module and directory. The subclass itself is the migration, so Realm calls its migrate
 * when an existing file has an older schema version.
 */
package com.ct.rantu.libraries.realm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;

/**
 * Builds a Realm configuration from what a subclass provides: name, directory, schema version and
 * module. The subclass is the configuration's migration and may adjust the builder last.
 */
public abstract class RealmConfigProvider implements RealmMigration {

    public RealmConfiguration createConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(getRealmName())
                .schemaVersion(getSchemaVersion())
                .modules(getModule())
                .migration(this);
        File directory = getDirectory();
        // A null directory keeps the builder's default location.
        if (directory != null) {
            builder.directory(directory);
        }
        // This runs last, so the subclass can override any setting made above.
        configureBuilder(builder);
        return builder.build();
    }

    protected void configureBuilder(RealmConfiguration.Builder builder) {
    }

    public abstract int getSchemaVersion();

    @NonNull
    protected abstract String getRealmName();

    @NonNull
    protected abstract Object getModule();

    @Nullable
    public abstract File getDirectory();

    @Override
    public abstract void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
