/*
 * Lets tests talk to the local server's REST API and log the app in. Every request goes through
 * rest: it sets the app id header, adds the master key or a session token on request, sends a JSON
 * body if there is one, and raises AssertionError for status 400 or above. signUp, call and find
 * build on rest and wrap any exception in AssertionError, so tests can call them without declaring
 * throws. logIn instead goes through the Parse SDK and the app's log-in broadcaster and waits for
 * each in turn.
 */
package com.alvero.obvitec;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import account.CurrentUserManager;
import account.LoginBroadcaster;

import com.parse.ParseUser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/** Test-side access to the server replacement (stubs/server) over its REST API, and logging the app in. */
public final class QaServer {
    /**
     * The base URL can be overridden with the qa.server.url system property.
     */
    public static final String URL = System.getProperty("qa.server.url", "http://localhost:1337/parse");
    private static final String APP_ID = "YOUR_API_TOKEN";
    private static final String MASTER_KEY = "local-master-key";

    private QaServer() {
    }

    /** A user made on the server for a test: its id, session token and display name. */
    public static final class User {
        public final String id;
        public final String token;
        public final String name;

        User(String id, String token, String name) {
            this.id = id;
            this.token = token;
            this.name = name;
        }
    }

    /**
     * The prefix plus the first 10 hex characters of a random UUID with its dashes removed; for
     * example, "u" gives an 11-character name.
     */
    public static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** Signs a new user up (username and password) and gives it a display name. */
    public static User signUp(String name) {
        try {
            // A random username with a fixed password; the reply holds the new objectId and
            // sessionToken.
            JSONObject reply = rest("POST", "/users", new JSONObject().put("username", unique("u")).put("password", "secret123"), null, false);
            User user = new User(reply.getString("objectId"), reply.getString("sessionToken"), name);
            // The display name is set in a second request, made with the master key instead of the
            // user's session.
            rest("PUT", "/users/" + user.id, new JSONObject().put("name", name), null, true);
            return user;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a cloud function as the user (null for none) and returns its result: the app's reply envelope. */
    public static JSONObject call(String function, JSONObject params, User user) {
        try {
            // Cloud functions reply with {"result": …}. An object result is returned as is, and
            // any other result is wrapped: a string "abc" becomes {"value":"abc"}.
            Object result = rest("POST", "/functions/" + function, params, user == null ? null : user.token, false).get("result");
            return result instanceof JSONObject ? (JSONObject) result : new JSONObject().put("value", result);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Reads rows of a class with the master key. */
    public static JSONArray find(String className, JSONObject where) {
        try {
            // The where clause is URL-encoded JSON; a null where adds no query.
            String query = where == null ? "" : "?where=" + URLEncoder.encode(where.toString(), "UTF-8");
            return rest("GET", "/classes/" + className + query, null, null, true).getJSONArray("results");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the app in as the user, as a finished log-in does: the Parse session, then the log-in broadcast. */
    public static void logIn(User user) {
        AtomicBoolean done = new AtomicBoolean();
        // The callback sets done whether or not e reports an error, so the wait ends either way
        // and the login check below catches failure.
        ParseUser.becomeInBackground(user.token, (parseUser, e) -> done.set(true));
        if (!AppDriver.waitFor(done::get, 10000)) throw new AssertionError("log-in timed out");
        Context context = ApplicationProvider.getApplicationContext();
        // The broadcast runs after the Parse session exists; the wait then covers the app noticing
        // the log-in.
        LoginBroadcaster.INSTANCE.onLoginSuccess(context, false);
        if (!AppDriver.waitFor(() -> CurrentUserManager.INSTANCE.isLoggedIn(), 10000)) throw new AssertionError("not logged in");
    }

    public static JSONObject rest(String method, String path, JSONObject body, String sessionToken, boolean master) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(URL + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", APP_ID);
        connection.setRequestProperty("Content-Type", "application/json");
        if (master) connection.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
        if (sessionToken != null) connection.setRequestProperty("X-Parse-Session-Token", sessionToken);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        // Below 400 the body is read from the input stream, otherwise from the error stream, so
        // server errors keep their JSON.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        // The reply must be a JSON object; an empty body makes the JSONObject constructor throw.
        JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
        if (code >= 400) throw new AssertionError(method + " " + path + ": " + code + " " + reply);
        return reply;
    }
}
