/*
 * Routes generic persistence requests for a fixed set of 26 model classes to each class's
 * generated proxy, acting as the lookup table between a model type and its storage code. Most
 * overrides work out the model class, either from the argument or from a managed proxy's
 * superclass. They then walk an if/else chain of exact equality tests, and either call the
 * same-named static method on that class's proxy or return a fixed answer. Classes outside the set
 * end in the exception supplied by getMissingProxyClassException. The only state is the immutable
 * MODEL_CLASSES set, built once; newInstance fills and clears a shared object context around each
 * proxy construction.
 */
package io.realm;

import android.util.JsonReader;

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
 * The module annotation ties this mediator to the model classes it lists. The class is
 * package-private, so code outside io.realm reaches it only through the RealmProxyMediator type it
 * extends.
 */
@RealmModule
class FilesCacheModulesV1Mediator extends RealmProxyMediator {

    /**
     * Immutable set of the 26 model classes this mediator serves, returned as is by
     * getModelClasses. Every if/else chain below tests these same classes. A class added here but
     * not to each chain would reach the missing-proxy exception in whichever method lacks its
     * branch.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With HashSet's default load factor of 0.75, a requested capacity of 26 gives a 32-slot
        // table with a resize threshold of 24, so the 26 adds cause one resize. This is harmless,
        // because the block runs once when the class is loaded.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // A HashSet keeps no insertion order, so the order of these adds does not decide iteration
        // order; it only matches the order used by the dispatch chains.
        modelClasses.add(com.zalveno.obvitec.core.model.Wort.class);
        modelClasses.add(com.zalveno.obvitec.core.model.WordExtraInfo.class);
        modelClasses.add(com.zalveno.obvitec.core.model.UsersFollowRel.class);
        modelClasses.add(com.zalveno.obvitec.core.model.UserActivity.class);
        modelClasses.add(com.zalveno.obvitec.core.model.User.class);
        modelClasses.add(com.zalveno.obvitec.core.model.TestState.class);
        modelClasses.add(com.zalveno.obvitec.core.model.TestSchedule.class);
        modelClasses.add(com.zalveno.obvitec.core.model.TestMission.class);
        modelClasses.add(com.zalveno.obvitec.core.model.TargetStatus.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Subdetails.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Sentence.class);
        modelClasses.add(com.zalveno.obvitec.core.model.SearchHistories.class);
        modelClasses.add(com.zalveno.obvitec.core.model.RequestStateCache.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Question.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Note2.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Nanews.class);
        modelClasses.add(com.zalveno.obvitec.core.model.ItemInFolder.class);
        modelClasses.add(com.zalveno.obvitec.core.model.FoldersFollowRel.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Folder2.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Example.class);
        modelClasses.add(com.zalveno.obvitec.core.model.ExamQuestion.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Details.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Bookmark.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Article.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Answer.class);
        modelClasses.add(com.zalveno.obvitec.core.model.Analysis.class);
        // Wrapping in unmodifiableSet makes getModelClasses hand out a read-only view, and add or
        // remove on it throws UnsupportedOperationException. Since the modelClasses local goes out
        // of scope after this block, nothing can reach the backing set to change it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Stores one object through the matching proxy's insert and returns the long that call
     * produces. The caller's cache map is handed to the proxy as given; the collection overloads
     * below create one such map per call and reuse it for every element.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // newInstance casts each new proxy to its model class, so a proxy is a subclass of the
        // model, and getSuperclass on a managed object recovers the model class. For an unmanaged
        // object, getClass already is the model. Example: a managed Wort has runtime class
        // com_zalveno_obvitec_core_model_WortRealmProxy, whose superclass Wort selects the first
        // branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Equality, not isAssignableFrom, is used, so only the exact model class matches. An
        // object whose runtime class is a non-proxy subclass of a model falls through every branch
        // to the exception at the end.
        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The downcast is checked at run time and cannot fail here. clazz equals Wort.class,
            // so the object is either a Wort or its proxy subclass.
            return com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Wort) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            // Each test is exact equality, so at most one branch can match, and reordering the
            // branches changes only how many comparisons run. WordExtraInfo is found on the second
            // test, while Analysis needs all 26.
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.WordExtraInfo) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.UsersFollowRel) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.UserActivity) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.User) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestState) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestSchedule) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestMission) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TargetStatus) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Subdetails) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Sentence) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.SearchHistories) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.RequestStateCache) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Question) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Note2) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Nanews) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.FoldersFollowRel) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Example) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ExamQuestion) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Details) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Bookmark) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Article) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Answer) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            // Analysis is tested last, so an Analysis object pays 26 equals calls before dispatch.
            // An unsupported class pays the same 26 and then throws.
            return com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Analysis) object, cache);
        } else {
            // Reached for any class outside the 26 listed. getMissingProxyClassException supplies
            // the exception and this method throws it, so no proxy code runs and no value is
            // returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as the single-object insert, but it calls each proxy's insertOrUpdate. Whether
     * a row is inserted or updated is decided inside the proxy, not in this method.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolution is the same as in insert. For a null object, the instanceof test is false, so
        // object.getClass() then throws NullPointerException before any branch is tried.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Adding a model class means adding a branch here and in every other chain. If the branch
        // were missing only here, insert would succeed for that class while insertOrUpdate threw.
        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            return com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Wort) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.WordExtraInfo) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.UsersFollowRel) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.UserActivity) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.User) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestState) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestSchedule) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestMission) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TargetStatus) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Subdetails) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Sentence) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.SearchHistories) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.RequestStateCache) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Question) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Note2) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Nanews) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.FoldersFollowRel) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Example) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ExamQuestion) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Details) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Bookmark) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Article) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Answer) object, cache);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Analysis) object, cache);
        } else {
            // An unknown class throws before any proxy is called, so nothing is written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, and only the first element decides which proxy handles every
     * element. That element goes through the proxy's single-object insert, then the remaining
     * iterator is handed to the same proxy's bulk insert. For an empty collection the method
     * returns without calling any proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Holds only the first element. It stays null when the collection is empty and is not read
        // in that case.
        RealmModel object = null;
        // One cache is created per call and passed to both the single-object call and the bulk
        // call, so both work with the same map. Its initial capacity follows objects.size(); for
        // 10 elements, HashMap rounds up to a 16-slot table.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case; without it, next() would throw NoSuchElementException.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object in case of polymorphism
            object = iterator.next();
            // Only this first element's class is resolved, and later elements are not checked
            // here, so callers are expected to pass a collection of one model class. Example: for
            // [Wort, managed Wort, Wort] the class resolves to Wort, and the two remaining
            // elements go to the Wort proxy's bulk insert.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // This first chain inserts the element already taken from the iterator. It must run
            // before the bulk call, because that element can no longer be reached through the
            // iterator.
            if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
                // The long returned by the proxy is discarded; the collection methods return void,
                // so per-object results are not reported to the caller.
                com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Wort) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
                com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.WordExtraInfo) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
                com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.UsersFollowRel) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
                com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.UserActivity) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
                com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.User) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
                com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestState) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
                com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestSchedule) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
                com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TestMission) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
                com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.TargetStatus) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
                com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Subdetails) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
                com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Sentence) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
                com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.SearchHistories) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
                com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.RequestStateCache) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
                com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Question) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
                com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Note2) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
                com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Nanews) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
                com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.FoldersFollowRel) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
                com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Example) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
                com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.ExamQuestion) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
                com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Details) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
                com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Bookmark) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
                com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Article) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
                com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Answer) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
                com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, (com.zalveno.obvitec.core.model.Analysis) object, cache);
            } else {
                // An unsupported first element throws here, before the iterator is advanced
                // further, so this method inserts no element of the collection.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection, hasNext is now false and the method ends after the
            // single insert. For three elements, one was inserted above and the iterator passed
            // below still holds two.
            if (iterator.hasNext()) {
                // The second chain tests the same unchanged clazz, so it selects the same proxy as
                // the first chain. That proxy receives the live iterator and reads the remaining
                // elements itself.
                if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
                    // The iterator is positioned after the first element, so for [a, b, c] the
                    // Wort proxy's bulk insert sees only b and c, plus the cache already used for
                    // a.
                    com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
                    com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
                    com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
                    com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
                    com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
                    com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
                    com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
                    com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
                    com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
                    com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
                    com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
                    com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
                    com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
                    com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
                    com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
                    com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                    com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
                    com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                    com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
                    com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
                    com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
                    com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
                    com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
                    com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
                    com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
                    com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, iterator, cache);
                } else {
                    // clazz is unchanged and both chains test the same 26 classes, so this branch
                    // is reached only if the two chains are edited out of step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the collection insert above. The first element
     * resolves the class and goes through the single-object insertOrUpdate; the rest go through
     * the bulk insertOrUpdate with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache is made on every call, so entries made while processing one collection are
        // not visible to a later call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection no class is resolved, so no exception is raised, even when the
        // collection's declared element type is unsupported.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object in case of polymorphism
            object = iterator.next();
            // Only the head of the collection is examined. A collection whose first element is a
            // managed User proxy resolves to User and routes the whole tail to the User proxy.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
                com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Wort) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
                com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.WordExtraInfo) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
                com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.UsersFollowRel) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
                com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.UserActivity) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
                com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.User) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
                com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestState) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
                com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestSchedule) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
                com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TestMission) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
                com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.TargetStatus) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
                com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Subdetails) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
                com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Sentence) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
                com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.SearchHistories) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
                com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.RequestStateCache) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
                com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Question) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
                com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Note2) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
                com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Nanews) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ItemInFolder) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
                com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.FoldersFollowRel) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Folder2) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
                com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Example) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
                com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.ExamQuestion) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
                com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Details) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
                com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Bookmark) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
                com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Article) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
                com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Answer) object, cache);
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
                com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, (com.zalveno.obvitec.core.model.Analysis) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // After the head has been written, a tail exists only when the collection had two or
            // more elements; a single-element call stops here.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
                    // As in the insert variant, the proxy reads the shared iterator to its end.
                    // This method does not touch the iterator again after the call returns.
                    com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
                    com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
                    com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
                    com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
                    com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
                    com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
                    com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
                    com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
                    com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
                    com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
                    com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
                    com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
                    com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
                    com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
                    com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
                    com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                    com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
                    com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                    com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
                    com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
                    com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
                    com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
                    com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
                    com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
                    com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
                    com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Because clazz is the same value that passed the first chain, this throw is
                    // reached only if this chain and the one above stop listing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Copies obj into the realm or updates an existing object, returning the proxy's result typed
     * as E. Unlike insert, each proxy also receives its own ColumnInfo, fetched from the realm's
     * schema. The update flag, cache and import flags are passed through without being read here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch first calls getColumnInfo with the model class and downcasts the result to
        // that proxy's nested ColumnInfo type. The downcast succeeds only if the schema's entry
        // for the class is of that proxy's type. createColumnInfo below pairs each class with the
        // same proxy, and that pairing must stay consistent.
        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The result is cast twice: Wort.class.cast checks that it is a Wort, then clazz.cast
            // converts it to E. Since clazz equals Wort.class in this branch, both casts test the
            // same type.
            return clazz.cast(com.zalveno.obvitec.core.model.Wort.class.cast(com_zalveno_obvitec_core_model_WortRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_WortRealmProxy.WortColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Wort.class), (com.zalveno.obvitec.core.model.Wort) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.WordExtraInfo.class.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.WordExtraInfo.class), (com.zalveno.obvitec.core.model.WordExtraInfo) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.UsersFollowRel.class.cast(com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.UsersFollowRelColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.UsersFollowRel.class), (com.zalveno.obvitec.core.model.UsersFollowRel) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.UserActivity.class.cast(com_zalveno_obvitec_core_model_UserActivityRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_UserActivityRealmProxy.UserActivityColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.UserActivity.class), (com.zalveno.obvitec.core.model.UserActivity) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            // realm.getSchema() is consulted on every dispatch. This mediator keeps no per-realm
            // state, so the column info always comes from the realm passed in.
            return clazz.cast(com.zalveno.obvitec.core.model.User.class.cast(com_zalveno_obvitec_core_model_UserRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.User.class), (com.zalveno.obvitec.core.model.User) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestState.class.cast(com_zalveno_obvitec_core_model_TestStateRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_TestStateRealmProxy.TestStateColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.TestState.class), (com.zalveno.obvitec.core.model.TestState) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestSchedule.class.cast(com_zalveno_obvitec_core_model_TestScheduleRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_TestScheduleRealmProxy.TestScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.TestSchedule.class), (com.zalveno.obvitec.core.model.TestSchedule) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestMission.class.cast(com_zalveno_obvitec_core_model_TestMissionRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_TestMissionRealmProxy.TestMissionColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.TestMission.class), (com.zalveno.obvitec.core.model.TestMission) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TargetStatus.class.cast(com_zalveno_obvitec_core_model_TargetStatusRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_TargetStatusRealmProxy.TargetStatusColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.TargetStatus.class), (com.zalveno.obvitec.core.model.TargetStatus) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Subdetails.class.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_SubdetailsRealmProxy.SubdetailsColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Subdetails.class), (com.zalveno.obvitec.core.model.Subdetails) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Sentence.class.cast(com_zalveno_obvitec_core_model_SentenceRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_SentenceRealmProxy.SentenceColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Sentence.class), (com.zalveno.obvitec.core.model.Sentence) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.SearchHistories.class.cast(com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.SearchHistories.class), (com.zalveno.obvitec.core.model.SearchHistories) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.RequestStateCache.class.cast(com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.RequestStateCache.class), (com.zalveno.obvitec.core.model.RequestStateCache) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Question.class.cast(com_zalveno_obvitec_core_model_QuestionRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Question.class), (com.zalveno.obvitec.core.model.Question) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Note2.class.cast(com_zalveno_obvitec_core_model_Note2RealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_Note2RealmProxy.Note2ColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Note2.class), (com.zalveno.obvitec.core.model.Note2) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Nanews.class.cast(com_zalveno_obvitec_core_model_NanewsRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_NanewsRealmProxy.NanewsColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Nanews.class), (com.zalveno.obvitec.core.model.Nanews) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.ItemInFolder.class.cast(com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.ItemInFolderColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.ItemInFolder.class), (com.zalveno.obvitec.core.model.ItemInFolder) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.FoldersFollowRel.class.cast(com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.FoldersFollowRelColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.FoldersFollowRel.class), (com.zalveno.obvitec.core.model.FoldersFollowRel) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Folder2.class.cast(com_zalveno_obvitec_core_model_Folder2RealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_Folder2RealmProxy.Folder2ColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Folder2.class), (com.zalveno.obvitec.core.model.Folder2) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Example.class.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_ExampleRealmProxy.ExampleColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Example.class), (com.zalveno.obvitec.core.model.Example) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.ExamQuestion.class.cast(com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.ExamQuestion.class), (com.zalveno.obvitec.core.model.ExamQuestion) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Details.class.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Details.class), (com.zalveno.obvitec.core.model.Details) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Bookmark.class.cast(com_zalveno_obvitec_core_model_BookmarkRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_BookmarkRealmProxy.BookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Bookmark.class), (com.zalveno.obvitec.core.model.Bookmark) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Article.class.cast(com_zalveno_obvitec_core_model_ArticleRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Article.class), (com.zalveno.obvitec.core.model.Article) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Answer.class.cast(com_zalveno_obvitec_core_model_AnswerRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_AnswerRealmProxy.AnswerColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Answer.class), (com.zalveno.obvitec.core.model.Answer) obj, update, cache, flags)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            // The same pattern as every branch above applies to Analysis: fetch the column info,
            // downcast it to AnalysisColumnInfo, and cast the returned copy back to E.
            return clazz.cast(com.zalveno.obvitec.core.model.Analysis.class.cast(com_zalveno_obvitec_core_model_AnalysisRealmProxy.copyOrUpdate(realm, (com_zalveno_obvitec_core_model_AnalysisRealmProxy.AnalysisColumnInfo) realm.getSchema().getColumnInfo(com.zalveno.obvitec.core.model.Analysis.class), (com.zalveno.obvitec.core.model.Analysis) obj, update, cache, flags)));
        } else {
            // An unlisted class throws before any schema lookup, so getColumnInfo is never called
            // for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column metadata for one model class by calling its proxy's static
     * createColumnInfo with schemaInfo. copyOrUpdate later downcasts a class's ColumnInfo to that
     * proxy's nested type, so each branch here must pair a class with its own proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain. This method takes a class directly and does not strip
        // a proxy subclass, so passing a proxy class here matches no branch.
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // schemaInfo is passed through as given; this method reads nothing from it and adds
            // nothing to it.
            return com_zalveno_obvitec_core_model_WortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return com_zalveno_obvitec_core_model_UserActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return com_zalveno_obvitec_core_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return com_zalveno_obvitec_core_model_TestStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return com_zalveno_obvitec_core_model_TestMissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return com_zalveno_obvitec_core_model_SentenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return com_zalveno_obvitec_core_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return com_zalveno_obvitec_core_model_Note2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return com_zalveno_obvitec_core_model_NanewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return com_zalveno_obvitec_core_model_Folder2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return com_zalveno_obvitec_core_model_ExampleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return com_zalveno_obvitec_core_model_DetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return com_zalveno_obvitec_core_model_BookmarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return com_zalveno_obvitec_core_model_ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return com_zalveno_obvitec_core_model_AnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return com_zalveno_obvitec_core_model_AnalysisRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string. Each returned literal equals the class's simple
     * name, and getClazzImpl maps each literal back, so over the 26 classes the two methods are
     * inverses. For example, getClazzImpl(getSimpleClassNameImpl(User.class)) yields User.class,
     * and renaming one side without the other breaks that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The names are string literals, so renaming the Java class would not change what this
            // method returns. Wort.class gives "Wort" only because the literal says so.
            return "Wort";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return "WordExtraInfo";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return "UsersFollowRel";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return "UserActivity";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return "User";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return "TestState";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return "TestSchedule";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return "TestMission";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return "TargetStatus";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return "Subdetails";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return "Sentence";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return "SearchHistories";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return "RequestStateCache";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return "Question";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return "Note2";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return "Nanews";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return "ItemInFolder";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return "FoldersFollowRel";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return "Folder2";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return "Example";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return "ExamQuestion";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return "Details";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return "Bookmark";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return "Article";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return "Answer";
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return "Analysis";
        } else {
            // An unlisted class ends here with the class-based form of the missing-proxy
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: it turns a name back into the model class by exact string
     * comparison against the same 26 literals.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first. The chain then calls className.equals, so a null that got
        // past the check would throw NullPointerException rather than the missing-proxy exception.
        checkClassName(className);

        if (className.equals("Wort")) {
            // Returns the model class itself, never a proxy class, so the result can be passed
            // straight to the equality chains in the other methods.
            return com.zalveno.obvitec.core.model.Wort.class;
        } else if (className.equals("WordExtraInfo")) {
            return com.zalveno.obvitec.core.model.WordExtraInfo.class;
        } else if (className.equals("UsersFollowRel")) {
            return com.zalveno.obvitec.core.model.UsersFollowRel.class;
        } else if (className.equals("UserActivity")) {
            return com.zalveno.obvitec.core.model.UserActivity.class;
        } else if (className.equals("User")) {
            return com.zalveno.obvitec.core.model.User.class;
        } else if (className.equals("TestState")) {
            return com.zalveno.obvitec.core.model.TestState.class;
        } else if (className.equals("TestSchedule")) {
            return com.zalveno.obvitec.core.model.TestSchedule.class;
        } else if (className.equals("TestMission")) {
            return com.zalveno.obvitec.core.model.TestMission.class;
        } else if (className.equals("TargetStatus")) {
            return com.zalveno.obvitec.core.model.TargetStatus.class;
        } else if (className.equals("Subdetails")) {
            return com.zalveno.obvitec.core.model.Subdetails.class;
        } else if (className.equals("Sentence")) {
            return com.zalveno.obvitec.core.model.Sentence.class;
        } else if (className.equals("SearchHistories")) {
            return com.zalveno.obvitec.core.model.SearchHistories.class;
        } else if (className.equals("RequestStateCache")) {
            return com.zalveno.obvitec.core.model.RequestStateCache.class;
        } else if (className.equals("Question")) {
            return com.zalveno.obvitec.core.model.Question.class;
        } else if (className.equals("Note2")) {
            return com.zalveno.obvitec.core.model.Note2.class;
        } else if (className.equals("Nanews")) {
            return com.zalveno.obvitec.core.model.Nanews.class;
        } else if (className.equals("ItemInFolder")) {
            return com.zalveno.obvitec.core.model.ItemInFolder.class;
        } else if (className.equals("FoldersFollowRel")) {
            return com.zalveno.obvitec.core.model.FoldersFollowRel.class;
        } else if (className.equals("Folder2")) {
            return com.zalveno.obvitec.core.model.Folder2.class;
        } else if (className.equals("Example")) {
            return com.zalveno.obvitec.core.model.Example.class;
        } else if (className.equals("ExamQuestion")) {
            return com.zalveno.obvitec.core.model.ExamQuestion.class;
        } else if (className.equals("Details")) {
            return com.zalveno.obvitec.core.model.Details.class;
        } else if (className.equals("Bookmark")) {
            return com.zalveno.obvitec.core.model.Bookmark.class;
        } else if (className.equals("Article")) {
            return com.zalveno.obvitec.core.model.Article.class;
        } else if (className.equals("Answer")) {
            return com.zalveno.obvitec.core.model.Answer.class;
        } else if (className.equals("Analysis")) {
            return com.zalveno.obvitec.core.model.Analysis.class;
        } else {
            // Uses the String form of getMissingProxyClassException, since no class object exists
            // for an unknown name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Creates an empty proxy object for a row. The shared object context is filled with the realm,
     * row, column info, default-value flag and excluded fields before the proxy constructor runs,
     * and it is cleared afterwards whether the call returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched once, before the try, so the same instance that is filled inside
        // the try is the one cleared in the finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A non-BaseRealm argument
            // throws ClassCastException inside the try, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, so a rejected class still passes through the finally and
            // leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
                // No argument reaches the proxy constructor. The row and column info given to this
                // method are made available only through the context filled above, which is why
                // set must come before this line.
                return clazz.cast(new com_zalveno_obvitec_core_model_WortRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_UserActivityRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_UserRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_TestStateRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_TestScheduleRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_TestMissionRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_TargetStatusRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_SubdetailsRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_SentenceRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_QuestionRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_Note2RealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_NanewsRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_ItemInFolderRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_Folder2RealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_ExampleRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_ExamQuestionRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_DetailsRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_BookmarkRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_ArticleRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
                return clazz.cast(new com_zalveno_obvitec_core_model_AnswerRealmProxy());
            } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
                // The last class tested; as in each branch, clazz.cast converts the new proxy to
                // E, which holds because the proxy is a subclass of Analysis.
                return clazz.cast(new com_zalveno_obvitec_core_model_AnalysisRealmProxy());
            } else {
                // Throwing here still runs the finally, so a missing class leaves no row or column
                // info behind in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means a later user of the same context does not see this call's
            // row, column info or excluded fields, whether this call returned normally or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared immutable set itself rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds a new map on each call from each proxy's getExpectedObjectSchemaInfo, keyed by model
     * class. Unlike getModelClasses, the result is a plain HashMap that the caller may change
     * without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 26 gives a 32-slot table with a threshold of 24, so the 26 puts below
        // cause one resize; the contents are unaffected.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Keys here must be the same classes as in MODEL_CLASSES. A class listed there but not put
        // here would have no expected schema entry in the returned map.
        map.put(com.zalveno.obvitec.core.model.Wort.class, com_zalveno_obvitec_core_model_WortRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.WordExtraInfo.class, com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.UsersFollowRel.class, com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.UserActivity.class, com_zalveno_obvitec_core_model_UserActivityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.User.class, com_zalveno_obvitec_core_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.TestState.class, com_zalveno_obvitec_core_model_TestStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.TestSchedule.class, com_zalveno_obvitec_core_model_TestScheduleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.TestMission.class, com_zalveno_obvitec_core_model_TestMissionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.TargetStatus.class, com_zalveno_obvitec_core_model_TargetStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Subdetails.class, com_zalveno_obvitec_core_model_SubdetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Sentence.class, com_zalveno_obvitec_core_model_SentenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.SearchHistories.class, com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.RequestStateCache.class, com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Question.class, com_zalveno_obvitec_core_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Note2.class, com_zalveno_obvitec_core_model_Note2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Nanews.class, com_zalveno_obvitec_core_model_NanewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.ItemInFolder.class, com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.FoldersFollowRel.class, com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Folder2.class, com_zalveno_obvitec_core_model_Folder2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Example.class, com_zalveno_obvitec_core_model_ExampleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.ExamQuestion.class, com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Details.class, com_zalveno_obvitec_core_model_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Bookmark.class, com_zalveno_obvitec_core_model_BookmarkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Article.class, com_zalveno_obvitec_core_model_ArticleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Answer.class, com_zalveno_obvitec_core_model_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalveno.obvitec.core.model.Analysis.class, com_zalveno_obvitec_core_model_AnalysisRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds exactly 26 entries, one per put, since every key is a distinct class.
        return map;
    }

    /**
     * This method always throws and never updates anything; it only picks which error applies. A
     * listed model yields the not-embedded exception carrying its fully qualified name, and
     * anything else yields the missing-proxy exception. The class is taken from realmObject's
     * superclass without an instanceof test, so realmObject must be a managed proxy. A plain
     * instance resolves to its parent class, which matches only if that parent is itself a listed
     * model.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The argument is the fully qualified class name written as a literal, unlike
            // getSimpleClassNameImpl, which returns the bare simple name.
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Wort");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.WordExtraInfo");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.UsersFollowRel");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.UserActivity");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.User");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestState");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestSchedule");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestMission");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TargetStatus");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Subdetails");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Sentence");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.SearchHistories");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.RequestStateCache");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Question");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Note2");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Nanews");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.ItemInFolder");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.FoldersFollowRel");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Folder2");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Example");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.ExamQuestion");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Details");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Bookmark");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Article");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Answer");
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Analysis");
        } else {
            // Reached when realmObject's superclass is not one of the 26 models, for example when
            // an unmanaged object was passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates an object of the requested class from a JSONObject. The update flag is
     * forwarded to the proxy, and a JSONException raised while reading the JSON propagates to the
     * caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class comes from the caller, not from an instance, so no proxy superclass step
        // applies; the caller must pass the model class itself.
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // clazz.cast on the proxy's result is a checked conversion to E. It can fail only if
            // the proxy returned an object that is not a Wort.
            return clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UserActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestMissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SentenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_Note2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_NanewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_Folder2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_BookmarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_AnalysisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws before the JSONObject is read, so nothing is created for
            // it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject: it reads one object from the
     * JsonReader through the proxy. This path has no update flag, and an IOException from the
     * reader propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As with the JSON-object path, the class is supplied directly and checked before
        // dispatch.
        checkClass(clazz);

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The reader is passed positioned wherever the caller left it. This method reads
            // nothing before dispatch, so the proxy starts from that point in the stream.
            return clazz.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UserActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TestMissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SentenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_Note2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_NanewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_Folder2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_BookmarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_ArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return clazz.cast(com_zalveno_obvitec_core_model_AnalysisRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted class throws before the reader is advanced, so the stream position is
            // unchanged when the exception leaves this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy. Each branch passes 0 as
     * the current depth together with maxDepth, so every copy made through this method counts
     * depth from the object passed in. As in updateEmbeddedObject, the class comes from the
     * superclass without an instanceof test, so only managed proxy instances resolve to a listed
     * model. The cache map is passed to the proxy as given.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The double cast narrows the proxy's result to Wort and then to E; both checks test
            // the same type because clazz equals Wort.class here.
            return clazz.cast(com.zalveno.obvitec.core.model.Wort.class.cast(com_zalveno_obvitec_core_model_WortRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Wort)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.WordExtraInfo.class.cast(com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.WordExtraInfo)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.UsersFollowRel.class.cast(com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.UsersFollowRel)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.UserActivity.class.cast(com_zalveno_obvitec_core_model_UserActivityRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.UserActivity)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.User.class.cast(com_zalveno_obvitec_core_model_UserRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.User)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestState.class.cast(com_zalveno_obvitec_core_model_TestStateRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.TestState)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestSchedule.class.cast(com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.TestSchedule)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TestMission.class.cast(com_zalveno_obvitec_core_model_TestMissionRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.TestMission)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.TargetStatus.class.cast(com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.TargetStatus)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Subdetails.class.cast(com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Subdetails)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Sentence.class.cast(com_zalveno_obvitec_core_model_SentenceRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Sentence)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.SearchHistories.class.cast(com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.SearchHistories)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.RequestStateCache.class.cast(com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.RequestStateCache)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Question.class.cast(com_zalveno_obvitec_core_model_QuestionRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Question)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Note2.class.cast(com_zalveno_obvitec_core_model_Note2RealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Note2)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Nanews.class.cast(com_zalveno_obvitec_core_model_NanewsRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Nanews)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.ItemInFolder.class.cast(com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.ItemInFolder)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.FoldersFollowRel.class.cast(com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.FoldersFollowRel)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Folder2.class.cast(com_zalveno_obvitec_core_model_Folder2RealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Folder2)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Example.class.cast(com_zalveno_obvitec_core_model_ExampleRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Example)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.ExamQuestion.class.cast(com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.ExamQuestion)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Details.class.cast(com_zalveno_obvitec_core_model_DetailsRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Details)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Bookmark.class.cast(com_zalveno_obvitec_core_model_BookmarkRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Bookmark)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Article.class.cast(com_zalveno_obvitec_core_model_ArticleRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Article)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Answer.class.cast(com_zalveno_obvitec_core_model_AnswerRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Answer)realmObject, 0, maxDepth, cache)));
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return clazz.cast(com.zalveno.obvitec.core.model.Analysis.class.cast(com_zalveno_obvitec_core_model_AnalysisRealmProxy.createDetachedCopy((com.zalveno.obvitec.core.model.Analysis)realmObject, 0, maxDepth, cache)));
        } else {
            // Reached for an object whose superclass is not a listed model, such as an unmanaged
            // instance or a class outside this module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true when clazz is any of the 26 models or a subclass of one, and false for anything
     * else instead of throwing. Because isAssignableFrom accepts subclasses, a proxy class such as
     * com_zalveno_obvitec_core_model_WortRealmProxy.class also gives true, unlike the equality
     * chains elsewhere.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Evaluation stops at the first true term. User.class matches on the fifth test and the
        // remaining 21 are skipped, while an unrelated class runs all 26 tests and returns false.
        // Every listed model is reported as having a primary key.
        return com.zalveno.obvitec.core.model.Wort.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.WordExtraInfo.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.UsersFollowRel.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.UserActivity.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.User.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.TestState.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.TestSchedule.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.TestMission.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.TargetStatus.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Subdetails.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Sentence.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.SearchHistories.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.RequestStateCache.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Question.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Note2.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Nanews.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.ItemInFolder.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.FoldersFollowRel.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Folder2.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Example.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.ExamQuestion.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Details.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Bookmark.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Article.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Answer.class.isAssignableFrom(clazz) ||
                com.zalveno.obvitec.core.model.Analysis.class.isAssignableFrom(clazz);
    }

    /**
     * Answers false for each of the 26 models, so this mediator treats none of them as embedded,
     * which agrees with updateEmbeddedObject rejecting every one. Exact equality is used, so a
     * proxy class passed here throws the missing-proxy exception rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.zalveno.obvitec.core.model.Wort.class)) {
            // The branches differ only in the class they test. What the chain provides is the
            // split between listed classes, which answer false, and unlisted ones, which throw.
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.WordExtraInfo.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UsersFollowRel.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.UserActivity.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.User.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestState.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestSchedule.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TestMission.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.TargetStatus.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Subdetails.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Sentence.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.SearchHistories.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.RequestStateCache.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Question.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Note2.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Nanews.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ItemInFolder.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.FoldersFollowRel.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Folder2.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Example.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.ExamQuestion.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Details.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Bookmark.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Article.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Answer.class)) {
            return false;
        } else if (clazz.equals(com.zalveno.obvitec.core.model.Analysis.class)) {
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, an unknown class here does not produce false; it throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true, with no per-class logic and no dependence on any argument or on
     * MODEL_CLASSES.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
