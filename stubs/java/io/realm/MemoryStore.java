// Stand-in for Realm Java (io.realm): the in-memory data of one Realm file, shared by all its Realm instances.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows are the stored model instances themselves, one table per class, in insertion order. The
 * Realm file on disk is a small marker holding a token that names the data here, so a file that
 * is copied or renamed keeps its data within the process.
 */
final class MemoryStore {
    private static final String MARKER = "in-memory realm stand-in";
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    final String id;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<Thread, Realm> handles = new HashMap<>();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    /** Raised on every change, so live results know when to query again. */
    volatile long changeCount;
    long schemaVersion = -1;
    byte[] encryptionKey;

    private MemoryStore(String id) {
        this.id = id;
    }

    /** The data behind the file, creating the marker file when none exists. */
    static MemoryStore forFile(File file) {
        synchronized (STORES) {
            String token = readToken(file);
            if (token == null) {
                if (file.exists()) {
                    // Not written by this stand-in (e.g. an unpacked real Realm file): opened empty.
                    token = file.getAbsolutePath();
                } else {
                    token = UUID.randomUUID().toString();
                    writeMarker(file, token);
                }
            }
            MemoryStore store = STORES.get(token);
            if (store == null) {
                store = new MemoryStore(token);
                STORES.put(token, store);
            }
            return store;
        }
    }

    /** The data behind the file if it was ever opened, else null. Creates nothing. */
    static MemoryStore existing(File file) {
        synchronized (STORES) {
            String token = readToken(file);
            return STORES.get(token != null ? token : file.getAbsolutePath());
        }
    }

    static void forget(MemoryStore store) {
        synchronized (STORES) {
            STORES.remove(store.id);
        }
    }

    /** Writes a copy of this data to a new file, under its own token. */
    MemoryStore copyTo(File destination, byte[] key) {
        synchronized (STORES) {
            if (destination.exists()) {
                throw new RealmFileException(RealmFileException.Kind.EXISTS,
                        "File already exists: " + destination.getAbsolutePath());
            }
            String token = UUID.randomUUID().toString();
            writeMarker(destination, token);
            MemoryStore copy = new MemoryStore(token);
            copy.schemaVersion = schemaVersion;
            // Unlike Realm's writeEncryptedCopyTo, nothing is encrypted here; the key is only kept
            // so that a later open with a different key is refused.
            copy.encryptionKey = key == null ? null : key.clone();
            synchronized (this) {
                for (Table table : tables.values()) {
                    for (Object row : table.rows) {
                        copy.put(detach(row, new IdentityHashMap<>()), true, false, new IdentityHashMap<>());
                    }
                }
            }
            STORES.put(token, copy);
            return copy;
        }
    }

    private static String readToken(File file) {
        if (!file.isFile() || file.length() > 512) {
            return null;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            return lines.size() == 2 && MARKER.equals(lines.get(0)) ? lines.get(1) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static void writeMarker(File file, String token) {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            // A real Realm file holds the data itself; this one holds only the marker line and the
            // token, and the rows live in memory in STORES for as long as the process runs.
            Files.write(file.toPath(), Arrays.asList(MARKER, token), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR,
                    "Could not create the Realm file: " + file.getAbsolutePath(), e);
        }
    }

    // ---- rows ----

    private static final class Table {
        final ArrayList<Object> rows = new ArrayList<>();
        final HashMap<Object, Object> byKey = new HashMap<>();

        Table copy() {
            Table t = new Table();
            t.rows.addAll(rows);
            t.byKey.putAll(byKey);
            return t;
        }
    }

    private Table table(Class<?> cls) {
        Table t = tables.get(cls);
        if (t == null) {
            t = new Table();
            tables.put(cls, t);
        }
        return t;
    }

    /** This thread's open Realm on this data, or null. */
    synchronized Realm openHandle() {
        Realm r = handles.get(Thread.currentThread());
        return r != null && !r.isClosed() ? r : null;
    }

    synchronized boolean hasOpenHandles() {
        return !handles.isEmpty();
    }

    synchronized List<Object> rows(Class<?> cls) {
        Table t = tables.get(cls);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.rows);
    }

    /**
     * Stores a copy of source (or, with update, copies it onto the row with the same primary key)
     * and returns the stored row. Linked models and lists are copied along.
     */
    synchronized Object put(Object source, boolean update, boolean failOnExisting,
            IdentityHashMap<Object, Object> done) {
        if (isRowOf(source)) {
            return source;
        }
        Object stored = done.get(source);
        if (stored != null) {
            return stored;
        }
        ModelInfo info = info(source.getClass());
        Table table = table(source.getClass());
        Object key = null;
        if (info.primaryKey != null) {
            key = keyOf(info.read(info.primaryKey, source));
            Object existing = table.byKey.get(key);
            if (existing != null || table.byKey.containsKey(key)) {
                if (failOnExisting) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
                }
                if (update) {
                    done.put(source, existing);
                    copyFields(info, source, existing, update, failOnExisting, done);
                    changeCount++;
                    return existing;
                }
            }
        }
        // The stored row is a plain instance of the model class, not a generated proxy subclass as
        // in Realm.
        Object row = info.newInstance();
        done.put(source, row);
        copyFields(info, source, row, update, failOnExisting, done);
        table.rows.add(row);
        if (info.primaryKey != null) {
            table.byKey.put(key, row);
        }
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = this;
            ((RealmObject) row).realmDeleted = false;
        }
        changeCount++;
        return row;
    }

    private void copyFields(ModelInfo info, Object from, Object to, boolean update, boolean failOnExisting,
            IdentityHashMap<Object, Object> done) {
        for (Field f : info.fields.values()) {
            Object value = info.read(f, from);
            if (value instanceof RealmModel) {
                value = put(value, update, failOnExisting, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? put(item, update, failOnExisting, done) : copyValue(item));
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            info.write(f, to, value);
        }
    }

    /** A detached copy of a row, with linked rows and lists copied too. */
    static Object detach(Object row, IdentityHashMap<Object, Object> done) {
        Object copy = done.get(row);
        if (copy != null) {
            return copy;
        }
        ModelInfo info = info(row.getClass());
        copy = info.newInstance();
        done.put(row, copy);
        for (Field f : info.fields.values()) {
            Object value = info.read(f, row);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : copyValue(item));
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            info.write(f, copy, value);
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    boolean isRowOf(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore == this
                && !((RealmObject) object).realmDeleted;
    }

    synchronized boolean delete(Object row) {
        Table table = tables.get(row.getClass());
        int index = -1;
        for (int i = 0; table != null && i < table.rows.size(); i++) {
            if (table.rows.get(i) == row) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        table.rows.remove(index);
        table.byKey.entrySet().removeIf(e -> e.getValue() == row);
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmDeleted = true;
        }
        changeCount++;
        return true;
    }

    synchronized void deleteAll(Class<?> cls) {
        Table table = tables.remove(cls);
        if (table != null) {
            markDeleted(table.rows);
            changeCount++;
        }
    }

    synchronized void deleteAll() {
        for (Table table : tables.values()) {
            markDeleted(table.rows);
        }
        tables.clear();
        changeCount++;
    }

    private static void markDeleted(Collection<Object> rows) {
        for (Object row : rows) {
            if (row instanceof RealmObject) {
                ((RealmObject) row).realmDeleted = true;
            }
        }
    }

    /** Which rows exist; a cancelled transaction goes back to it (field edits are not undone). */
    synchronized Object snapshot() {
        Map<Class<?>, Table> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
            copy.put(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    synchronized void restore(Object snapshot) {
        for (Table table : tables.values()) {
            markDeleted(table.rows);
        }
        tables.clear();
        tables.putAll((Map<Class<?>, Table>) snapshot);
        for (Table table : tables.values()) {
            for (Object row : table.rows) {
                if (row instanceof RealmObject) {
                    ((RealmObject) row).realmDeleted = false;
                }
            }
        }
        changeCount++;
    }

    private static Object keyOf(Object value) {
        // Integral keys of any width name the same row.
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        return value;
    }

    // ---- model reflection ----

    static ModelInfo info(Class<?> cls) {
        ModelInfo info = MODELS.get(cls);
        if (info == null) {
            info = new ModelInfo(cls);
            MODELS.put(cls, info);
        }
        return info;
    }

    /** The stored fields of a model class: every non-static, non-transient field not marked @Ignore. */
    static final class ModelInfo {
        final Class<?> cls;
        final Map<String, Field> fields = new LinkedHashMap<>();
        Field primaryKey;

        ModelInfo(Class<?> cls) {
            this.cls = cls;
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = f;
                    }
                }
            }
        }

        Field field(String name) {
            Field f = fields.get(name);
            if (f == null) {
                throw new IllegalArgumentException(
                        "Invalid query: field '" + name + "' not found in class '" + cls.getSimpleName() + "'.");
            }
            return f;
        }

        Object read(Field f, Object row) {
            try {
                return f.get(row);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + f.getName(), e);
            }
        }

        void write(Field f, Object row, Object value) {
            if (value == null && f.getType().isPrimitive()) {
                return;
            }
            try {
                f.set(row, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write field " + f.getName(), e);
            }
        }

        Object newInstance() {
            try {
                Constructor<?> c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Class " + cls.getName() + " needs a constructor without arguments", e);
            }
        }
    }
}
