/*
 * Drives product queries and purchases on top of one BillingManager instance. queryProducts checks
 * the product IDs and fetches their SkuDetails into a SkuDetailsResult. purchaseProduct turns the
 * first detail into a PurchaseRecord, installs a listener and starts the purchase. When a purchase
 * is reported, it is verified through PayManager.fetchPurchaseTokens, and for pay type 2 each
 * returned token is consumed. Both entry points start a silent connection first if the billing
 * client has not been built.
 */
package billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import payorder.PayErrorCallback;
import payorder.PayManager;
import payorder.PayRequest;

/**
 * 谷歌购买帮助类
 */
public final class PurchaseHelper {
    private final String tag = PurchaseHelper.class.getSimpleName();
    private BillingManager billingManager = new BillingManager();
    /**
     * Starts true and is only set to false by connect's failure callback.
     */
    private boolean ready = true;

    /**
     * Receives a result only when SkuDetails came back; onFail covers a missing Activity, an empty
     * product ID, a null list or a disconnect.
     */
    public interface QueryCallback {
        void onSuccess(SkuDetailsResult result);
        void onFail();
    }

    /**
     * Records pay type 2 and originPid on PayManager before anything else, so they are set even
     * when the request is rejected below.
     */
    public final void purchaseProduct(final Activity activity, final String appId, String productId, String productName, final SkuDetailsResult resultWrapper, String originPid, final PayErrorCallback callback) {
        PayManager.instance.setPayType(2);
        PayManager.instance.setOriginPid(originPid);
        if (!billingManager.isReady()) {
            // Mask 6 drops both callbacks, so this connection attempt reports nothing to the
            // caller.
            BillingManager.startConnectionDefault(billingManager, activity, (Function0)null, (Function0)null, 6, (Object)null);
        }

        final PayRequest request = new PayRequest();
        request.productName = productName;
        request.productId = productId;

        // Only productName is checked here. An empty name reports through callback and starts no
        // purchase.
        if (TextUtils.isEmpty(productName)) {
            String errorMsg = "name or price is illegal ---> name: " + productName + " skuDetails is null";

            if (callback != null) {
                callback.onPayError(request, errorMsg);
            }
        } else {
            request.payType = 2;
            final PurchaseRecord record = new PurchaseRecord();
            // Only the first detail is used, and it may be null if resultWrapper holds an empty
            // list.
            record.skuDetails = resultWrapper.getFirstSkuDetails();
            record.type = "inapp";

            billingManager.setListener(new BillingManager.BillingListener() {
                // Reads record.purchase rather than the parameter. handlePurchases passes that
                // same object, so both refer to the same purchase.
                public void onPurchaseRestored(Purchase purchase) {
                    Purchase recordPurchase = record.purchase;
                    if (recordPurchase != null) {
                        request.purchaseJson = recordPurchase.getOriginalJson();
                        PurchaseHelper helper = PurchaseHelper.this;
                        String originalJson = record.purchase.getOriginalJson();
                        String signature = record.purchase.getSignature();
                        // Sends the purchase JSON and signature for verification with pay type 2,
                        // which leads verifyPurchaseLists to consume the returned tokens. The
                        // completion callback does nothing.
                        helper.verifyPurchase(appId, originalJson, signature, 2, new Function0<Unit>() {
                            public final void run() {
                            }

                            @Override
                            public Unit invoke() {
                                run();
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        // With no purchase stored, the request keeps the product details' string
                        // form instead.
                        request.purchaseJson = record.skuDetails.toString();
                    }

                }

                public void onConnected() {
                }

                public void onDisconnected() {
                }

                public void onAcknowledged(String purchaseToken, BillingResult billingResult) {
                }

                public void onConnectionRetry() {
                }
            });
            billingManager.startPurchase(activity, record);
        }
    }

    /**
     * The caller's callback runs whether the connection succeeds or fails; failure also sets ready
     * to false. If the client already exists, only the success path runs.
     */
    public final void connect(Activity activity, final Function0<Unit> callback) {
        billingManager.startConnection(activity, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                setReady(false);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final BillingManager getBillingManager() {
        return billingManager;
    }

    /**
     * With no client and no Activity, this fails at once. Otherwise it starts a silent connection
     * and continues without waiting for it.
     */
    public final void queryProducts(Activity activity, List<String> productList, final QueryCallback callback) {
        if (!billingManager.isReady()) {
            if (activity == null) {
                if (callback != null) {
                    callback.onFail();
                }

                return;
            }

            BillingManager.startConnectionDefault(billingManager, activity, (Function0)null, (Function0)null, 6, (Object)null);
        }

        Iterator<String> iterator = productList.iterator();

        // Any single empty ID fails the whole query. For ["a", "", "b"] onFail runs once and
        // nothing is queried.
        while (iterator.hasNext()) {
            String productId = iterator.next();
            if (productId.length() != 0) {
                continue;
            }
            if (callback != null) {
                callback.onFail();
            }

            return;
        }

        // Passing a new listener makes a later disconnect report onFail to this caller.
        billingManager.querySkuDetails(productList, (SkuDetailsResponseListener) (billingResult, list) -> onQueryResult(callback, billingResult, list), new BillingManager.BillingListener() {
            public void onPurchaseRestored(Purchase purchase) {
            }

            public void onConnected() {
            }

            public void onDisconnected() {
                if (callback != null) {
                    callback.onFail();
                }

            }

            public void onAcknowledged(String purchaseToken, BillingResult billingResult) {
            }

            public void onConnectionRetry() {
            }
        });
    }

    /**
     * Wraps one purchase JSON and its signature into one-element lists for the list-based
     * verifier.
     */
    public final void verifyPurchase(String appId, String inAppPurchaseDataList, String inAppSignature, int payType, final Function0<Unit> callback) {
        List<String> purchaseDataList = new ArrayList<>();
        purchaseDataList.add(inAppPurchaseDataList);
        List<String> signatureList = new ArrayList<>();
        signatureList.add(inAppSignature);
        this.verifyPurchaseLists(appId, purchaseDataList, signatureList, payType, callback);
    }

    public final void verifyPurchaseLists(String appId, List<String> inAppPurchaseDataList, List<String> inAppSignature, final int payType, final Function0<Unit> callback) {
        // PayManager returns a list of order tokens; the code here treats each token as a purchase
        // token to consume.
        PayManager.instance.fetchPurchaseTokens(appId, inAppPurchaseDataList, inAppSignature, payType, new Function1<List, Unit>() {
            public final void run(List historyOrderToken) {
                // Only pay type 2 consumes tokens. Other types and a null list skip straight to
                // the callback.
                if (payType == 2) {
                    if (historyOrderToken != null) {
                        PurchaseHelper helper = PurchaseHelper.this;
                        Iterator iterator = historyOrderToken.iterator();

                        while (iterator.hasNext()) {
                            String orderToken = (String) iterator.next();
                            helper.getBillingManager().consumePurchase(orderToken);
                        }
                    }
                }

                if (callback != null) {
                    callback.invoke();
                }

            }

            @Override
            public Unit invoke(List historyOrderToken) {
                run(historyOrderToken);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Success depends only on the list being non-null; the response code is not checked, so an
     * empty list still reaches onSuccess.
     */
    private static final void onQueryResult(PurchaseHelper.QueryCallback callback, BillingResult responseCode, List list) {
        if (list == null) {
            if (callback != null) {
                callback.onFail();
            }

        } else {
            SkuDetailsResult wrapper = new SkuDetailsResult();
            wrapper.setSkuDetailsList(list);
            if (callback != null) {
                callback.onSuccess(wrapper);
            }
        }
    }
}
