/*
 * Keeps a local map from app ids to store URLs, filled from the AndroidDownloadList Parse class
 * and stored through DownloadListSettings. fetch runs the query in the background at most once
 * every twelve hours unless forced; the last fetch time is cached in memory and persisted in
 * NormalSettings. getStoreUrl reads only the stored map and starts a forced fetch when the entry
 * is empty, so the first lookup of an unknown id returns empty.
 */
package account;

import android.text.TextUtils;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import app.prefs.DownloadListSettings;
import app.prefs.NormalSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadListFetcher {
    private static final DownloadListFetcher INSTANCE = new DownloadListFetcher();
    private static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(12);
    private long lastFetchTime = 0;

    private DownloadListFetcher() {
    }

    public static DownloadListFetcher getInstance() {
        return INSTANCE;
    }

    public void fetch(boolean immediate) {
        if (this.lastFetchTime == 0) {
            this.lastFetchTime = NormalSettings.getInstance().getDownloadListLastUpdateTime();
        }
        final long now = System.currentTimeMillis();
        // Same staleness rule as the config manager, with a 12-hour (43,200,000 ms) window.
        if (immediate || now - this.lastFetchTime > CACHE_DURATION) {
            ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("AndroidDownloadList");
            parseQuery.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> list, ParseException e) {
                    if (e != null) {
                        return;
                    }
                    // The time is recorded on any reply without an error, even an empty one, so an
                    // empty list still holds off the next fetch for twelve hours.
                    DownloadListFetcher.this.lastFetchTime = now;
                    NormalSettings.getInstance().setDownloadListLastUpdateTime(DownloadListFetcher.this.lastFetchTime);
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    for (ParseObject parseObject : list) {
                        String appId = parseObject.getString("app_id");
                        String storeUrl = parseObject.getString("store_url");
                        // Rows missing either field are skipped. Stored entries are only added or
                        // overwritten here, never removed.
                        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(storeUrl)) {
                            DownloadListSettings.getInstance().setStoreUrl(appId, storeUrl);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the stored value as it is, possibly empty; the forced fetch fills it only for later
     * calls.
     */
    public String getStoreUrl(String key) {
        String url = DownloadListSettings.getInstance().getStoreUrl(key);
        if (TextUtils.isEmpty(url)) {
            fetch(true);
        }
        return url;
    }
}
