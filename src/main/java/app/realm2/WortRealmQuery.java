/*
 * Looks up a Wort by id across all Realms from a RealmCacheManager and returns the first match in
 * list order, or null.
 */
package app.realm2;

import android.text.TextUtils;

import com.zalveno.obvitec.core.model.Wort;

import io.realm.Realm;

import app.db.query.WordQueries;

public class WortRealmQuery {
    public static Wort findWort(RealmCacheManager realmManager, boolean oldVersion, String wordId) {
        Wort mojiWord = null;
        if (realmManager != null && !TextUtils.isEmpty(wordId)) {
            for (Realm realm : realmManager.getAllRealms(oldVersion)) {
                // After a match is found, the remaining Realms are still iterated but not queried.
                if (mojiWord == null) {
                    mojiWord = findWortInRealm(realm, wordId);
                }
            }
        }
        return mojiWord;
    }

    public static Wort findWortInRealm(Realm realm, String wordId) {
        if (TextUtils.isEmpty(wordId)) {
            return null;
        }
        return WordQueries.findWord(realm, wordId);
    }
}
