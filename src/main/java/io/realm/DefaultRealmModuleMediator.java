/*
 * Routes schema, object-creation, copy, JSON and insert requests for a fixed set of 29 model
 * classes to the matching per-class proxy, so callers in the Realm library can handle every model
 * through this one object. Each dispatch method tests the class against the same list in the same
 * order and calls the static method of that class's proxy in io.realm. Most methods throw the base
 * class's missing-proxy exception when nothing matches. The shared state is the read-only
 * MODEL_CLASSES set and, during newInstance, the object context held by BaseRealm. A model must
 * appear in the set and in every chain, or only the methods lacking it will reject it.
 */
package io.realm;

import android.util.JsonReader;

import com.zalveno.obvitec.core.model.Analysis;
import com.zalveno.obvitec.core.model.Answer;
import com.zalveno.obvitec.core.model.Article;
import com.zalveno.obvitec.core.model.Bookmark;
import com.zalveno.obvitec.core.model.Details;
import com.zalveno.obvitec.core.model.ExamQuestion;
import com.zalveno.obvitec.core.model.Example;
import com.zalveno.obvitec.core.model.Folder2;
import com.zalveno.obvitec.core.model.FoldersFollowRel;
import com.zalveno.obvitec.core.model.GGItem;
import com.zalveno.obvitec.core.model.GGItemState;
import com.zalveno.obvitec.core.model.ItemInFolder;
import com.zalveno.obvitec.core.model.Nanews;
import com.zalveno.obvitec.core.model.Note2;
import com.zalveno.obvitec.core.model.Question;
import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.SearchHistories;
import com.zalveno.obvitec.core.model.Sentence;
import com.zalveno.obvitec.core.model.Subdetails;
import com.zalveno.obvitec.core.model.TagTargetRel;
import com.zalveno.obvitec.core.model.TargetStatus;
import com.zalveno.obvitec.core.model.TestMission;
import com.zalveno.obvitec.core.model.TestSchedule;
import com.zalveno.obvitec.core.model.TestState;
import com.zalveno.obvitec.core.model.User;
import com.zalveno.obvitec.core.model.UserActivity;
import com.zalveno.obvitec.core.model.UsersFollowRel;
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
 * Marked as a Realm module and extending RealmProxyMediator, whose checkClass, checkClassName,
 * getMissingProxyClassException and getNotEmbeddedClassException helpers it calls. The class is
 * package-private, so only code inside io.realm can reach it. Proxy class names follow one
 * pattern: the model's fully qualified name with dots turned into underscores, plus the suffix
 * RealmProxy. Each method below relies on that pairing, so a branch that names one model in its
 * test and another model's proxy in its call would send objects to the wrong proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 29 model classes this mediator serves. It is built once in the static block and
     * published only as an unmodifiable view, so getModelClasses can hand out the same instance on
     * every call. Any add, remove or clear on that view throws UnsupportedOperationException. As a
     * result the contents stay fixed for the life of the class, whatever callers do with the
     * returned set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Fills a private HashSet first and publishes the read-only wrapper only after the last
        // add, so no other code ever holds a mutable reference to the contents. The argument 29 is
        // an initial capacity hint equal to the number of adds below, not a size limit. HashSet
        // iteration order is unspecified, so the order of these adds carries no meaning for
        // callers who iterate the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // The adds follow the same sequence as the if-chains in every method below, from Wort down
        // to Analysis. Keeping that sequence makes it easy to compare the set with each chain when
        // a model is added or removed. Adding the same class twice would leave a single entry,
        // because a set ignores duplicates, so the count of 29 would silently shrink rather than
        // fail.
        modelClasses.add(Wort.class);
        modelClasses.add(WordExtraInfo.class);
        modelClasses.add(UsersFollowRel.class);
        modelClasses.add(UserActivity.class);
        modelClasses.add(User.class);
        modelClasses.add(TestState.class);
        modelClasses.add(TestSchedule.class);
        modelClasses.add(TestMission.class);
        modelClasses.add(TargetStatus.class);
        modelClasses.add(TagTargetRel.class);
        modelClasses.add(Subdetails.class);
        modelClasses.add(Sentence.class);
        modelClasses.add(SearchHistories.class);
        modelClasses.add(RequestStateCache.class);
        modelClasses.add(Question.class);
        modelClasses.add(Note2.class);
        modelClasses.add(Nanews.class);
        modelClasses.add(ItemInFolder.class);
        modelClasses.add(GGItemState.class);
        modelClasses.add(GGItem.class);
        modelClasses.add(FoldersFollowRel.class);
        modelClasses.add(Folder2.class);
        modelClasses.add(Example.class);
        modelClasses.add(ExamQuestion.class);
        modelClasses.add(Details.class);
        modelClasses.add(Bookmark.class);
        modelClasses.add(Article.class);
        modelClasses.add(Answer.class);
        modelClasses.add(Analysis.class);
        // Only this wrapper is stored. The local modelClasses variable goes out of scope when the
        // block ends, so nothing else can change the set after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call that pairs every model class with the schema description its
     * proxy reports through the static getExpectedObjectSchemaInfo. Because the map is created
     * fresh every time, a caller that edits the returned map does not change what later calls
     * return. The keys are the same 29 classes as MODEL_CLASSES, so the two lists must be kept in
     * step. A class present in the set but missing here would have no entry in the map, rather
     * than causing an error in this method.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity 29 mirrors the 29 puts that follow. The map still accepts more entries if
        // the list grows, so this number is only a sizing hint.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // Keys are model classes, not proxy classes. get(Wort.class) finds this entry, while a
        // lookup with the runtime class of a managed Wort returns null, since that class is the
        // proxy.
        infoMap.put(Wort.class, io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WordExtraInfo.class, io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UsersFollowRel.class, io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserActivity.class, io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestState.class, io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestSchedule.class, io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestMission.class, io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TargetStatus.class, io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TagTargetRel.class, io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Subdetails.class, io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sentence.class, io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchHistories.class, io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RequestStateCache.class, io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Note2.class, io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Nanews.class, io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemInFolder.class, io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GGItemState.class, io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GGItem.class, io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FoldersFollowRel.class, io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Folder2.class, io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Example.class, io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExamQuestion.class, io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Details.class, io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bookmark.class, io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Article.class, io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Answer.class, io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        // This is the 29th and last put. The map's size equals MODEL_CLASSES.size() only while
        // both lists name exactly the same classes.
        infoMap.put(Analysis.class, io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column information for one model class, which that class's proxy builds from the
     * supplied OsSchemaInfo. The proxy method is static, so no object is created to get it. The
     * base-class checkClass runs first, then an exact equals test selects the branch. Each branch
     * returns the proxy's result directly, so the caller receives the proxy-specific ColumnInfo
     * subtype typed as the base ColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before any branch, so any class it rejects never reaches a proxy call.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class selects a branch. A proxy
        // subclass, such as the runtime class of an object returned by newInstance, fails every
        // test and reaches the exception at the end of the chain.
        if (clazz.equals(Wort.class)) {
            return io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserActivity.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            // User is tested after UsersFollowRel and UserActivity. Because every test is an exact
            // equals, branch order never changes which branch matches. Order only decides how many
            // comparisons run: one for Wort, and up to 29 for Analysis or for a class that is not
            // listed.
            return io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TestState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TestSchedule.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TestMission.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TargetStatus.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagTargetRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Subdetails.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sentence.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHistories.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RequestStateCache.class)) {
            return io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            return io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Note2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Nanews.class)) {
            return io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Example.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExamQuestion.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Details.class)) {
            return io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bookmark.class)) {
            return io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Article.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Answer.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Analysis.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that is none of the 29. The helper builds the exception and
            // this method throws it, so the method never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its bare name string and is the inverse of getClazzImpl below. For
     * Wort.class it returns "Wort", and getClazzImpl("Wort") returns Wort.class again. The names
     * are literal constants, not read from the Class object, so renaming a model without editing
     * the matching literal here and in getClazzImpl would break that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This is the same up-front check createColumnInfo makes on the same argument, so both
        // methods reject the same inputs before dispatch.
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            return "Wort";
        } else if (clazz.equals(WordExtraInfo.class)) {
            return "WordExtraInfo";
        } else if (clazz.equals(UsersFollowRel.class)) {
            return "UsersFollowRel";
        } else if (clazz.equals(UserActivity.class)) {
            return "UserActivity";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(TestState.class)) {
            return "TestState";
        } else if (clazz.equals(TestSchedule.class)) {
            return "TestSchedule";
        } else if (clazz.equals(TestMission.class)) {
            return "TestMission";
        } else if (clazz.equals(TargetStatus.class)) {
            return "TargetStatus";
        } else if (clazz.equals(TagTargetRel.class)) {
            return "TagTargetRel";
        } else if (clazz.equals(Subdetails.class)) {
            return "Subdetails";
        } else if (clazz.equals(Sentence.class)) {
            return "Sentence";
        } else if (clazz.equals(SearchHistories.class)) {
            return "SearchHistories";
        } else if (clazz.equals(RequestStateCache.class)) {
            return "RequestStateCache";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(Note2.class)) {
            // The digit is part of the name, so Note2.class maps to "Note2" and not to "Note".
            // Folder2 below works the same way.
            return "Note2";
        } else if (clazz.equals(Nanews.class)) {
            return "Nanews";
        } else if (clazz.equals(ItemInFolder.class)) {
            return "ItemInFolder";
        } else if (clazz.equals(GGItemState.class)) {
            return "GGItemState";
        } else if (clazz.equals(GGItem.class)) {
            return "GGItem";
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return "FoldersFollowRel";
        } else if (clazz.equals(Folder2.class)) {
            return "Folder2";
        } else if (clazz.equals(Example.class)) {
            return "Example";
        } else if (clazz.equals(ExamQuestion.class)) {
            return "ExamQuestion";
        } else if (clazz.equals(Details.class)) {
            return "Details";
        } else if (clazz.equals(Bookmark.class)) {
            return "Bookmark";
        } else if (clazz.equals(Article.class)) {
            return "Article";
        } else if (clazz.equals(Answer.class)) {
            return "Answer";
        } else if (clazz.equals(Analysis.class)) {
            return "Analysis";
        } else {
            // Unknown classes get the Class overload of the missing-proxy exception, the same as
            // in createColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Looks up a model class by the simple name that getSimpleClassNameImpl returns. It compares
     * with String.equals, so the match is exact and case-sensitive: "Wort" finds Wort.class, while
     * "wort" or "Wort " with a trailing space reaches the exception. checkClassName from the base
     * class runs before any comparison.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The chain calls className.equals on the argument itself, so the name must be non-null by
        // the time the first comparison runs.
        checkClassName(className);

        // The string tests run in the same order as the class chains. A lookup of "Analysis", or
        // of an unknown name, performs all 29 comparisons.
        if (className.equals("Wort")) {
            return Wort.class;
        } else if (className.equals("WordExtraInfo")) {
            return WordExtraInfo.class;
        } else if (className.equals("UsersFollowRel")) {
            return UsersFollowRel.class;
        } else if (className.equals("UserActivity")) {
            return UserActivity.class;
        } else if (className.equals("User")) {
            // "User" is tested only after "UsersFollowRel" and "UserActivity". equals needs the
            // whole string to match, so neither longer name can be mistaken for "User", whatever
            // the order.
            return User.class;
        } else if (className.equals("TestState")) {
            return TestState.class;
        } else if (className.equals("TestSchedule")) {
            return TestSchedule.class;
        } else if (className.equals("TestMission")) {
            return TestMission.class;
        } else if (className.equals("TargetStatus")) {
            return TargetStatus.class;
        } else if (className.equals("TagTargetRel")) {
            return TagTargetRel.class;
        } else if (className.equals("Subdetails")) {
            return Subdetails.class;
        } else if (className.equals("Sentence")) {
            return Sentence.class;
        } else if (className.equals("SearchHistories")) {
            return SearchHistories.class;
        } else if (className.equals("RequestStateCache")) {
            return RequestStateCache.class;
        } else if (className.equals("Question")) {
            return Question.class;
        } else if (className.equals("Note2")) {
            return Note2.class;
        } else if (className.equals("Nanews")) {
            return Nanews.class;
        } else if (className.equals("ItemInFolder")) {
            return ItemInFolder.class;
        } else if (className.equals("GGItemState")) {
            return GGItemState.class;
        } else if (className.equals("GGItem")) {
            return GGItem.class;
        } else if (className.equals("FoldersFollowRel")) {
            return FoldersFollowRel.class;
        } else if (className.equals("Folder2")) {
            return Folder2.class;
        } else if (className.equals("Example")) {
            return Example.class;
        } else if (className.equals("ExamQuestion")) {
            return ExamQuestion.class;
        } else if (className.equals("Details")) {
            return Details.class;
        } else if (className.equals("Bookmark")) {
            return Bookmark.class;
        } else if (className.equals("Article")) {
            return Article.class;
        } else if (className.equals("Answer")) {
            return Answer.class;
        } else if (className.equals("Analysis")) {
            return Analysis.class;
        } else {
            // Unknown names use the String overload of getMissingProxyClassException. Every other
            // chain in this class uses the Class overload.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Creates the proxy object for one row. The requested class picks which proxy constructor
     * runs. The realm, row, column info, default-value flag and excluded field names are placed in
     * the BaseRealm object context for the length of that construction. Every proxy constructor
     * here is called with no arguments, so the context is the only route by which this method
     * passes those inputs toward the new object.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same reference is used for both set and clear. This
        // way the finally block empties exactly the instance that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try begins right after the fetch, so clear runs on every path: when a proxy is
        // built, when checkClass rejects the class, when the else branch throws, and when the cast
        // on the next line fails.
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A value of any
            // other type fails with ClassCastException before any proxy is constructed, and the
            // finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The context is filled before checkClass runs. That order leaves no stale state,
            // because the finally block also clears the context on the rejection path.
            checkClass(clazz);

            if (clazz.equals(Wort.class)) {
                // clazz.cast both checks and types the result. The proxy passes the cast because
                // it is a subclass of Wort, so the caller receives a Wort-typed reference whose
                // runtime class is the proxy.
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_WortRealmProxy());
            } else if (clazz.equals(WordExtraInfo.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy());
            } else if (clazz.equals(UsersFollowRel.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy());
            } else if (clazz.equals(UserActivity.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_UserRealmProxy());
            } else if (clazz.equals(TestState.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy());
            } else if (clazz.equals(TestSchedule.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy());
            } else if (clazz.equals(TestMission.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy());
            } else if (clazz.equals(TargetStatus.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy());
            } else if (clazz.equals(TagTargetRel.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy());
            } else if (clazz.equals(Subdetails.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy());
            } else if (clazz.equals(Sentence.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy());
            } else if (clazz.equals(SearchHistories.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy());
            } else if (clazz.equals(RequestStateCache.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy());
            } else if (clazz.equals(Note2.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy());
            } else if (clazz.equals(Nanews.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy());
            } else if (clazz.equals(ItemInFolder.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy());
            } else if (clazz.equals(GGItemState.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy());
            } else if (clazz.equals(GGItem.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy());
            } else if (clazz.equals(FoldersFollowRel.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy());
            } else if (clazz.equals(Folder2.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy());
            } else if (clazz.equals(Example.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy());
            } else if (clazz.equals(ExamQuestion.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy());
            } else if (clazz.equals(Bookmark.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy());
            } else if (clazz.equals(Article.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy());
            } else if (clazz.equals(Answer.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy());
            } else if (clazz.equals(Analysis.class)) {
                return clazz.cast(new io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy());
            } else {
                // Thrown inside the try, so the finally block still clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps the row, realm and column info from staying in the context after
            // the call, where the next construction that reads the context could otherwise see
            // values left from this one.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set itself, not a copy. Repeated calls return the identical
     * instance, and callers cannot modify it because the static block wrapped it as unmodifiable.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the given realm through the proxy's own copyOrUpdate. It hands over
     * the object, the column info that the realm's schema holds for that class, the update flag,
     * the cache and the import flags. This method neither reads nor writes the cache or the flags;
     * it passes them through unchanged. No checkClass call happens here, so an unknown class is
     * caught only by the else branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The class was resolved just above. A proxy instance reports its superclass, which is the
        // model, and a plain model instance reports its own class. For example, a managed Wort
        // arrives as its proxy and resolves to Wort.class, and a new Wort() resolves to Wort.class
        // directly, so both reach this branch.
        if (clazz.equals(Wort.class)) {
            // getColumnInfo is asked for Wort.class, and the result is cast to the Wort-specific
            // column info type the proxy expects. The key and the cast must name the same model as
            // the branch test, or the cast throws ClassCastException.
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class), (Wort) obj, update, cache, flags));
        } else if (clazz.equals(WordExtraInfo.class)) {
            // Every branch names its model three times: in the equals test, as the getColumnInfo
            // key, and in the object cast. All three must agree for the call to succeed.
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class), (WordExtraInfo) obj, update, cache, flags));
        } else if (clazz.equals(UsersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.UsersFollowRelColumnInfo) realm.getSchema().getColumnInfo(UsersFollowRel.class), (UsersFollowRel) obj, update, cache, flags));
        } else if (clazz.equals(UserActivity.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.UserActivityColumnInfo) realm.getSchema().getColumnInfo(UserActivity.class), (UserActivity) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(TestState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.TestStateColumnInfo) realm.getSchema().getColumnInfo(TestState.class), (TestState) obj, update, cache, flags));
        } else if (clazz.equals(TestSchedule.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class), (TestSchedule) obj, update, cache, flags));
        } else if (clazz.equals(TestMission.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class), (TestMission) obj, update, cache, flags));
        } else if (clazz.equals(TargetStatus.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.TargetStatusColumnInfo) realm.getSchema().getColumnInfo(TargetStatus.class), (TargetStatus) obj, update, cache, flags));
        } else if (clazz.equals(TagTargetRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.TagTargetRelColumnInfo) realm.getSchema().getColumnInfo(TagTargetRel.class), (TagTargetRel) obj, update, cache, flags));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class), (Subdetails) obj, update, cache, flags));
        } else if (clazz.equals(Sentence.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class), (Sentence) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistories.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class), (SearchHistories) obj, update, cache, flags));
        } else if (clazz.equals(RequestStateCache.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class), (RequestStateCache) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(Note2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.Note2ColumnInfo) realm.getSchema().getColumnInfo(Note2.class), (Note2) obj, update, cache, flags));
        } else if (clazz.equals(Nanews.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.NanewsColumnInfo) realm.getSchema().getColumnInfo(Nanews.class), (Nanews) obj, update, cache, flags));
        } else if (clazz.equals(ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.ItemInFolderColumnInfo) realm.getSchema().getColumnInfo(ItemInFolder.class), (ItemInFolder) obj, update, cache, flags));
        } else if (clazz.equals(GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class), (GGItemState) obj, update, cache, flags));
        } else if (clazz.equals(GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.GGItemColumnInfo) realm.getSchema().getColumnInfo(GGItem.class), (GGItem) obj, update, cache, flags));
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.FoldersFollowRelColumnInfo) realm.getSchema().getColumnInfo(FoldersFollowRel.class), (FoldersFollowRel) obj, update, cache, flags));
        } else if (clazz.equals(Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.Folder2ColumnInfo) realm.getSchema().getColumnInfo(Folder2.class), (Folder2) obj, update, cache, flags));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.ExampleColumnInfo) realm.getSchema().getColumnInfo(Example.class), (Example) obj, update, cache, flags));
        } else if (clazz.equals(ExamQuestion.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class), (ExamQuestion) obj, update, cache, flags));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(Details.class), (Details) obj, update, cache, flags));
        } else if (clazz.equals(Bookmark.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class), (Bookmark) obj, update, cache, flags));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class), (Article) obj, update, cache, flags));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class), (Answer) obj, update, cache, flags));
        } else if (clazz.equals(Analysis.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.copyOrUpdate(realm, (io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.AnalysisColumnInfo) realm.getSchema().getColumnInfo(Analysis.class), (Analysis) obj, update, cache, flags));
        } else {
            // A subclass of a model that is not itself one of the 29 falls through to here,
            // because the test is exact equality on the resolved class rather than an
            // assignability check.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a detached copy of a managed object, built by the proxy's static createDetachedCopy.
     * The proxy receives 0 as the starting depth together with the caller's maxDepth and cache, so
     * depth is counted from this root object. No checkClass call is made, and unknown classes
     * reach the exception at the end of the chain.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class here is always taken from the superclass, so the argument
        // is expected to be a proxy instance. A plain new Wort() would resolve to whatever Wort
        // itself extends. Unless that parent is one of the 29, it matches no branch and the else
        // branch throws.
        if (clazz.equals(Wort.class)) {
            // 0 marks this object as the root of the copy. maxDepth and the cache map pass through
            // exactly as the caller gave them.
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.createDetachedCopy((Wort) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createDetachedCopy((WordExtraInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createDetachedCopy((UsersFollowRel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserActivity.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.createDetachedCopy((UserActivity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TestState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.createDetachedCopy((TestState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TestSchedule.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createDetachedCopy((TestSchedule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TestMission.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.createDetachedCopy((TestMission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TargetStatus.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createDetachedCopy((TargetStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagTargetRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.createDetachedCopy((TagTargetRel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createDetachedCopy((Subdetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sentence.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.createDetachedCopy((Sentence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHistories.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createDetachedCopy((SearchHistories) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RequestStateCache.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createDetachedCopy((RequestStateCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Note2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.createDetachedCopy((Note2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Nanews.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.createDetachedCopy((Nanews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createDetachedCopy((ItemInFolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createDetachedCopy((GGItemState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createDetachedCopy((GGItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createDetachedCopy((FoldersFollowRel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createDetachedCopy((Folder2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.createDetachedCopy((Example) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExamQuestion.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createDetachedCopy((ExamQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.createDetachedCopy((Details) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bookmark.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.createDetachedCopy((Bookmark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.createDetachedCopy((Article) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Analysis.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.createDetachedCopy((Analysis) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a proxy whose superclass is not one of the 29, and for unmanaged objects
            // as described above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a managed object of the requested class from a JSONObject by delegating to the
     * proxy's JSON factory, with the update flag passed through. Nothing here catches
     * JSONException, so any parsing failure inside the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class is supplied by the caller, not derived from an object, and it goes
        // through checkClass before any branch runs.
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            // clazz.cast on the proxy's result makes a result of the wrong type fail with
            // ClassCastException instead of reaching the caller under the wrong type.
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UsersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserActivity.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TestState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TestSchedule.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TestMission.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TargetStatus.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagTargetRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sentence.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchHistories.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RequestStateCache.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Note2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Nanews.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExamQuestion.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bookmark.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Analysis.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unknown classes throw before the JSON is touched, so the JSONObject is not read at
            // all in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an android.util.JsonReader by delegating to the
     * proxy. The reader is shared with the caller, so where the stream stands after the call is
     * decided by the proxy. IOException is not caught here and propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before dispatch, as in the JSONObject variant, so a rejected class
        // leaves the reader untouched by this method.
        checkClass(clazz);

        if (clazz.equals(Wort.class)) {
            // Only the realm and the reader go to the proxy. This path has no update flag and no
            // cache, unlike createOrUpdateUsingJsonObject above.
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WordExtraInfo.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserActivity.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestSchedule.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestMission.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TargetStatus.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagTargetRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Subdetails.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sentence.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchHistories.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestStateCache.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Note2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Nanews.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemInFolder.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GGItemState.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GGItem.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Folder2.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Example.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExamQuestion.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bookmark.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Analysis.class)) {
            return clazz.cast(io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Throwing here happens before the reader is passed anywhere, so the stream position
            // is unchanged on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy and returns the long that the proxy's insert produces.
     * The cache is a Map<RealmModel, Long> passed through unchanged. It has the same shape as the
     * map that the collection overload below builds and shares across all of its inserts. No
     * checkClass call is made here.
     */
    @Override
    public long insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Class resolution matches copyOrUpdate: proxies resolve to their superclass and plain
        // objects to their own class. Both a managed Wort and a new Wort() therefore reach this
        // branch.
        if (clazz.equals(Wort.class)) {
            // The cast to Wort runs only after clazz has equalled Wort.class. A proxy passes the
            // cast because it extends Wort.
            return io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (Wort) obj, cache);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (WordExtraInfo) obj, cache);
        } else if (clazz.equals(UsersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, (UsersFollowRel) obj, cache);
        } else if (clazz.equals(UserActivity.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, (UserActivity) obj, cache);
        } else if (clazz.equals(User.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, (User) obj, cache);
        } else if (clazz.equals(TestState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, (TestState) obj, cache);
        } else if (clazz.equals(TestSchedule.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, (TestSchedule) obj, cache);
        } else if (clazz.equals(TestMission.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, (TestMission) obj, cache);
        } else if (clazz.equals(TargetStatus.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, (TargetStatus) obj, cache);
        } else if (clazz.equals(TagTargetRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insert(realm, (TagTargetRel) obj, cache);
        } else if (clazz.equals(Subdetails.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (Subdetails) obj, cache);
        } else if (clazz.equals(Sentence.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, (Sentence) obj, cache);
        } else if (clazz.equals(SearchHistories.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, (SearchHistories) obj, cache);
        } else if (clazz.equals(RequestStateCache.class)) {
            return io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, (RequestStateCache) obj, cache);
        } else if (clazz.equals(Question.class)) {
            return io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, (Question) obj, cache);
        } else if (clazz.equals(Note2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, (Note2) obj, cache);
        } else if (clazz.equals(Nanews.class)) {
            return io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, (Nanews) obj, cache);
        } else if (clazz.equals(ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (ItemInFolder) obj, cache);
        } else if (clazz.equals(GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, (GGItemState) obj, cache);
        } else if (clazz.equals(GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, (GGItem) obj, cache);
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, (FoldersFollowRel) obj, cache);
        } else if (clazz.equals(Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (Folder2) obj, cache);
        } else if (clazz.equals(Example.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (Example) obj, cache);
        } else if (clazz.equals(ExamQuestion.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, (ExamQuestion) obj, cache);
        } else if (clazz.equals(Details.class)) {
            return io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (Details) obj, cache);
        } else if (clazz.equals(Bookmark.class)) {
            return io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, (Bookmark) obj, cache);
        } else if (clazz.equals(Article.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, (Article) obj, cache);
        } else if (clazz.equals(Answer.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, (Answer) obj, cache);
        } else if (clazz.equals(Analysis.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, (Analysis) obj, cache);
        } else {
            // Reached for any object whose resolved class is not one of the 29. Nothing has been
            // written for it at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, taking the class from the first element only. That element goes
     * through the single-object insert. The iterator, now past it, is then given to the same
     * class's iterator-based insert for the rest, and one cache map is shared by both calls. For
     * example, with [w1, w2, w3] all of type Wort, w1 is inserted alone and Wort's iterator insert
     * receives w2 and w3.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and advanced below. This is why the bulk call starts at the
        // second element instead of reading the first one again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if but assigned only inside it. With an empty collection it stays
        // null and is never used.
        RealmModel object = null;
        // Sized from objects.size(). The same map instance is handed to both the single insert and
        // the iterator insert, so entries the first call leaves in it are visible to the second.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called, nothing
        // is thrown, and the method simply returns.
        if (iterator.hasNext()) {
            // This first element alone decides the class for the batch. Later elements are handed
            // to that class's proxy without their own classes being tested here.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(Wort.class)) {
                // The long returned by the single-object insert is discarded, because this
                // overload returns nothing.
                io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, (Wort) object, cache);
            } else if (clazz.equals(WordExtraInfo.class)) {
                io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, (WordExtraInfo) object, cache);
            } else if (clazz.equals(UsersFollowRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, (UsersFollowRel) object, cache);
            } else if (clazz.equals(UserActivity.class)) {
                io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, (UserActivity) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(TestState.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, (TestState) object, cache);
            } else if (clazz.equals(TestSchedule.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, (TestSchedule) object, cache);
            } else if (clazz.equals(TestMission.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, (TestMission) object, cache);
            } else if (clazz.equals(TargetStatus.class)) {
                io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, (TargetStatus) object, cache);
            } else if (clazz.equals(TagTargetRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insert(realm, (TagTargetRel) object, cache);
            } else if (clazz.equals(Subdetails.class)) {
                io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, (Subdetails) object, cache);
            } else if (clazz.equals(Sentence.class)) {
                io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, (Sentence) object, cache);
            } else if (clazz.equals(SearchHistories.class)) {
                io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, (SearchHistories) object, cache);
            } else if (clazz.equals(RequestStateCache.class)) {
                io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, (RequestStateCache) object, cache);
            } else if (clazz.equals(Question.class)) {
                io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(Note2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, (Note2) object, cache);
            } else if (clazz.equals(Nanews.class)) {
                io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, (Nanews) object, cache);
            } else if (clazz.equals(ItemInFolder.class)) {
                io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, (ItemInFolder) object, cache);
            } else if (clazz.equals(GGItemState.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, (GGItemState) object, cache);
            } else if (clazz.equals(GGItem.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, (GGItem) object, cache);
            } else if (clazz.equals(FoldersFollowRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, (FoldersFollowRel) object, cache);
            } else if (clazz.equals(Folder2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, (Folder2) object, cache);
            } else if (clazz.equals(Example.class)) {
                io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, (Example) object, cache);
            } else if (clazz.equals(ExamQuestion.class)) {
                io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, (ExamQuestion) object, cache);
            } else if (clazz.equals(Details.class)) {
                io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, (Details) object, cache);
            } else if (clazz.equals(Bookmark.class)) {
                io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, (Bookmark) object, cache);
            } else if (clazz.equals(Article.class)) {
                io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, (Article) object, cache);
            } else if (clazz.equals(Answer.class)) {
                io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, (Answer) object, cache);
            } else if (clazz.equals(Analysis.class)) {
                io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, (Analysis) object, cache);
            } else {
                // If the first element's class is unknown, the exception is thrown before the rest
                // of the iterator is touched, so no later element is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends after the single insert above. The bulk call runs only
            // when at least a second element remains.
            if (iterator.hasNext()) {
                // This second chain repeats the same tests on the same clazz, so it picks the same
                // proxy that the first chain did.
                if (clazz.equals(Wort.class)) {
                    // This overload receives the iterator itself, positioned after the first
                    // element, together with the cache that the first insert has already used.
                    io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WordExtraInfo.class)) {
                    io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UsersFollowRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserActivity.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestSchedule.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestMission.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TargetStatus.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagTargetRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Subdetails.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sentence.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchHistories.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestStateCache.class)) {
                    io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Note2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Nanews.class)) {
                    io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemInFolder.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GGItemState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GGItem.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FoldersFollowRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Folder2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Example.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExamQuestion.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bookmark.class)) {
                    io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Analysis.class)) {
                    io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insert(realm, iterator, cache);
                } else {
                    // clazz has not changed since the first chain, so any class that gets this far
                    // already matched a branch there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same dispatch as the single-object insert but forwards to each proxy's
     * insertOrUpdate and returns its long result. Class resolution and the lack of a checkClass
     * call are the same as in insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // As in insert, a proxy and a plain Wort both resolve to Wort.class, so managed and
        // unmanaged objects take the same branch.
        if (clazz.equals(Wort.class)) {
            return io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (Wort) obj, cache);
        } else if (clazz.equals(WordExtraInfo.class)) {
            return io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (WordExtraInfo) obj, cache);
        } else if (clazz.equals(UsersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, (UsersFollowRel) obj, cache);
        } else if (clazz.equals(UserActivity.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, (UserActivity) obj, cache);
        } else if (clazz.equals(User.class)) {
            return io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(TestState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, (TestState) obj, cache);
        } else if (clazz.equals(TestSchedule.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, (TestSchedule) obj, cache);
        } else if (clazz.equals(TestMission.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, (TestMission) obj, cache);
        } else if (clazz.equals(TargetStatus.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, (TargetStatus) obj, cache);
        } else if (clazz.equals(TagTargetRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insertOrUpdate(realm, (TagTargetRel) obj, cache);
        } else if (clazz.equals(Subdetails.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (Subdetails) obj, cache);
        } else if (clazz.equals(Sentence.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, (Sentence) obj, cache);
        } else if (clazz.equals(SearchHistories.class)) {
            return io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, (SearchHistories) obj, cache);
        } else if (clazz.equals(RequestStateCache.class)) {
            return io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, (RequestStateCache) obj, cache);
        } else if (clazz.equals(Question.class)) {
            return io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Note2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, (Note2) obj, cache);
        } else if (clazz.equals(Nanews.class)) {
            return io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, (Nanews) obj, cache);
        } else if (clazz.equals(ItemInFolder.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (ItemInFolder) obj, cache);
        } else if (clazz.equals(GGItemState.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, (GGItemState) obj, cache);
        } else if (clazz.equals(GGItem.class)) {
            return io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, (GGItem) obj, cache);
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, (FoldersFollowRel) obj, cache);
        } else if (clazz.equals(Folder2.class)) {
            return io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (Folder2) obj, cache);
        } else if (clazz.equals(Example.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (Example) obj, cache);
        } else if (clazz.equals(ExamQuestion.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, (ExamQuestion) obj, cache);
        } else if (clazz.equals(Details.class)) {
            return io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (Details) obj, cache);
        } else if (clazz.equals(Bookmark.class)) {
            return io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, (Bookmark) obj, cache);
        } else if (clazz.equals(Article.class)) {
            return io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, (Article) obj, cache);
        } else if (clazz.equals(Answer.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) obj, cache);
        } else if (clazz.equals(Analysis.class)) {
            return io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, (Analysis) obj, cache);
        } else {
            // Reached for any resolved class outside the 29, before anything is written for the
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the collection insert step for step, calling insertOrUpdate instead of insert. The
     * first element fixes the class and is written alone, then the remaining iterator goes to that
     * class's bulk insertOrUpdate with the shared cache. With [a, b] of type User, a is handled by
     * the single call and b by User's iterator call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The single iterator is what carries position between the two calls below. Creating a
        // second iterator would hand the first element to the bulk call a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map, sized from the collection, is shared by the single call and the iterator call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without resolving a class or calling any proxy.
        if (iterator.hasNext()) {
            // As in insert, only this element's class is examined. The rest of the batch follows
            // whichever branch it selects.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(Wort.class)) {
                io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, (Wort) object, cache);
            } else if (clazz.equals(WordExtraInfo.class)) {
                io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, (WordExtraInfo) object, cache);
            } else if (clazz.equals(UsersFollowRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, (UsersFollowRel) object, cache);
            } else if (clazz.equals(UserActivity.class)) {
                io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, (UserActivity) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(TestState.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, (TestState) object, cache);
            } else if (clazz.equals(TestSchedule.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, (TestSchedule) object, cache);
            } else if (clazz.equals(TestMission.class)) {
                io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, (TestMission) object, cache);
            } else if (clazz.equals(TargetStatus.class)) {
                io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, (TargetStatus) object, cache);
            } else if (clazz.equals(TagTargetRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insertOrUpdate(realm, (TagTargetRel) object, cache);
            } else if (clazz.equals(Subdetails.class)) {
                io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, (Subdetails) object, cache);
            } else if (clazz.equals(Sentence.class)) {
                io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, (Sentence) object, cache);
            } else if (clazz.equals(SearchHistories.class)) {
                io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, (SearchHistories) object, cache);
            } else if (clazz.equals(RequestStateCache.class)) {
                io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, (RequestStateCache) object, cache);
            } else if (clazz.equals(Question.class)) {
                io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(Note2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, (Note2) object, cache);
            } else if (clazz.equals(Nanews.class)) {
                io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, (Nanews) object, cache);
            } else if (clazz.equals(ItemInFolder.class)) {
                io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, (ItemInFolder) object, cache);
            } else if (clazz.equals(GGItemState.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, (GGItemState) object, cache);
            } else if (clazz.equals(GGItem.class)) {
                io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, (GGItem) object, cache);
            } else if (clazz.equals(FoldersFollowRel.class)) {
                io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, (FoldersFollowRel) object, cache);
            } else if (clazz.equals(Folder2.class)) {
                io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, (Folder2) object, cache);
            } else if (clazz.equals(Example.class)) {
                io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, (Example) object, cache);
            } else if (clazz.equals(ExamQuestion.class)) {
                io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, (ExamQuestion) object, cache);
            } else if (clazz.equals(Details.class)) {
                io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, (Details) object, cache);
            } else if (clazz.equals(Bookmark.class)) {
                io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, (Bookmark) object, cache);
            } else if (clazz.equals(Article.class)) {
                io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, (Article) object, cache);
            } else if (clazz.equals(Answer.class)) {
                io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) object, cache);
            } else if (clazz.equals(Analysis.class)) {
                io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, (Analysis) object, cache);
            } else {
                // An unknown first class throws before any later element is read from the
                // iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when a second element exists. A single-element collection is fully handled
            // by the call above.
            if (iterator.hasNext()) {
                if (clazz.equals(Wort.class)) {
                    // The same clazz drives this chain, so it selects the proxy already chosen for
                    // the first element. That proxy receives the iterator positioned at the second
                    // element.
                    io.realm.com_zalveno_obvitec_core_model_WortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WordExtraInfo.class)) {
                    io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsersFollowRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UsersFollowRelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserActivity.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UserActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_zalveno_obvitec_core_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TestState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TestSchedule.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TestMission.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TargetStatus.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TargetStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TagTargetRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_TagTargetRelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Subdetails.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sentence.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchHistories.class)) {
                    io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestStateCache.class)) {
                    io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Note2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Note2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Nanews.class)) {
                    io.realm.com_zalveno_obvitec_core_model_NanewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemInFolder.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ItemInFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GGItemState.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GGItem.class)) {
                    io.realm.com_zalveno_obvitec_core_model_GGItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FoldersFollowRel.class)) {
                    io.realm.com_zalveno_obvitec_core_model_FoldersFollowRelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Folder2.class)) {
                    io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Example.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExamQuestion.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    io.realm.com_zalveno_obvitec_core_model_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Bookmark.class)) {
                    io.realm.com_zalveno_obvitec_core_model_BookmarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    io.realm.com_zalveno_obvitec_core_model_ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Analysis.class)) {
                    io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Handles copying into an embedded object. None of the 29 classes take that path: each branch
     * throws the base class's not-embedded exception with the matched class's fully qualified
     * name, and any other class gets the missing-proxy exception. This method therefore never
     * completes normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmSource, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class always comes from realmSource's superclass, so realmSource is expected to be a
        // proxy. A non-proxy object resolves to its parent class and usually ends at the
        // missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmSource.getClass().getSuperclass();

        if (clazz.equals(Wort.class)) {
            // The name is a string literal, not read from clazz. If the model moves package, this
            // literal must be edited to match, or the exception message would name the old
            // location.
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Wort");
        } else if (clazz.equals(WordExtraInfo.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.WordExtraInfo");
        } else if (clazz.equals(UsersFollowRel.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.UsersFollowRel");
        } else if (clazz.equals(UserActivity.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.UserActivity");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.User");
        } else if (clazz.equals(TestState.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestState");
        } else if (clazz.equals(TestSchedule.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestSchedule");
        } else if (clazz.equals(TestMission.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TestMission");
        } else if (clazz.equals(TargetStatus.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TargetStatus");
        } else if (clazz.equals(TagTargetRel.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.TagTargetRel");
        } else if (clazz.equals(Subdetails.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Subdetails");
        } else if (clazz.equals(Sentence.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Sentence");
        } else if (clazz.equals(SearchHistories.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.SearchHistories");
        } else if (clazz.equals(RequestStateCache.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.RequestStateCache");
        } else if (clazz.equals(Question.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Question");
        } else if (clazz.equals(Note2.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Note2");
        } else if (clazz.equals(Nanews.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Nanews");
        } else if (clazz.equals(ItemInFolder.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.ItemInFolder");
        } else if (clazz.equals(GGItemState.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.GGItemState");
        } else if (clazz.equals(GGItem.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.GGItem");
        } else if (clazz.equals(FoldersFollowRel.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.FoldersFollowRel");
        } else if (clazz.equals(Folder2.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Folder2");
        } else if (clazz.equals(Example.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Example");
        } else if (clazz.equals(ExamQuestion.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.ExamQuestion");
        } else if (clazz.equals(Details.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Details");
        } else if (clazz.equals(Bookmark.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Bookmark");
        } else if (clazz.equals(Article.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Article");
        } else if (clazz.equals(Answer.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Answer");
        } else if (clazz.equals(Analysis.class)) {
            throw getNotEmbeddedClassException("com.zalveno.obvitec.core.model.Analysis");
        } else {
            // Separates classes this mediator does not know from known classes that are simply not
            // embedded, which are handled by the branches above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true for any class that is one of the 29 models or a subclass of one, and false
     * otherwise. This method never throws. It uses isAssignableFrom instead of equals, so a proxy
     * subclass, such as the runtime class of a managed Wort, also returns true. The same class
     * would fail every exact-equality chain in this file.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true, so Wort is answered after one test, while
        // Analysis, or a class matching none of them, needs all 29 tests.
        return Wort.class.isAssignableFrom(clazz)
                || WordExtraInfo.class.isAssignableFrom(clazz)
                || UsersFollowRel.class.isAssignableFrom(clazz)
                || UserActivity.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || TestState.class.isAssignableFrom(clazz)
                || TestSchedule.class.isAssignableFrom(clazz)
                || TestMission.class.isAssignableFrom(clazz)
                || TargetStatus.class.isAssignableFrom(clazz)
                || TagTargetRel.class.isAssignableFrom(clazz)
                || Subdetails.class.isAssignableFrom(clazz)
                || Sentence.class.isAssignableFrom(clazz)
                || SearchHistories.class.isAssignableFrom(clazz)
                || RequestStateCache.class.isAssignableFrom(clazz)
                || Question.class.isAssignableFrom(clazz)
                || Note2.class.isAssignableFrom(clazz)
                || Nanews.class.isAssignableFrom(clazz)
                || ItemInFolder.class.isAssignableFrom(clazz)
                || GGItemState.class.isAssignableFrom(clazz)
                || GGItem.class.isAssignableFrom(clazz)
                || FoldersFollowRel.class.isAssignableFrom(clazz)
                || Folder2.class.isAssignableFrom(clazz)
                || Example.class.isAssignableFrom(clazz)
                || ExamQuestion.class.isAssignableFrom(clazz)
                || Details.class.isAssignableFrom(clazz)
                || Bookmark.class.isAssignableFrom(clazz)
                || Article.class.isAssignableFrom(clazz)
                || Answer.class.isAssignableFrom(clazz)
                || Analysis.class.isAssignableFrom(clazz);
    }

    /**
     * Answers false for each of the 29 classes and throws the missing-proxy exception for any
     * other class. Matching is exact, so unlike hasPrimaryKeyImpl, a proxy subclass passed here
     * reaches the throw instead of getting an answer.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(Wort.class)) {
            // Every listed branch returns the same false. The chain still lists each class so that
            // unknown classes can be told apart and rejected.
            return false;
        } else if (clazz.equals(WordExtraInfo.class)) {
            return false;
        } else if (clazz.equals(UsersFollowRel.class)) {
            return false;
        } else if (clazz.equals(UserActivity.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(TestState.class)) {
            return false;
        } else if (clazz.equals(TestSchedule.class)) {
            return false;
        } else if (clazz.equals(TestMission.class)) {
            return false;
        } else if (clazz.equals(TargetStatus.class)) {
            return false;
        } else if (clazz.equals(TagTargetRel.class)) {
            return false;
        } else if (clazz.equals(Subdetails.class)) {
            return false;
        } else if (clazz.equals(Sentence.class)) {
            return false;
        } else if (clazz.equals(SearchHistories.class)) {
            return false;
        } else if (clazz.equals(RequestStateCache.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(Note2.class)) {
            return false;
        } else if (clazz.equals(Nanews.class)) {
            return false;
        } else if (clazz.equals(ItemInFolder.class)) {
            return false;
        } else if (clazz.equals(GGItemState.class)) {
            return false;
        } else if (clazz.equals(GGItem.class)) {
            return false;
        } else if (clazz.equals(FoldersFollowRel.class)) {
            return false;
        } else if (clazz.equals(Folder2.class)) {
            return false;
        } else if (clazz.equals(Example.class)) {
            return false;
        } else if (clazz.equals(ExamQuestion.class)) {
            return false;
        } else if (clazz.equals(Details.class)) {
            return false;
        } else if (clazz.equals(Bookmark.class)) {
            return false;
        } else if (clazz.equals(Article.class)) {
            return false;
        } else if (clazz.equals(Answer.class)) {
            return false;
        } else if (clazz.equals(Analysis.class)) {
            return false;
        }
        // The throw comes after the chain instead of inside an else. It is reached only when no
        // branch returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true to the base class. No method in this file reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
