// Stand-in for the Parse Android SDK (not served): com.parse.ParseObject, one row of a Parse class read and written over REST.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ParseObject {

    final Object mutex = new Object();
    private final String className;
    private String objectId;
    private Date updatedAt;
    private final Map<String, Object> data = new HashMap<>();
    private final Set<String> dirtyKeys = new HashSet<>();

    ParseObject(String className) {
        this.className = className;
    }

    static ParseObject create(String className) {
        return "_User".equals(className) ? new ParseUser() : new ParseObject(className);
    }

    static ParseObject createWithoutData(String className, String objectId) {
        ParseObject object = create(className);
        object.objectId = objectId;
        return object;
    }

    /** Builds an object from a REST reply or an encoded {"__type":"Object"} value. */
    static ParseObject fromJSON(JSONObject json, ParseDecoder decoder) {
        ParseObject object = create(json.optString("className"));
        object.mergeFromServer(json, decoder, false);
        return object;
    }

    public String getClassName() {
        return className;
    }

    public String getObjectId() {
        synchronized (mutex) {
            return objectId;
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Object get(String key) {
        synchronized (mutex) {
            return data.get(key);
        }
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public Number getNumber(String key) {
        Object value = get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public int getInt(String key) {
        Number value = getNumber(key);
        return value == null ? 0 : value.intValue();
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public void put(String key, Object value) {
        synchronized (mutex) {
            data.put(key, value);
            dirtyKeys.add(key);
        }
    }

    /** REST path of this object (or of its class when it has no id yet). */
    String path() {
        String base = "classes/" + urlEncode(className);
        String id = getObjectId();
        return id == null ? base : base + "/" + urlEncode(id);
    }

    static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    String requestSessionToken() {
        return ParseRestClient.currentSessionToken();
    }

    /**
     * Takes the server's fields; with replace, fields the reply lacks are dropped unless changed locally and not saved.
     */
    void mergeFromServer(JSONObject json, ParseDecoder decoder, boolean replace) {
        synchronized (mutex) {
            if (replace) {
                data.keySet().retainAll(dirtyKeys);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.opt(key);
                switch (key) {
                    case "objectId":
                        objectId = json.optString(key, null);
                        break;
                    case "updatedAt":
                        updatedAt = ParseRestClient.parseDate(json.optString(key, null));
                        break;
                    case "__type":
                    case "className":
                    case "createdAt":
                    case "ACL":
                        break;
                    default:
                        if (!mergeSpecialKey(key, value) && !dirtyKeys.contains(key)) {
                            data.put(key, decoder.decode(value));
                        }
                }
            }
        }
    }

    /** Keys a subclass keeps outside the field map; called with mutex held. */
    boolean mergeSpecialKey(String key, Object value) {
        return false;
    }

    /** Adds what a subclass sends besides the changed fields; called with mutex held. */
    void addSaveOperations(JSONObject body) throws JSONException {
    }

    /** Called after a save or fetch reply was merged. */
    void afterServerUpdate() {
    }

    ParseObject fetch() throws ParseException {
        if (getObjectId() == null) {
            throw new IllegalStateException("Can't fetch an object that hasn't been saved to the server.");
        }
        JSONObject json = ParseRestClient.request("GET", path(), null, requestSessionToken());
        mergeFromServer(json, ParseDecoder.get(), true);
        afterServerUpdate();
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends ParseObject> void fetchInBackground(final GetCallback<T> callback) {
        ParseRestClient.inBackground(() -> (T) fetch(), callback == null ? null : callback::done);
    }

    /** POSTs a new object, or PUTs the fields changed since the last save. */
    void save() throws ParseException {
        JSONObject body = new JSONObject();
        Map<String, Object> sent = new HashMap<>();
        boolean isNew;
        synchronized (mutex) {
            isNew = objectId == null;
            try {
                for (String key : dirtyKeys) {
                    Object value = data.get(key);
                    sent.put(key, value);
                    body.put(key, ParseRestClient.encode(value));
                }
                addSaveOperations(body);
            } catch (JSONException e) {
                throw new ParseException(ParseException.INVALID_JSON, e.getMessage(), e);
            }
        }
        if (!isNew && body.length() == 0) return;
        JSONObject json = ParseRestClient.request(isNew ? "POST" : "PUT", path(), body, requestSessionToken());
        synchronized (mutex) {
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                if (data.get(e.getKey()) == e.getValue()) dirtyKeys.remove(e.getKey());
            }
            mergeFromServer(json, ParseDecoder.get(), false);
        }
        afterServerUpdate();
    }

    public void saveInBackground(final SaveCallback callback) {
        ParseRestClient.inBackground(() -> {
            save();
            return null;
        }, callback == null ? null : (r, e) -> callback.done(e));
    }

    /** All fields, for local persistence. */
    Map<String, Object> copyData() {
        synchronized (mutex) {
            return new HashMap<>(data);
        }
    }

    void removeLocal(String key) {
        synchronized (mutex) {
            data.remove(key);
            dirtyKeys.remove(key);
        }
    }
}
