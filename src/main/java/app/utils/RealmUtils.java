package app.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

import app.realm.DbRouteConfig;
import app.realm2.RealmCacheManager;
import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Transactions on the session's Realms, and closing and deleting Realm files.
 */
public final class RealmUtils {

    private RealmUtils() {
    }

    public static void executeTransaction(Realm realm, Realm.Transaction transaction) {
        realm.executeTransaction(transaction);
    }

    /** Runs the transaction on the Realm of the cache that holds cls. */
    public static void executeTransaction(RealmCacheManager manager, Class<? extends RealmObject> cls,
            DbRouteConfig route, Realm.Transaction transaction) {
        executeTransaction(manager.getRealmForClass(cls, route), transaction);
    }

    public static void closeAll(List<Realm> realms) {
        for (Realm realm : realms) {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /** Deletes a Realm file together with the lock, note and management files Realm keeps beside it. */
    public static boolean delete(File realmFile) {
        String path = realmFile.getPath();
        FileUtils.delete(path + ".lock");
        FileUtils.delete(path + ".note");
        FileUtils.delete(path + ".management");
        return FileUtils.delete(realmFile);
    }
}
