package endpoint;

import app.parse.CloudApi;

/**
 * Creates a server order for a product by pid (userId, appId, payType, deviceId, pid, osType); the
 * answer is the order object with its order_details.
 */
public final class ParseOrderEndpoint extends CloudApi {
    public ParseOrderEndpoint() {
        super("payment-parseOrder");
    }
}
