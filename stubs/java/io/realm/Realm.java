// Stand-in for Realm Java (io.realm.Realm): the native library cannot load on the JVM; models are kept in memory per Realm file, with queries, transactions and deletes.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;

/**
 * One instance per thread and file, counted: getInstance on a thread that has it open returns
 * the same instance, and it closes when close was called as often. Managed objects are the rows
 * themselves, so changes to them are seen by every instance at once.
 */
public class Realm implements Closeable {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static ExecutorService asyncExecutor;

    private final RealmConfiguration configuration;
    final MemoryStore store;
    private final Thread thread;
    private int referenceCount = 1;
    private volatile boolean closed;
    /** Rows as they were when the open write transaction began; null outside one. */
    private Object transactionSnapshot;

    private Realm(RealmConfiguration configuration, MemoryStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Sets the app context, whose files dir is the default directory, and the default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Taken again on every call, so a new app instance in the same process gets its own files dir.
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        MemoryStore store = MemoryStore.forFile(configuration.getFile());
        synchronized (store) {
            Realm realm = store.handles.get(Thread.currentThread());
            if (realm != null) {
                realm.referenceCount++;
                return realm;
            }
            open(store, configuration);
            realm = new Realm(configuration, store);
            store.handles.put(realm.thread, realm);
            return realm;
        }
    }

    /** Checks the key and schema version against the stored data and runs the migration if due. */
    private static void open(MemoryStore store, RealmConfiguration configuration) {
        long version = configuration.getSchemaVersion();
        if (store.schemaVersion < 0) {
            store.schemaVersion = version;
            store.encryptionKey = configuration.key();
        } else {
            if (!Arrays.equals(store.encryptionKey, configuration.key())) {
                throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR,
                        "Realm file decryption failed: " + configuration.getPath());
            }
            if (version < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (version > store.schemaVersion) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.deleteAll();
                } else if (configuration.getMigration() != null) {
                    configuration.getMigration().migrate(new DynamicRealm(configuration), store.schemaVersion, version);
                }
                store.schemaVersion = version;
            }
        }
        if (store.handles.isEmpty() && configuration.getCompactOnLaunchCallback() != null) {
            // Nothing to compact in memory; the callback is still asked, as on a first open.
            long size = configuration.getFile().length();
            configuration.getCompactOnLaunchCallback().shouldCompact(size, size);
        }
    }

    /** Deletes the file and its data; fails while any instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        File file = configuration.getFile();
        MemoryStore store = MemoryStore.existing(file);
        if (store != null) {
            if (store.hasOpenHandles()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: "
                        + configuration.getPath());
            }
            store.deleteAll();
            MemoryStore.forget(store);
        }
        return !file.exists() || file.delete();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (store) {
            if (closed || --referenceCount > 0) {
                return;
            }
            if (isInTransaction()) {
                cancelTransaction();
            }
            closed = true;
            store.handles.remove(thread, this);
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (transactionSnapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- transactions ----

    public boolean isInTransaction() {
        return transactionSnapshot != null;
    }

    /** Waits for any other write transaction on this file to end first. */
    public void beginTransaction() {
        checkOpen();
        if (transactionSnapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        transactionSnapshot = store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        transactionSnapshot = null;
        store.changeCount++;
        store.writeLock.unlock();
    }

    /** Undoes inserts and deletes of the transaction; field changes made on rows stay. */
    public void cancelTransaction() {
        checkInTransaction();
        store.restore(transactionSnapshot);
        transactionSnapshot = null;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance. The callbacks come on
     * this thread's Looper when it has one, else on the background thread.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = configuration;
        final Looper looper = Looper.myLooper();
        final boolean[] cancelled = new boolean[1];
        final Future<?> future = asyncExecutor().submit(() -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(config);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (cancelled[0]) {
                    return;
                }
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RealmException("Async transaction failed", error);
                }
            };
            if (looper != null) {
                new Handler(looper).post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    private static synchronized ExecutorService asyncExecutor() {
        if (asyncExecutor == null) {
            asyncExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "realm-async-transaction");
                t.setDaemon(true);
                return t;
            });
        }
        return asyncExecutor;
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, boolean failOnExisting) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        configuration.checkSchema(object.getClass());
        return attach((E) store.put(object, update, failOnExisting, new IdentityHashMap<>()));
    }

    <E> E attach(E row) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).realm = this;
        }
        return row;
    }

    /** Stores a copy and returns the stored row; a row with the same primary key is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false, true);
    }

    /** Stores a copy, or copies the values onto the row with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && MemoryStore.info(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store(object, true, false);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> rows = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                rows.add(copyToRealmOrUpdate(object));
            }
        }
        return rows;
    }

    /** Like copyToRealmOrUpdate, but the object passed in stays unmanaged and nothing is returned. */
    public void insertOrUpdate(RealmModel object) {
        store(object, true, false);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            store(object, true, false);
        }
    }

    /** A detached copy of a managed row, linked rows and lists included. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject) || !((RealmObject) realmObject).isManaged()
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) MemoryStore.detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects != null) {
            for (E object : realmObjects) {
                copies.add(copyFromRealm(object));
            }
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        configuration.checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        configuration.checkSchema(clazz);
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    /** Writes a copy of this Realm's data to a new file, to be opened with the given key. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        store.copyTo(destination, key);
    }
}
