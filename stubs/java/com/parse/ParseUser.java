// Stand-in for the Parse Android SDK (not served): com.parse.ParseUser, the _User class and the persisted current user.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ParseUser extends ParseObject {

    private static final String CURRENT_USER_FILE = "currentUser";
    private static final Object currentLock = new Object();
    private static ParseUser currentUser;
    private static boolean currentLoaded;

    private String sessionToken;
    private String password;

    ParseUser() {
        super("_User");
    }

    @Override
    String path() {
        String id = getObjectId();
        return id == null ? "users" : "users/" + urlEncode(id);
    }

    @Override
    String requestSessionToken() {
        String token = getSessionToken();
        return token != null ? token : super.requestSessionToken();
    }

    @Override
    boolean mergeSpecialKey(String key, Object value) {
        if ("sessionToken".equals(key)) {
            if (value instanceof String) sessionToken = (String) value;
            return true;
        }
        return "password".equals(key);
    }

    @Override
    void addSaveOperations(JSONObject body) throws JSONException {
        if (password != null) body.put("password", password);
    }

    @Override
    void afterServerUpdate() {
        synchronized (mutex) {
            password = null;
        }
        if (isCurrentUser()) saveCurrentUserToDisk(this);
    }

    public String getSessionToken() {
        synchronized (mutex) {
            return sessionToken;
        }
    }

    /** True for the current user while it holds a session. */
    public boolean isAuthenticated() {
        return getSessionToken() != null && isCurrentUser();
    }

    public String getEmail() {
        return getString("email");
    }

    /** Sent with the next save, never stored locally. */
    public void setPassword(String password) {
        synchronized (mutex) {
            this.password = password;
        }
    }

    private boolean isCurrentUser() {
        ParseUser current = getCurrentUser();
        if (current == this) return true;
        return current != null && getObjectId() != null && getObjectId().equals(current.getObjectId());
    }

    public static ParseUser getCurrentUser() {
        synchronized (currentLock) {
            if (!currentLoaded) {
                currentUser = loadCurrentUserFromDisk();
                currentLoaded = true;
            }
            return currentUser;
        }
    }

    static void clearCurrentUserFromMemory() {
        synchronized (currentLock) {
            currentUser = null;
            currentLoaded = false;
        }
    }

    private static void setCurrentUser(ParseUser user) {
        synchronized (currentLock) {
            currentUser = user;
            currentLoaded = true;
            if (user == null) {
                File file = currentUserFile();
                if (file != null) file.delete();
            } else {
                saveCurrentUserToDisk(user);
            }
        }
    }

    /** Logs in with a session token: GET users/me, and the reply becomes the current user. */
    public static void becomeInBackground(final String sessionToken, final LogInCallback callback) {
        ParseRestClient.inBackground(() -> become(sessionToken), callback == null ? null : callback::done);
    }

    static ParseUser become(String sessionToken) throws ParseException {
        if (sessionToken == null || sessionToken.isEmpty()) {
            throw new ParseException(ParseException.INVALID_SESSION_TOKEN, "invalid session token");
        }
        JSONObject json = ParseRestClient.request("GET", "users/me", null, sessionToken);
        ParseUser user = new ParseUser();
        user.mergeFromServer(json, ParseDecoder.get(), false);
        if (user.getSessionToken() == null) user.sessionToken = sessionToken;
        setCurrentUser(user);
        return user;
    }

    /** Logs in (or signs up) through a third-party auth provider: POST users {"authData": {authType: authData}}. */
    public static Task<ParseUser> logInWithInBackground(final String authType, final Map<String, String> authData) {
        return Task.callInBackground(() -> {
            Map<String, Object> providers = new HashMap<>();
            providers.put(authType, authData);
            JSONObject body = new JSONObject();
            body.put("authData", ParseRestClient.encode(providers));
            JSONObject json = ParseRestClient.request("POST", "users", body, null);
            ParseUser user = new ParseUser();
            user.mergeFromServer(json, ParseDecoder.get(), false);
            if (user.get("authData") == null) {
                user.mergeFromServer(body, ParseDecoder.get(), false);
            }
            if (user.getSessionToken() == null) {
                throw new ParseException(ParseException.OTHER_CAUSE, "log-in reply has no session token");
            }
            setCurrentUser(user);
            return user;
        });
    }

    /** Removes one auth provider from this user: PUT users/{id} {"authData": {authType: null}}. */
    public Task<Void> unlinkFromInBackground(final String authType) {
        return Task.callInBackground(() -> {
            JSONObject providers = new JSONObject();
            providers.put(authType, JSONObject.NULL);
            JSONObject body = new JSONObject();
            body.put("authData", providers);
            ParseRestClient.request("PUT", path(), body, requestSessionToken());
            synchronized (mutex) {
                Object current = get("authData");
                if (current instanceof Map) {
                    Map<String, Object> copy = new HashMap<>();
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) current).entrySet()) {
                        copy.put(String.valueOf(e.getKey()), e.getValue());
                    }
                    copy.remove(authType);
                    JSONObject merged = new JSONObject();
                    merged.put("authData", ParseRestClient.encode(copy));
                    mergeFromServer(merged, ParseDecoder.get(), false);
                }
            }
            if (isCurrentUser()) saveCurrentUserToDisk(this);
            return null;
        });
    }

    /** Forgets the current user at once; the server session is revoked (POST logout) in the background. */
    public static void logOut() {
        // This stub returns at once and sends the logout request in a background task whose result
        // and errors are never read, unlike Parse, whose logOut blocks until logOutInBackground
        // has finished.
        ParseUser user = getCurrentUser();
        final String token = user == null ? null : user.getSessionToken();
        setCurrentUser(null);
        if (token != null) {
            Task.callInBackground(() -> ParseRestClient.request("POST", "logout", new JSONObject(), token));
        }
    }

    private static File currentUserFile() {
        File dir = ParsePlugins.get().getParseDir();
        return dir == null ? null : new File(dir, CURRENT_USER_FILE);
    }

    private static void saveCurrentUserToDisk(ParseUser user) {
        File file = currentUserFile();
        if (file == null) return;
        try {
            JSONObject json = new JSONObject();
            json.put("className", user.getClassName());
            json.put("objectId", user.getObjectId());
            json.put("sessionToken", user.getSessionToken());
            json.put("data", ParseRestClient.encode(user.copyData()));
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private static ParseUser loadCurrentUserFromDisk() {
        File file = currentUserFile();
        if (file == null || !file.exists()) return null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            ParseUser user = new ParseUser();
            JSONObject fields = json.optJSONObject("data");
            if (fields != null) user.mergeFromServer(fields, ParseDecoder.get(), false);
            JSONObject head = new JSONObject();
            head.put("objectId", json.optString("objectId", null));
            head.put("sessionToken", json.optString("sessionToken", null));
            user.mergeFromServer(head, ParseDecoder.get(), false);
            return user.getObjectId() == null ? null : user;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
