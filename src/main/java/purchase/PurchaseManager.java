/*
 * Wraps one PurchaseHelper behind an eagerly built singleton. connect passes the activity and the
 * callback to the helper. queryProducts forwards only Google Play queries and adapts the helper's
 * callback to QueryCallback, passing a null launcher.
 */
package purchase;

import android.app.Activity;

import java.util.List;

import billing.PurchaseHelper;
import billing.SkuDetailsResult;
import iap.IntentLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's one store purchase helper. Only Google Play (pay type 2) sells through a store here.
 */
public final class PurchaseManager {
    /**
     * Created when the class loads, so every caller shares one instance and one helper.
     */
    public static final PurchaseManager instance = new PurchaseManager();

    /**
     * The helper that connect and queryProducts both use, so the connection made by connect is the
     * one later queries go through.
     */
    private final PurchaseHelper purchaseHelper = new PurchaseHelper();

    public interface QueryCallback {
        void onSuccess(IntentLauncher intentLauncher, SkuDetailsResult result);

        void onFail();
    }

    private PurchaseManager() {
    }

    public PurchaseHelper getPurchaseHelper() {
        return purchaseHelper;
    }

    public void connect(Activity activity, Function0<Unit> callback) {
        purchaseHelper.connect(activity, callback);
    }

    /**
     * Any pay type without a store fails at once.
     */
    public void queryProducts(Activity activity, List<String> productList, int payType, final QueryCallback callback) {
        // Example: payType 0 (Alipay) reports onFail at once on the calling thread, and the helper
        // is never asked.
        if (payType != 2) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        // Each callback below checks for null, so a caller may pass null to ignore the result.
        purchaseHelper.queryProducts(activity, productList, new PurchaseHelper.QueryCallback() {
            @Override
            public void onSuccess(SkuDetailsResult result) {
                if (callback != null) {
                    // The launcher is always null here because a Google Play query needs no store
                    // screen first.
                    callback.onSuccess(null, result);
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }
}
