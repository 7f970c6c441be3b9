package app.iap;

/**
 * Receives the result of a Huawei IAP product query.
 */
public interface ProductInfoCallback<T> {
}
