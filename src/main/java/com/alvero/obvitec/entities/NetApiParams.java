/*
 * Identifies a request against a CloudApi by cloud name, target type, target id and request key.
 * The factory methods build it. The shorter forms pass "" as the key, and the forms without a
 * target leave targetType at 0 and targetId null. equals, hashCode and generatorKey all use those
 * four fields and ignore the CloudApi object itself.
 */
package com.alvero.obvitec.entities;

import app.ui.StringFormatter;

import java.util.Objects;

import app.parse.CloudApi;

public class NetApiParams {
    private CloudApi baseCloudAPI;
    public String cloudName;
    public int targetType;
    public String targetId;
    public String requestKey;

    /**
     * cloudName is read from api at construction, and a null api throws NullPointerException here.
     */
    NetApiParams(CloudApi api, int targetType, String targetId, String requestKey) {
        this.baseCloudAPI = api;
        this.cloudName = api.getCloudName();
        this.targetType = targetType;
        this.targetId = targetId;
        this.requestKey = requestKey;
    }

    public static NetApiParams newInstance(CloudApi api, int targetType, String targetId, String requestKey) {
        return new NetApiParams(api, targetType, targetId, requestKey);
    }

    NetApiParams(CloudApi api, String requestKey) {
        this.baseCloudAPI = api;
        this.cloudName = api.getCloudName();
        this.requestKey = requestKey;
    }

    public static NetApiParams newInstance(CloudApi api, int targetType, String targetId) {
        return new NetApiParams(api, targetType, targetId, "");
    }

    /**
     * The offset is ignored. Any positive count gives true, and 0 or a negative count gives false.
     */
    public boolean canLoadMore(int offset, int count) {
        return count > 0;
    }

    /**
     * Two params built from different api objects that report the same cloud name compare equal,
     * because baseCloudAPI is not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            NetApiParams netApiParams = (NetApiParams) obj;
            if (this.targetType != netApiParams.targetType || !Objects.equals(this.cloudName, netApiParams.cloudName) || !Objects.equals(this.targetId, netApiParams.targetId) || !Objects.equals(this.requestKey, netApiParams.requestKey)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Joins cloudName, targetType, targetId and requestKey in that order, with underscores between
     * them. These are the same fields that equals and hashCode use.
     */
    public String generatorKey() {
        return StringFormatter.format("%s_%d_%s_%s", this.cloudName, this.targetType, this.targetId, this.requestKey);
    }

    public CloudApi getBaseCloudAPI() {
        return this.baseCloudAPI;
    }

    public int hashCode() {
        return Objects.hash(this.cloudName, this.targetType, this.targetId, this.requestKey);
    }

    public static NetApiParams newInstance(CloudApi api, String requestKey) {
        return new NetApiParams(api, requestKey);
    }

    public static NetApiParams newInstance(CloudApi api) {
        return new NetApiParams(api, "");
    }
}
