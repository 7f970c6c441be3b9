/*
 * Opens every unencrypted cache for each active locale pair and then starts the app session;
 * registerAll finishes before AppSession.start runs.
 */
package app.cache;

import android.content.Context;

import java.util.List;

import app.language.LocaleManager;
import app.language.LocalePair;
import cachebase.BaseCacheManager;
import cachebase.CacheRequest;
import session.AppSession;

public class CacheInitializer {

    public static void init(Context context) {
        registerAll(context);

        AppSession.start();
    }

    private static void registerAll(Context context) {
        final LocaleManager localeManager = LocaleManager.getInstance();

        // With no pairs the method returns at once, so neither initCache nor finishInit runs,
        // though init still starts the session.
        final List<LocalePair> pairs = localeManager.getPairs(true);
        if (pairs == null || pairs.isEmpty()) {
            return;
        }

        for (LocalePair pair : pairs) {
            for (BaseCacheManager cache : localeManager.getAllCaches()) {
                CacheRequest request = new CacheRequest(pair, cache.getName());
                if (cache.isEncrypted()) {
                    continue;
                }
                // A failing cache is logged and skipped so the rest still initialize. With two
                // pairs and three unencrypted caches, this loop makes six initCache calls.
                try {
                    cache.initCache(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // finishInit runs once per unencrypted cache, after all pairs are handled.
        for (BaseCacheManager cache : localeManager.getAllCaches()) {
            if (cache.isEncrypted()) {
                continue;
            }
            cache.finishInit(context);
        }
    }
}
