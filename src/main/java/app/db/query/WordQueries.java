/*
 * Realm lookups for the word hierarchy: a word by objectId, its details by wordId, subdetails by
 * detailsId and examples by subdetailsId, with each list sorted by index ascending. Every method
 * except findWordExtraInfo drops rows flagged isTrash through excludeTrash. Every method returns
 * null for a null or empty id instead of running a query.
 */
package app.db.query;

import android.text.TextUtils;

import com.zalveno.obvitec.core.model.Details;
import com.zalveno.obvitec.core.model.Example;
import com.zalveno.obvitec.core.model.Subdetails;
import com.zalveno.obvitec.core.model.WordExtraInfo;
import com.zalveno.obvitec.core.model.Wort;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 词条相关查询工具
 */
public class WordQueries {

    /** 仅保留未进废纸篓的结果 */
    public static <T> void excludeTrash(RealmQuery<T> query) {
        // Adds the condition to the given query in place, so it must be applied before findFirst
        // or findAll runs.
        query.notEqualTo("isTrash", Boolean.TRUE);
    }

    public static Wort findWord(Realm realm, String wordId) {
        if (TextUtils.isEmpty(wordId)) {
            return null;
        }
        RealmQuery<Wort> query =
                realm.where(Wort.class).equalTo("objectId", wordId).limit(1L);
        excludeTrash(query);
        return query.findFirst();
    }

    public static RealmResults<Details> findDetailsByWordId(Realm realm, String wordId) {
        if (TextUtils.isEmpty(wordId)) {
            return null;
        }
        RealmQuery<Details> query =
                realm.where(Details.class)
                        .equalTo("wordId", wordId)
                        .sort("index", Sort.ASCENDING);
        excludeTrash(query);
        // Realm results are live and tied to this realm, so they must be read on its thread while
        // it is open.
        return query.findAll();
    }

    public static RealmResults<Subdetails> findSubdetailsByDetailsId(
            Realm realm, String detailsId) {
        if (TextUtils.isEmpty(detailsId)) {
            return null;
        }
        RealmQuery<Subdetails> query =
                realm.where(Subdetails.class)
                        .equalTo("detailsId", detailsId)
                        .sort("index", Sort.ASCENDING);
        excludeTrash(query);
        return query.findAll();
    }

    public static RealmResults<Example> findExamplesBySubdetailsId(
            Realm realm, String subdetailsId) {
        if (TextUtils.isEmpty(subdetailsId)) {
            return null;
        }
        RealmQuery<Example> query =
                realm.where(Example.class)
                        .equalTo("subdetailsId", subdetailsId)
                        .sort("index", Sort.ASCENDING);
        excludeTrash(query);
        return query.findAll();
    }

    public static WordExtraInfo findWordExtraInfo(Realm realm, String wordId) {
        if (TextUtils.isEmpty(wordId)) {
            return null;
        }
        // Returns the lowest-index match for the word, with no trash filter applied.
        return realm.where(WordExtraInfo.class)
                .equalTo("wordId", wordId)
                .sort("index", Sort.ASCENDING)
                .findFirst();
    }
}
