/*
 * Describes the review Realm database to the shared config provider: module name, writable
 * directory, schema version 130, the ReviewModels module and a migration whose threshold matches
 * that version.
 */
package com.ct.rantu.review;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ct.rantu.libraries.realm.RealmConfigProvider;
import com.ct.rantu.review.data.ReviewModels;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;

import java.io.File;

public class ReviewRealmConfiguration extends RealmConfigProvider {

    private final File directory;

    private final int schemaVersion = 130;

    private RealmConfiguration realm;
    private final String realmName;

    ReviewRealmConfiguration(String name, File file) {
        // File.canWrite is false for a missing or read-only directory, so construction fails here
        // rather than when Realm opens the file.
        if (!file.canWrite()) {
            throw new IllegalArgumentException(String.format("path %s can not be write", file.getPath()));
        }

        realmName = name;
        directory = file;
    }

    /**
     * Builds the configuration on the first call and returns that same object afterwards.
     */
    public final RealmConfiguration getRealm() {
        if (realm == null) {
            realm = createConfiguration();
        }
        return realm;
    }

    @Override
    protected void configureBuilder(RealmConfiguration.Builder builder) {

    }

    @Override
    public int getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @NonNull
    protected String getRealmName() {
        return realmName;
    }

    @Override
    @NonNull
    protected Object getModule() {
        return new ReviewModels();
    }

    @Override
    @Nullable
    public File getDirectory() {
        return directory;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // For example, a version 129 database gains shareUrl, while a version 130 one skips this;
        // the null and hasField checks mean an absent class or an existing field causes no error.
        if (oldVersion < 130) {
            RealmObjectSchema schema = realm.getSchema().get("RwGameReviewDetail");
            if (schema != null) {
                if (!schema.hasField("shareUrl")) {
                    schema.addField("shareUrl", String.class);
                }
            }
        }
    }
}
