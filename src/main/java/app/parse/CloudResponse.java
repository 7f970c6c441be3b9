package app.parse;

import java.util.Map;

/**
 * The reply of one cloud call. The server answers {code, message, result, ...}: code 200 is
 * success, message is its text otherwise. A failed call keeps the exception, and a ParseException
 * code replaces the reply code.
 */
public class CloudResponse<T> {
    public final CloudApi cloudApi;
    public final Map<String, Object> params;
    public int responseCode;
    public String errorMessage;
    public T result;
    public Exception exception;
    public long responseTime;
    public boolean isFromCache;

    public CloudResponse(CloudApi cloudApi, Map<String, Object> params) {
        this.cloudApi = cloudApi;
        this.params = params;
    }

    public CloudResponse(String cloudName, Map<String, Object> params) {
        this(new CloudApi(cloudName), params);
    }

    public boolean isSuccess() {
        return responseCode == 200;
    }

    public T getData() {
        return result;
    }

    /**
     * The reply's "count" (all items of a paged list), 0 when absent.
     */
    public int getCount() {
        return intOf("count");
    }

    /**
     * More pages remain while page * limit is below count; page and limit come from the reply,
     * else from the request.
     */
    public boolean hasMore() {
        int page = intOf("page");
        int limit = intOf("limit");
        return page * limit < getCount();
    }

    public CloudMessage toResponseMessage() {
        return cloudApi.getMessage(this);
    }

    private int intOf(String key) {
        Object value = result instanceof Map ? ((Map<?, ?>) result).get(key) : null;
        if (value == null && params != null) {
            value = params.get(key);
        }
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public String toString() {
        return "CloudResponse(" + cloudApi.getCloudName() + ", code=" + responseCode + ", message=" + errorMessage
                + ", fromCache=" + isFromCache + ")";
    }
}
