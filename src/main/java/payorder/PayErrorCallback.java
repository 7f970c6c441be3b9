package payorder;

/**
 * Told when a pay attempt stops before reaching the provider, with the reason.
 */
public interface PayErrorCallback {
    void onPayError(PayRequest request, String message);
}
