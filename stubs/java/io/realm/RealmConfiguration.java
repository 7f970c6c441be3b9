// Stand-in for Realm Java (io.realm.RealmConfiguration): names the file whose in-memory data a Realm opens, with the Builder settings the callers use.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final CompactOnLaunchCallback compactOnLaunch;
    // Kept as given; the stand-in lets every thread read and write.
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    /** Model classes named by the modules, or null when every class is allowed. */
    private final Set<Class<?>> schemaClasses;

    private RealmConfiguration(Builder b) {
        directory = b.directory;
        fileName = b.fileName;
        key = b.key;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        compactOnLaunch = b.compactOnLaunch;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        allowQueriesOnUiThread = b.allowQueriesOnUiThread;
        schemaClasses = b.schemaClasses == null ? null : Collections.unmodifiableSet(b.schemaClasses);
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public String getPath() {
        // The absolute path is returned here, so "." or ".." parts and symbolic links stay
        // unresolved; Realm Java returns the file's canonical path instead.
        return new File(directory, fileName).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    File getFile() {
        return new File(directory, fileName);
    }

    byte[] key() {
        return key;
    }

    /** Throws the Realm error for a model class outside this configuration's modules. */
    void checkSchema(Class<?> cls) {
        if (schemaClasses != null && !schemaClasses.contains(cls)) {
            throw new io.realm.exceptions.RealmException(cls + " is not part of the schema for this Realm.");
        }
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private CompactOnLaunchCallback compactOnLaunch;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;
        private Set<Class<?>> schemaClasses;

        /**
         * Without Realm.init this stub still creates the Builder and fails only in build(), and
         * not at all once directory() has been given; Realm Java throws this IllegalStateException
         * from the Builder constructor.
         */
        public Builder() {
            if (Realm.applicationContext != null) {
                directory = Realm.applicationContext.getFilesDir();
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory.getAbsolutePath() + ".");
            }
            // The result of mkdirs is ignored, so a directory that cannot be created or cannot be
            // written is accepted; Realm Java throws IllegalArgumentException in both cases.
            directory.mkdirs();
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            // Only a null key is rejected in this stub; Realm Java also throws
            // IllegalArgumentException for a key that is not 64 bytes long.
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Modules are classes annotated with @RealmModule; their class lists make up the schema. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            Set<Class<?>> classes = new HashSet<>();
            boolean all = false;
            Object[] modules = new Object[additionalModules.length + 1];
            modules[0] = baseModule;
            System.arraycopy(additionalModules, 0, modules, 1, additionalModules.length);
            for (Object module : modules) {
                RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
                if (annotation == null) {
                    throw new IllegalArgumentException(module + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
                all |= annotation.allClasses();
                Collections.addAll(classes, annotation.classes());
            }
            schemaClasses = all ? null : classes;
            return this;
        }

        public Builder compactOnLaunch() {
            return compactOnLaunch((totalBytes, usedBytes) -> totalBytes > 50 * 1024 * 1024 && usedBytes < totalBytes / 2);
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            if (directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            return new RealmConfiguration(this);
        }
    }
}
