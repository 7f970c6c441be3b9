/*
 * Describes one app-recommendation entry that can be filled from a Parse record or from a JSON
 * object and written back out as JSON under the same keys. Both loadFrom overloads assign the same
 * eight fields, so passing the output of toJson to loadFrom(JSONObject) restores the item. isValid
 * tells callers whether both app ids needed for a recommendation are present.
 */
package com.alvero.hcbase.entities;

import android.text.TextUtils;

import com.parse.ParseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class AppRecommendOnlineItem {

    private String app_id;
    private String black_channels;
    private String details;
    private int index;
    private boolean isOpen;
    private String os;
    private String rec_app_id;
    private String title;

    public void loadFrom(ParseObject parseObject) {
        // A null source leaves every field as it was.
        if (parseObject == null) {
            return;
        }

        this.app_id = parseObject.getString("app_id");
        this.os = parseObject.getString("os");
        this.rec_app_id = parseObject.getString("rec_app_id");
        this.title = parseObject.getString("title");
        this.details = parseObject.getString("details");
        this.isOpen = parseObject.getBoolean("isOpen");
        this.index = parseObject.getInt("index");
        this.black_channels = parseObject.getString("black_channels");
    }

    public void loadFrom(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // The opt getters do not throw: a missing key gives "" for strings, 0 for index and false
        // for isOpen. Fields whose keys are absent are overwritten with those defaults rather than
        // kept.
        this.app_id = jSONObject.optString("app_id");
        this.os = jSONObject.optString("os");
        this.rec_app_id = jSONObject.optString("rec_app_id");
        this.title = jSONObject.optString("title");
        this.details = jSONObject.optString("details");
        this.isOpen = jSONObject.optBoolean("isOpen");
        this.index = jSONObject.optInt("index");
        this.black_channels = jSONObject.optString("black_channels");
    }

    public String getApp_id() {
        return this.app_id;
    }

    public String getBlack_channels() {
        return this.black_channels;
    }

    public String getDetails() {
        return this.details;
    }

    public int getIndex() {
        return this.index;
    }

    public String getOs() {
        return this.os;
    }

    public String getRec_app_id() {
        return this.rec_app_id;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so an item with app_id "a1" and
        // rec_app_id "" is invalid.
        return !TextUtils.isEmpty(this.app_id) && !TextUtils.isEmpty(this.rec_app_id);
    }

    public void setApp_id(String str) {
        this.app_id = str;
    }

    public void setBlack_channels(String str) {
        this.black_channels = str;
    }

    public void setDetails(String str) {
        this.details = str;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setOpen(boolean z) {
        this.isOpen = z;
    }

    public void setOs(String str) {
        this.os = str;
    }

    public void setRec_app_id(String str) {
        this.rec_app_id = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * JSONObject.put with a null value removes the key, so null string fields are left out.
     * Loading that JSON back gives "" for those fields.
     */
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("app_id", this.app_id);
            jSONObject.put("os", this.os);
            jSONObject.put("rec_app_id", this.rec_app_id);
            jSONObject.put("title", this.title);
            jSONObject.put("details", this.details);
            jSONObject.put("isOpen", this.isOpen);
            jSONObject.put("index", this.index);
            jSONObject.put("black_channels", this.black_channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
