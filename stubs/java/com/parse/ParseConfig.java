// Stand-in for the Parse Android SDK (not served): com.parse.ParseConfig, the server's config parameters (GET config).
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseConfig {

    private static ParseConfigController configController;

    private final Map<String, Object> params;

    ParseConfig() {
        this(Collections.emptyMap());
    }

    ParseConfig(Map<String, Object> params) {
        this.params = Collections.unmodifiableMap(new HashMap<>(params));
    }

    // Reached by reflection from MojiParseConfigHelper.
    private static synchronized ParseConfigController getConfigController() {
        if (configController == null) {
            configController = new ParseConfigController(new ParseCurrentConfigController());
        }
        return configController;
    }

    static synchronized void resetController() {
        configController = null;
    }

    /** Decodes a config reply {"params": {...}}; reached by reflection from MojiParseConfigHelper. */
    @SuppressWarnings("unchecked")
    private static ParseConfig decode(JSONObject json, ParseDecoder decoder) {
        Object decoded = decoder.decode(json);
        Object decodedParams = decoded instanceof Map ? ((Map<String, Object>) decoded).get("params") : null;
        if (!(decodedParams instanceof Map)) {
            throw new RuntimeException("Object did not contain the 'params' key.");
        }
        return new ParseConfig((Map<String, Object>) decodedParams);
    }

    static ParseConfig fromJSON(JSONObject json) {
        return decode(json, ParseDecoder.get());
    }

    JSONObject toJSON() {
        try {
            return new JSONObject().put("params", ParseRestClient.encode(params));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last fetched config (kept on disk), or an empty one when none was fetched yet. */
    public static ParseConfig getCurrentConfig() {
        return getConfigController().getCurrentConfigController().getCurrentConfig();
    }

    /** Fetches the config from the server and makes it the current one. */
    public static Task<ParseConfig> getInBackground() {
        return getConfigController().getAsync(ParseRestClient.currentSessionToken());
    }

    public String getString(String key, String defaultValue) {
        Object value = params.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = params.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        Object value = params.get(key);
        return value instanceof List ? (List<T>) value : null;
    }

    public JSONArray getJSONArray(String key) {
        Object value = params.get(key);
        return value instanceof List ? (JSONArray) ParseRestClient.encode(value) : null;
    }
}
