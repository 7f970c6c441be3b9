/*
 * Describes a web search service entry that is loaded from a Parse record or a JSON object and
 * written back out under the same six keys. Identity acts as the key: equality, hashing and
 * getObjectId all come from it. Entries with the same identity therefore collapse into one in sets
 * and maps even when their name or URL differ.
 */
package com.alvero.hcbase.entities;

import android.text.TextUtils;

import com.parse.ParseObject;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchWebService {

    private String identity;
    private int index;
    private String langEnv;
    private String name;
    private int paramCount;
    private String url;

    public void loadFrom(ParseObject parseObject) {
        if (parseObject == null) {
            return;
        }

        this.identity = parseObject.getString("identity");
        this.index = parseObject.getInt("index");
        this.name = parseObject.getString("name");
        this.url = parseObject.getString("url");
        this.paramCount = parseObject.getInt("paramCount");
        this.langEnv = parseObject.getString("langEnv");
    }

    public void loadFrom(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A missing key gives "" for strings and 0 for index and paramCount, so an empty JSON
        // object produces an entry that fails isValid.
        this.identity = jSONObject.optString("identity");
        this.index = jSONObject.optInt("index");
        this.name = jSONObject.optString("name");
        this.url = jSONObject.optString("url");
        this.paramCount = jSONObject.optInt("paramCount");
        this.langEnv = jSONObject.optString("langEnv");
    }

    /**
     * Compares identity only. Objects.equals treats two nulls as equal, so two instances with null
     * identity count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.identity, ((SearchWebService) obj).identity);
    }

    public String getLangEnv() {
        return this.langEnv;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns identity; the class keeps no separate object id.
     */
    public String getObjectId() {
        return this.identity;
    }

    public int getParamCount() {
        return this.paramCount;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Hashes identity alone so it stays consistent with equals.
     */
    public int hashCode() {
        return Objects.hash(this.identity);
    }

    /**
     * identity, name and url must all be non-null and non-empty; paramCount and langEnv are not
     * checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.identity) && !TextUtils.isEmpty(this.name) && !TextUtils.isEmpty(this.url);
    }

    public void setIdentity(String str) {
        this.identity = str;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setLangEnv(String str) {
        this.langEnv = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setParamCount(int i) {
        this.paramCount = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    /**
     * Null string fields are dropped from the output, because JSONObject.put removes a key whose
     * value is null.
     */
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("identity", this.identity);
            jSONObject.put("index", this.index);
            jSONObject.put("name", this.name);
            jSONObject.put("url", this.url);
            jSONObject.put("paramCount", this.paramCount);
            jSONObject.put("langEnv", this.langEnv);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    public String toString() {
        // String concatenation prints a null field as the text null.
        return "SearchWebService{identity='" + this.identity + "', index=" + this.index + ", name='" + this.name + "', url='" + this.url + "', paramCount=" + this.paramCount + ", langEnv='" + this.langEnv + "'}";
    }
}
