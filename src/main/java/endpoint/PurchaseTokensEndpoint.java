package endpoint;

import app.parse.CloudApi;

/**
 * Sends Google Play receipts and signatures (appId, receipts, signs, payType) for checking; the
 * answer lists the purchase tokens the app may consume.
 */
public final class PurchaseTokensEndpoint extends CloudApi {
    public PurchaseTokensEndpoint() {
        super("payment-purchaseTokens");
    }
}
