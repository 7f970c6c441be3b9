/*
 * Routes schema, object-creation, copy, insert and JSON operations for four model classes
 * (ItemInFolder, GGItemState, GGItem and Folder2) to the static methods of each class's proxy.
 * Most methods first work out the concrete model class, from a Class argument, a simple name, or
 * an object's runtime class (taking the superclass when the object is a RealmObjectProxy). They
 * then walk the same four-way equals chain and fall through to getMissingProxyClassException for
 * anything else. The model set, schema map, name mapping and dispatch chains all list the same
 * four classes, so adding a model means extending every chain in step. No instance state is kept;
 * the only shared state is the static unmodifiable MODEL_CLASSES set.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.RealmObjectProxy;

import java.util.Collection;
import java.util.Set;

@SuppressWarnings("all")
@io.realm.annotations.RealmModule
class GGModulesV1Mediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the four model classes this mediator accepts; getModelClasses hands out this
     * same unmodifiable instance, so callers cannot change it, and its mutators throw
     * UnsupportedOperationException.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 4 matches the four adds that follow.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(4);
        modelClasses.add(com.zalveno.obvitec.core.model.ItemInFolder.class);
        modelClasses.add(com.zalveno.obvitec.core.model.GGItemState.class);
        modelClasses.add(com.zalveno.obvitec.core.model.GGItem.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Folder2.class);
        // The set is filled as a mutable HashSet first and wrapped once, so the static field is
        // complete before any method can read it.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new mutable map on every call, keyed by model class, with each value taken from
     * that proxy's getExpectedObjectSchemaInfo; unlike MODEL_CLASSES, nothing here is cached.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo>(4);
        infoMap.put(com.zalveno.obvitec.core.model.ItemInFolder.class, io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalveno.obvitec.core.model.GGItemState.class, io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalveno.obvitec.core.model.GGItem.class, io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalveno.obvitec.core.model.Folder2.class, io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the proxy-specific ColumnInfo built against schemaInfo; checkClass runs before any
     * comparison, and a class that is not one of the four reaches the throw at the end.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Comparison uses equals on Class, so only the four exact model classes match; a subclass
        // falls through to the throw.
        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its fixed simple name, the exact strings getClazzImpl accepts, so the
     * two methods are inverses: GGItem.class gives "GGItem" and "GGItem" gives back GGItem.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return "ItemInFolder";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return "GGItemState";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return "GGItem";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return "Folder2";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Matching is exact and case-sensitive through String.equals, so "ggitem" or a fully qualified
     * name matches none of the four and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("ItemInFolder")) {
            return com.zalveno.obvitec.core.model.ItemInFolder.class;
        } else if (className.equals("GGItemState")) {
            return com.zalveno.obvitec.core.model.GGItemState.class;
        } else if (className.equals("GGItem")) {
            return com.zalveno.obvitec.core.model.GGItem.class;
        } else if (className.equals("Folder2")) {
            return com.zalveno.obvitec.core.model.Folder2.class;
        }
        throw getMissingProxyClassException(className);
    }

    /**
     * Fills the context taken from BaseRealm.objectContext with the realm, row, column info,
     * default-value flag and excluded fields, then constructs a bare proxy with its no-argument
     * constructor. The finally block clears the context on every exit, including when checkClass
     * or the missing-proxy throw fires after set has already run.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here, so a value that is not a BaseRealm
            // fails with ClassCastException before the class is checked; the finally block still
            // runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy());
            }
            // Reached only for a class that passed checkClass but is none of the four; the context
            // is still cleared by the finally block.
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Works out the model class from the object, fetches that class's column info from realm's
     * schema, casts it to the proxy's own ColumnInfo subtype and forwards update, cache and flags
     * unchanged. For a managed GGItem the runtime class is the proxy, whose superclass is GGItem;
     * for an unmanaged GGItem the runtime class is GGItem itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.ItemInFolderColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.ItemInFolder.class), (com.zalveno.obvitec.core.model.ItemInFolder) obj, update, cache, flags));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.GGItemStateColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.GGItemState.class), (com.zalveno.obvitec.core.model.GGItemState) obj, update, cache, flags));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.GGItemColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.GGItem.class), (com.zalveno.obvitec.core.model.GGItem) obj, update, cache, flags));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.Folder2ColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Folder2.class), (com.zalveno.obvitec.core.model.Folder2) obj, update, cache, flags));
        }
        // Reached for any other class; unlike the methods that take a Class argument, no
        // checkClass call comes first, so this exception is the only guard.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through the matching proxy's insert and returns the long that call
     * produces; the caller's cache map is handed through unchanged.
     */
    @Override
    public long insert(Realm realm, RealmModel object, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.GGItemState) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.GGItem) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Dispatches a whole collection using only the first element's class: that element is inserted
     * on its own, then the iterator, now positioned after it, goes to the same proxy's
     * iterator-based insert. Later elements are never classified here, so they are expected to
     * share the first one's model class. An empty collection does nothing and throws nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, presized to the collection, is shared by the single insert and the bulk call.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            //  First iteration is special cased so we can use the Class object in subsequent iterations for performance
            object = (RealmModel) iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.GGItemState) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.GGItem) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
            } else {
                // A first element of unknown class throws before anything is written, and no later
                // element is looked at.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is already exhausted and the bulk call is
            // skipped; with three Folder2 objects, the first goes through the single insert and
            // the other two through the Folder2 proxy's iterator insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single insert, but to each proxy's insertOrUpdate; the returned long is
     * whatever that proxy call returns.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ItemInFolder) obj, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.GGItemState) obj, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.GGItem) obj, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Folder2) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element's class picks the proxy, the first object
     * goes through the single insertOrUpdate and the remaining iterator through the bulk form, all
     * sharing one presized cache; an empty collection is a no-op.
     */
    @SuppressWarnings("cast")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            //  First iteration is special cased so we can use the Class object in subsequent iterations for performance
            object = (RealmModel) iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.GGItemState) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.GGItem) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Passes the JSONObject and the update flag to the proxy of the requested class; the Class
     * argument, not the JSON content, decides which proxy parses it, and any JSONException
     * propagates.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Hands the JsonReader as is to the proxy chosen by the Class argument; IOException from
     * reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws java.io.IOException {
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Takes the superclass of the runtime class with no instanceof test, so realmObject is
     * expected to be a proxy instance whose superclass is the model class. The proxy call is given
     * a starting depth of 0 together with maxDepth and the caller's cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.ItemInFolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.GGItemState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.GGItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Folder2) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns true unconditionally; no class is inspected.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Returns false for each of the four classes, so none is embedded; a class outside the set
     * throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never completes normally. Each of the four classes throws getNotEmbeddedClassException with
     * its fully qualified name, consistent with isEmbedded returning false for all of them, and
     * any other class throws the missing-proxy exception. As in createDetachedCopy, the class
     * comes from managedObject's superclass.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags){
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.ItemInFolder");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItemState.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.GGItemState");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.GGItem.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.GGItem");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Folder2");
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Uses isAssignableFrom rather than equals, so subclasses of the four, such as their proxy
     * classes, also yield true, while any unrelated class yields false instead of throwing. No
     * schema is consulted; membership alone decides the answer.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.zalveno.obvitec.core.model.ItemInFolder.class.isAssignableFrom(clazz)
                || com.zalveno.obvitec.core.model.GGItemState.class.isAssignableFrom(clazz)
                || com.zalveno.obvitec.core.model.GGItem.class.isAssignableFrom(clazz)
                || com.zalveno.obvitec.core.model.Folder2.class.isAssignableFrom(clazz);
    }
}
