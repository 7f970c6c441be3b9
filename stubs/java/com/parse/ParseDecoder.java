// Stand-in for the Parse Android SDK (not served): com.parse.ParseDecoder, REST JSON to Java values.
package com.parse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSONObject becomes HashMap and JSONArray ArrayList; numbers stay as org.json read them (Integer when integral and in
 * range, else Long or Double); Parse's Date, Pointer, Object and Bytes types become Date, ParseObject and byte[].
 */
public class ParseDecoder {

    private static final ParseDecoder INSTANCE = new ParseDecoder();

    protected ParseDecoder() {
    }

    public static ParseDecoder get() {
        return INSTANCE;
    }

    public Object decode(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) list.add(decode(array.opt(i)));
            return list;
        }
        if (!(value instanceof JSONObject)) return value;
        JSONObject json = (JSONObject) value;
        String type = json.optString("__type", null);
        if (type != null) {
            switch (type) {
                case "Date":
                    return ParseRestClient.parseDate(json.optString("iso", null));
                case "Pointer":
                    return ParseObject.createWithoutData(json.optString("className"), json.optString("objectId"));
                case "Object":
                    return ParseObject.fromJSON(json, this);
                case "Bytes":
                    return Base64.getDecoder().decode(json.optString("base64"));
                default:
                    break;
            }
        }
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, decode(json.opt(key)));
        }
        return map;
    }
}
