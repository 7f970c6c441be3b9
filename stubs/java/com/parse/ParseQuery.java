// Stand-in for the Parse Android SDK (not served): com.parse.ParseQuery, reads a Parse class over REST (GET classes/{name}).
package com.parse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ParseQuery<T extends ParseObject> {

    private final String className;

    private ParseQuery(String className) {
        this.className = className;
    }

    public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
        return new ParseQuery<>(className);
    }

    @SuppressWarnings("unchecked")
    List<T> find() throws ParseException {
        String path = "_User".equals(className) ? "users" : "classes/" + ParseObject.urlEncode(className);
        JSONObject json = ParseRestClient.request("GET", path, null, ParseRestClient.currentSessionToken());
        JSONArray results = json.optJSONArray("results");
        List<T> list = new ArrayList<>();
        if (results == null) return list;
        for (int i = 0; i < results.length(); i++) {
            JSONObject row = results.optJSONObject(i);
            if (row == null) continue;
            ParseObject object = ParseObject.create(className);
            object.mergeFromServer(row, ParseDecoder.get(), false);
            list.add((T) object);
        }
        return list;
    }

    public void findInBackground(final FindCallback<T> callback) {
        ParseRestClient.inBackground(this::find, callback == null ? null : callback::done);
    }
}
