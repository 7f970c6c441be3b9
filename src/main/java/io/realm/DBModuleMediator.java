/*
 * Routes each Realm persistence request to the matching proxy class for one of five model types:
 * Wort, WordExtraInfo, Subdetails, Example and Details. Nearly every entry point first works out
 * the model class. It takes the superclass when the object is a RealmObjectProxy, because a
 * managed object is an instance of its model's proxy subclass. It then tests the five classes in a
 * fixed order with equals and calls that proxy's static method, otherwise throwing the
 * missing-proxy exception. The only shared state is the immutable MODEL_CLASSES set, so the
 * per-class branches here must list the same five classes to stay consistent.
 */
package io.realm;

import android.util.JsonReader;

import com.zalveno.obvitec.core.model.Details;
import com.zalveno.obvitec.core.model.Example;
import com.zalveno.obvitec.core.model.Subdetails;
import com.zalveno.obvitec.core.model.WordExtraInfo;
import com.zalveno.obvitec.core.model.Wort;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module mediator that the Realm runtime calls by model class; adding a model means extending
 * MODEL_CLASSES, getExpectedObjectSchemaInfoMap, the name lookups and every dispatch chain
 * together, or the new class is registered but ends in the missing-proxy exception.
 */
@RealmModule
class DBModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and handed out by getModelClasses as the same instance, so
     * every caller sees one read-only view.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 5 matches the five model classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(Wort.class);
        modelClasses.add(WordExtraInfo.class);
        modelClasses.add(Subdetails.class);
        modelClasses.add(Example.class);
        modelClasses.add(Details.class);
        // Wrapping in an unmodifiable view means a caller that tries to add or remove a class gets
        // an exception instead of changing the module's schema.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a proxy subclass of its model, so its superclass is the model class;
        // an unmanaged object is already the model class, and either way clazz ends up as one of
        // the five.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Exact equals, not isAssignableFrom, so only the five model classes themselves match; any
        // other class falls through to the exception.
        if (clazz.equals(Wort.class)) {
            return com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (Wort) object, cache);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (WordExtraInfo) object, cache);
        } else if (clazz.equals(Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (Subdetails) object, cache);
        } else if (clazz.equals(Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (Example) object, cache);
        } else if (clazz.equals(Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (Details) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Wort.class)) {
            return com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (Wort) obj, cache);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (WordExtraInfo) obj, cache);
        } else if (clazz.equals(Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (Subdetails) obj, cache);
        } else if (clazz.equals(Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (Example) obj, cache);
        } else if (clazz.equals(Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (Details) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;

        // One cache sized to the collection is shared by the first-element call and the bulk call,
        // so both write through the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        // An empty collection skips everything: no proxy is called and nothing is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Wort.class)) {
                com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (Wort) object, cache);
            } else if (clazz.equals(WordExtraInfo.class)) {
                com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (WordExtraInfo) object, cache);
            } else if (clazz.equals(Subdetails.class)) {
                com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (Subdetails) object, cache);
            } else if (clazz.equals(Example.class)) {
                com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (Example) object, cache);
            } else if (clazz.equals(Details.class)) {
                com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (Details) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Example: for three Wort objects, the first goes through the single-object insert
            // above, then the iterator, now positioned at the second, goes to the proxy to handle
            // the second and third; with one element this branch is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(Wort.class)) {
                    com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WordExtraInfo.class)) {
                    com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Subdetails.class)) {
                    com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Example.class)) {
                    com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;

        // Shared map sized to the collection, used by both the single-element and the iterator
        // call below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Wort.class)) {
                com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (Wort) object, cache);
            } else if (clazz.equals(WordExtraInfo.class)) {
                com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (WordExtraInfo) object, cache);
            } else if (clazz.equals(Subdetails.class)) {
                com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (Subdetails) object, cache);
            } else if (clazz.equals(Example.class)) {
                com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (Example) object, cache);
            } else if (clazz.equals(Details.class)) {
                com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (Details) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Runs only when more than one element was supplied; the iterator has already consumed
            // the first element.
            if (iterator.hasNext()) {
                if (clazz.equals(Wort.class)) {
                    com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WordExtraInfo.class)) {
                    com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Subdetails.class)) {
                    com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Example.class)) {
                    com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(Wort.class)) {
            // Column info comes from realm.getSchema() for the model class and is cast to the
            // proxy's own ColumnInfo type, which the proxy's copyOrUpdate needs to reach its
            // columns; clazz.cast then restores the caller's type E.
            return clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_WortRealmProxy.WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class), (Wort) obj, update, cache,flags));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class), (WordExtraInfo) obj, update, cache,flags));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_SubdetailsRealmProxy.SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class), (Subdetails) obj, update, cache,flags));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_ExampleRealmProxy.ExampleColumnInfo) realm.getSchema().getColumnInfo(Example.class), (Example) obj, update, cache,flags));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(Details.class), (Details) obj, update, cache,flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            return com_zalveno_obvitec_core_model_WortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass with no RealmObjectProxy check, so realmObject is expected
        // to be a managed proxy whose parent is the model class.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(Wort.class)) {
            return (E) clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createDetachedCopy((Wort) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return (E) clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createDetachedCopy((WordExtraInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Subdetails.class)) {
            return (E) clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createDetachedCopy((Subdetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Example.class)) {
            return (E) clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createDetachedCopy((Example) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Details.class)) {
            return (E) clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createDetachedCopy((Details) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName from the base mediator runs before any comparison.
        checkClassName(className);

        // These five strings must stay identical to those returned by getSimpleClassNameImpl,
        // since the two methods are inverses.
        if (className.equals("Wort")) {
            return Wort.class;
        } else if (className.equals("WordExtraInfo")) {
            return WordExtraInfo.class;
        } else if (className.equals("Subdetails")) {
            return Subdetails.class;
        } else if (className.equals("Example")) {
            return Example.class;
        } else if (className.equals("Details")) {
            return Details.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller can change its copy without affecting
        // later callers.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(Wort.class, com_zalveno_obvitec_core_model_WortRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WordExtraInfo.class, com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Subdetails.class, com_zalveno_obvitec_core_model_SubdetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Example.class, com_zalveno_obvitec_core_model_ExampleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Details.class, com_zalveno_obvitec_core_model_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            return "Wort";
        } else if (clazz.equals(WordExtraInfo.class)) {
            return "WordExtraInfo";
        } else if (clazz.equals(Subdetails.class)) {
            return "Subdetails";
        } else if (clazz.equals(Example.class)) {
            return "Example";
        } else if (clazz.equals(Details.class)) {
            return "Details";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return Wort.class.isAssignableFrom(clazz) || WordExtraInfo.class.isAssignableFrom(clazz) || Subdetails.class.isAssignableFrom(clazz) || Example.class.isAssignableFrom(clazz) || Details.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(Wort.class)) {
            return false;
        } else if (clazz.equals(WordExtraInfo.class)) {
            return false;
        } else if (clazz.equals(Subdetails.class)) {
            return false;
        } else if (clazz.equals(Example.class)) {
            return false;
        } else if (clazz.equals(Details.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once so the same instance is set here and cleared in
        // finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before construction; the cast assumes baseRealm is a BaseRealm and fails
            // with ClassCastException otherwise.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(Wort.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_WortRealmProxy());
            } else if (clazz.equals(WordExtraInfo.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy());
            } else if (clazz.equals(Subdetails.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_SubdetailsRealmProxy());
            } else if (clazz.equals(Example.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_ExampleRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_DetailsRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally empties the context after success and after checkClass or the
            // missing-proxy exception, so no row or realm is carried over to the next newInstance
            // call.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedCopyDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Uses the superclass of managedCopyDest, so the destination is expected to be a managed
        // proxy instance.
        Class<?> clazz = managedCopyDest.getClass().getSuperclass();
        if (clazz.equals(Wort.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Wort");
        } else if (clazz.equals(WordExtraInfo.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.WordExtraInfo");
        } else if (clazz.equals(Subdetails.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Subdetails");
        } else if (clazz.equals(Example.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Example");
        } else if (clazz.equals(Details.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Details");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
