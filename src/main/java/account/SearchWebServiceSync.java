/*
 * Fetches every SearchWebService row from the Parse server in the background, turns each into a
 * SearchWebService entity, and saves the valid ones through SearchWebServiceSettings, whose saved
 * time decides when the next fetch may run. A call within 12 hours of the last good reply does
 * nothing unless immediate is true.
 */
package account;

import com.alvero.hcbase.entities.SearchWebService;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.SearchWebServiceSettings;

/**
 * Keeps the search web services (class SearchWebService on the server) in SearchWebServiceSettings,
 * refreshed at most every 12 hours unless forced; the built-in list stays when none are served.
 */
public final class SearchWebServiceSync {
    private static final SearchWebServiceSync INSTANCE = new SearchWebServiceSync();
    private static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(12);

    private SearchWebServiceSync() {
    }

    public static SearchWebServiceSync getInstance() {
        return INSTANCE;
    }

    public void syncWebServices(boolean immediate) {
        final SearchWebServiceSettings settings = SearchWebServiceSettings.getInstance();
        final long now = System.currentTimeMillis();
        // The window includes its end: with the last update at t, a call at exactly t plus 12
        // hours is still skipped, and one a millisecond later fetches.
        if (!immediate && now - settings.getLastUpdateTime() <= CACHE_DURATION) {
            return;
        }
        ParseQuery.<ParseObject>getQuery("SearchWebService").findInBackground((list, e) -> {
            if (e != null || list == null) {
                return;
            }
            // The stamp is the time of the call, set before any row is checked, so a reply with no
            // valid row still holds off the next fetch for 12 hours. A failed query leaves the
            // stamp alone, so the next call tries again.
            settings.setLastUpdateTime(now);
            List<SearchWebService> services = new ArrayList<>();
            for (ParseObject object : list) {
                SearchWebService service = new SearchWebService();
                service.loadFrom(object);
                if (service.isValid()) {
                    services.add(service);
                }
            }
            if (!services.isEmpty()) {
                settings.saveSearchWebServices(services);
            }
        });
    }
}
