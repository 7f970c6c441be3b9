/*
 * Wraps the Google Play Billing client for buying one in-app product at a time. startConnection
 * builds the client once, and the connected flag, set and cleared by connectClient's setup and
 * disconnect callbacks, decides whether runWhenConnected runs an action at once or connects first.
 * startPurchase stores a PurchaseRecord, connects, queries owned purchases and passes them to
 * handlePurchases, which either reports a matching purchase through listener.onPurchaseRestored or
 * launches the billing flow. Purchase updates from Play come back through onPurchasesUpdated into
 * the same handler, and every outcome is reported through the single listener field.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * google支付封装类
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static final Companion Companion = new Companion();
    private static final String TAG = BillingManager.class.getSimpleName();
    /**
     * Built once by startConnection and never replaced. isReady only checks that it exists, not
     * that it is connected.
     */
    private BillingClient mBillingClient;

    private Activity activity;
    private PurchaseRecord purchaseRecord;
    /**
     * One slot shared by every operation. setListener and querySkuDetails both overwrite it, so
     * only the most recently set listener hears connection, consume and restore events.
     */
    private BillingListener listener;

    //支付工具是否已经连接
    private boolean connected;

    //支付流程是否已经启动
    private boolean flowStarted;

    /**
     * Callbacks this manager raises. onConnected and onDisconnected come from connectClient,
     * onAcknowledged from consumePurchase, and onConnectionRetry fires just before a billing flow
     * is launched.
     */
    public interface BillingListener {
        void onConnected();

        void onDisconnected();

        void onAcknowledged(String purchaseToken, BillingResult billingResult);

        void onConnectionRetry();

        void onPurchaseRestored(Purchase purchase);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        this.handlePurchases(null, billingResult, purchases);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public BillingManager() {

    }

    /**
     * Consumes a purchase token so the item can be bought again; the result is forwarded to
     * listener.onAcknowledged with the token Play returns.
     */
    public final void consumePurchase(final String purchaseToken) {
        final BillingManager bm = this;
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String token) {
                bm.notifyAcknowledged(billingResult, token);
            }
        };

        runWhenConnected(new Function0<Unit>() {
            public void run() {
                // A null token is sent as an empty string rather than passed to the builder.
                if (mBillingClient != null) mBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken == null ? "" : purchaseToken).build(), consumeListener);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * If not connected, the action becomes connectClient's success callback, so it runs only after
     * setup reports OK and is dropped if setup fails.
     */
    private final void runWhenConnected(Function0<Unit> action) {
        if (connected) {
            action.invoke();
        } else {
            this.connectClient((Function0) null, action);
        }

    }

    private final void notifyAcknowledged(BillingResult billingResult, String purchaseToken) {
        if (listener != null) {
            listener.onAcknowledged(purchaseToken, billingResult);
        }
    }

    /**
     * Idempotent once a client exists: later calls skip connecting and invoke onSuccess straight
     * away, even if the earlier connection failed. A null activity returns without calling either
     * callback.
     */
    public final void startConnection(Activity activity, final Function0<Unit> onFailure, final Function0<Unit> onSuccess) {
        if (activity == null) {
            return;
        }
        if (this.mBillingClient != null) {
            if (onSuccess != null) {
                onSuccess.invoke();
            }

        } else {
            this.activity = activity;
            // Registers this object as the PurchasesUpdatedListener, which routes results of
            // launchBillingFlow into onPurchasesUpdated.
            this.mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
            this.connectClient(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // mask 2 / 4 清空对应的回调参数
    public static void startConnectionDefault(final BillingManager bm, final Activity activity, final Function0 onFailure, final Function0 onSuccess, int mask, Object unused) {
        // Example: mask 6 equals 2 | 4, so both callbacks become null and the connection starts
        // silently. The last parameter is ignored.
        bm.startConnection(activity, (mask & 2) != 0 ? null : onFailure, (mask & 4) != 0 ? null : onSuccess);
    }

    public final boolean isReady() {
        return mBillingClient != null;
    }

    public final void setListener(BillingListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shared listener with l before querying, so a later disconnect reports to this
     * caller.
     */
    public final void querySkuDetails(final List<String> skus, final SkuDetailsResponseListener callback, BillingListener l) {
        listener = l;
        runWhenConnected(new Function0<Unit>() {
            public void run() {
                    if (!isReady()) return;
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // Only in-app product details are requested; subscriptions are not queried.
                    params.setSkusList(skus).setType("inapp");

                    if (mBillingClient != null) {
                        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                notifyResult(callback, billingResult, skuDetailsList);
                            }
                        });
                    }
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
    }

    private final void notifyResult(SkuDetailsResponseListener callback, BillingResult billingResult, List skuDetailsList) {
        if (callback != null) {
            callback.onSkuDetailsResponse(billingResult, skuDetailsList);
        }
    }

    /**
     * Lists currently owned in-app purchases and passes the result and list to callback, which may
     * be null.
     */
    public final void queryPurchases(final Function2<? super BillingResult, ? super List<? extends Purchase>, Unit> callback) {
        runWhenConnected(new Function0<Unit>() {
            public void run() {
                if (mBillingClient != null) {
                    mBillingClient.queryPurchasesAsync("inapp", (billingResult, purchases) -> invokeCallback(callback, billingResult, purchases));
                }
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
    }

    private final void invokeCallback(Function2 callback, BillingResult billingResult, List purchases) {
        if (callback != null) {
            callback.invoke(billingResult, purchases);
        }
    }

    /**
     * When already connected, this calls onSuccess synchronously. If mBillingClient is still null,
     * startConnection throws, the exception is printed, and neither callback runs.
     */
    private final void connectClient(final Function0<Unit> onFailure, final Function0<Unit> onSuccess) {
        if (!this.connected) {
            try {
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Response code 0 is the billing library's OK code; any other code counts
                        // as a failed setup.
                        if (billingResult.getResponseCode() == 0) {
                            connected = true;
                            if (listener != null) listener.onConnected();
                            if (onSuccess != null) onSuccess.invoke();

                        } else {
                            connected = false;
                            if (listener != null) listener.onDisconnected();
                            if (onFailure != null) onFailure.invoke();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        connected = false;
                        if (listener != null) listener.onDisconnected();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (onSuccess != null) {
            onSuccess.invoke();
        }

    }

    /**
     * Ignores results when no purchase is in progress, and does nothing at all for a non-OK
     * response.
     */
    private final void handlePurchases(Activity activity, BillingResult billingResult, List<? extends Purchase> purchases) {
        if (purchaseRecord == null) {
            return;
        }

        if (billingResult.getResponseCode() == 0) {

            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    String sku = purchaseRecord.skuDetails.getSku();
                    // An empty SKU never matches. For a record SKU of "coin_100", the first
                    // purchase whose getSkus() contains "coin_100" is kept, and the loop stops
                    // there.
                    boolean goodsExist = sku.length() > 0
                            && purchase.getSkus().contains(purchaseRecord.skuDetails.getSku());
                    if (goodsExist) {
                        purchaseRecord.purchase = purchase;
                        break;
                    }
                }
            }

            // A purchase stored on the record earlier also counts here, even when the current list
            // holds no match.
            if (purchaseRecord.purchase != null) {
                if (listener != null) listener.onPurchaseRestored(purchaseRecord.purchase);
            } else {
                SkuDetails skuDetails = purchaseRecord.skuDetails;
                launchBillingFlow(activity, skuDetails);
            }

        } else {
            billingResult.getResponseCode();
        }
    }

    private final void launchBillingFlow(final Activity act, final SkuDetails skuDetails) {
        // Goes through runWhenConnected, so a dropped connection is re-established before the flow
        // launches.
        runWhenConnected(new ApplyPurchaseAction() {
            public void run() {

                if (listener != null) listener.onConnectionRetry();
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

                // The flow is launched only when both an Activity and a client exist, so calls
                // from onPurchasesUpdated never relaunch it.
                if (act != null && mBillingClient != null) mBillingClient.launchBillingFlow(act, params);
            }
        });
    }


    public final void startPurchase(final Activity activity, PurchaseRecord record) {
        // While flowStarted is set, or when record is null, the call is ignored. The record
        // replaces any earlier one.
        if (!flowStarted && record != null) {
            flowStarted = true;
            purchaseRecord = record;
            connectClient(null, new ConnectAction() {
                public void run() {
                    BillingManager bm = BillingManager.this;
                    bm.queryPurchases(new Function2<BillingResult, List<? extends Purchase>, Unit>() {
                        @Override
                        public Unit invoke(BillingResult billingResult, List<? extends Purchase> list) {
                            handlePurchases(activity, billingResult, list);
                            return Unit.INSTANCE;
                        }
                    });

                    // Cleared once queryPurchases has been issued, not when its asynchronous
                    // result arrives.
                    flowStarted = false;
                }
            });
        }
    }

    /**
     * Adapts a plain run() body to Kotlin's Function0 so it can be passed as a connectClient or
     * runWhenConnected callback. Arity 0 is passed to Lambda.
     */
    abstract class ConnectAction extends Lambda implements Function0 {
        abstract void run();

        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        ConnectAction() {
            super(0);
        }
    }

    abstract class ApplyPurchaseAction extends Lambda implements Function0 {
        abstract void run();

        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        ApplyPurchaseAction() {
            super(0);
        }
    }
}
