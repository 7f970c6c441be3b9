/*
 * Sends the chosen content language to the cloud function userContext-update, either directly
 * through updateUserContext or as a request another dispatcher batches. On success it remembers
 * which language was sent and for which user. Both paths end in onResponse, the only writer of
 * that shared state, and hasValidSession checks it against the user logged in now.
 */
package account;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.parse.CloudApi;
import app.parse.CloudCallback;
import app.parse.CloudResponse;
import app.parse.ParseCloudWrapper;
import app.ui.LazyStateHolder;
import com.parse.ParseException;
import kotlin.Pair;

/**
 * Tells the server the language pair the app shows content in (the user context of this app and
 * its user). The context counts as valid while the server holds it for the user now logged in.
 */
public final class UserContextManager {
    private static final UserContextManager INSTANCE = new UserContextManager();
    private static final String CLOUD_NAME = "userContext-update";

    public interface UserContextCallback {
        void onUserContextDone(boolean isSuccess);

        void onUserContextStart();
    }

    private volatile String sentLanguage;
    private volatile String sentUserId;

    private UserContextManager() {
    }

    public static UserContextManager getInstance() {
        return INSTANCE;
    }

    /**
     * A logged-out user counts as id "". A context sent while logged out therefore stays valid
     * until someone logs in, and one sent for user A turns invalid once user B, or nobody, is
     * logged in.
     */
    public boolean hasValidSession() {
        return sentLanguage != null && TextUtils.equals(sentUserId, currentUserId());
    }

    /**
     * A request for DualChannelDispatcher's batches.
     */
    public LazyStateHolder createUpdateUserContextRequest(final String language) {
        // Builds the endpoint and params only when createState is called. The reply comes back
        // through dispatch and is recorded the same way as a direct call.
        return new LazyStateHolder() {
            @Override
            protected Pair<CloudApi, HashMap<String, Object>> createState() {
                return new Pair<>(new CloudApi(CLOUD_NAME), params(language));
            }

            @Override
            public <T> void dispatch(CloudResponse<T> response) {
                onResponse(language, response);
            }
        };
    }

    public void updateUserContext(final String language, final UserContextCallback callback) {
        Map<String, Object> params = new LinkedHashMap<>(params(language));
        ParseCloudWrapper.callCloudAsyncEndpoint(new CloudApi(CLOUD_NAME), params, new CloudCallback<HashMap<String, Object>>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onUserContextStart();
                }
            }

            @Override
            public void onComplete(CloudResponse<HashMap<String, Object>> response, ParseException e) {
                // Success is judged by the response alone; the exception is not checked, and the
                // callback gets the same flag that onResponse returned.
                boolean success = onResponse(language, response);
                if (callback != null) {
                    callback.onUserContextDone(success);
                }
            }
        });
    }

    private HashMap<String, Object> params(String language) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", language);
        return params;
    }

    private boolean onResponse(String language, CloudResponse<?> response) {
        // A missing or failed response leaves the last recorded language and user in place.
        if (response == null || !response.isSuccess()) {
            return false;
        }
        sentLanguage = language;
        sentUserId = currentUserId();
        return true;
    }

    private static String currentUserId() {
        return CurrentUserManager.INSTANCE.isLoggedIn() ? CurrentUserManager.INSTANCE.getCurrentUserId() : "";
    }
}
