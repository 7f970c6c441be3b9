package endpoint;

import app.parse.CloudApi;

/**
 * Creates a server order for one purchase item (userId, appId, payType, deviceId, productId,
 * osType); the answer's result holds orderUrlString (Alipay) or mWebUrl (WeChat H5).
 */
public final class CreateOrderEndpoint extends CloudApi {
    public CreateOrderEndpoint() {
        super("payment-createOrder");
    }
}
