/*
 * Models one feedback entry parsed from JSON: several scalar fields plus a list of schema strings.
 * loadFrom never reads imgRes, subTitle or the local-item flag, so those are set only through
 * their setters.
 */
package com.alvero.hcbase.entities;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackItem {

    /**
     * Starts as an empty mutable list so loadFrom can append without a null check. setSchemas
     * swaps in the caller's own list, and later loads append to that list.
     */
    private List<String> schemas = new ArrayList();
    private String icon;
    private int imgRes;
    private String subTitle;
    private String title;
    private String objectId;
    private int type;
    private String url;

    private int sort;
    private int group;

    private boolean isLocalItem;

    public int getGroup() {
        return this.group;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getImgRes() {
        return this.imgRes;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public List<String> getSchemas() {
        return this.schemas;
    }

    public int getSort() {
        return this.sort;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleObjectId() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isLocalItem() {
        return this.isLocalItem;
    }

    /**
     * This is not a reset: scalar fields are overwritten, but schemas keeps its earlier entries,
     * so loading twice duplicates them.
     */
    public void loadFrom(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A missing numeric key becomes 0 and a missing string key becomes "".
        this.type = jSONObject.optInt("type");
        this.title = jSONObject.optString("title");
        this.objectId = jSONObject.optString("objectId");
        this.url = jSONObject.optString("url");
        this.icon = jSONObject.optString("icon");
        this.group = jSONObject.optInt("group");
        this.sort = jSONObject.optInt("sort");

        // If "schemas" is missing or is not an array, the list is left unchanged.
        JSONArray optJSONArray = jSONObject.optJSONArray("schemas");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                String item = optJSONArray.optString(i);
                // Empty entries are skipped, so ["a", ""] adds only "a".
                if (!TextUtils.isEmpty(item)) {
                    this.schemas.add(item);
                }
            }
        }
    }

    public void setGroup(int i) {
        this.group = i;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setImgRes(int i) {
        this.imgRes = i;
    }

    public void setLocalItem(boolean z) {
        this.isLocalItem = z;
    }

    public void setObjectId(String str) {
        this.objectId = str;
    }

    public void setSchemas(List<String> list) {
        this.schemas = list;
    }

    public void setSort(int i) {
        this.sort = i;
    }

    public void setSubTitle(String str) {
        this.subTitle = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }
}
