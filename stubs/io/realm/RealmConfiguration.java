// Stands in for Realm's RealmConfiguration and its Builder: the store's name and directory (which
// pick the store), schema version, module and migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String name;
    final File directory;
    final long schemaVersion;
    final Object module;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        directory = builder.directory;
        schemaVersion = builder.schemaVersion;
        module = builder.module;
        migration = builder.migration;
    }

    public String getPath() {
        // With no directory the path is the bare name, while Realm's builder starts in the app's
        // files directory and gives an absolute path.
        return directory == null ? name : new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private String name = "default.realm";
        private File directory;
        private long schemaVersion;
        private Object module;
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object module) {
            this.module = module;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
