/*
 * Runs an Alipay order through PayTask on a new thread named alipay-pay. It wraps the result map
 * in a PayResult and hands it to the callback through a main-thread Handler, choosing onSuccess or
 * onFailure by PayResult.isSuccess.
 */
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.alipay.PayResult;

/**
 * Pays an order string through the Alipay SDK. The SDK call blocks, so it runs on its own thread;
 * the result comes back on the main thread.
 */
public class AlipayHelper {

    public interface PayCallback {
        void onSuccess(PayResult payResult);

        void onFailure(PayResult payResult);
    }

    private PayCallback payCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void pay(final Activity activity, final String orderInfo) {
        // With no activity, no payment starts, but a PayResult built from null still goes through
        // deliver, so the callback still hears back on the main thread.
        if (activity == null) {
            deliver(new PayResult(null));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> raw = new PayTask(activity).payV2(orderInfo, true);
                deliver(new PayResult(raw));
            }
        }, "alipay-pay").start();
    }

    private void deliver(final PayResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the posted task runs, not when pay was called, so the
                // one set last gets the result; with none set, the result is dropped.
                if (payCallback == null) {
                    return;
                }
                if (result.isSuccess()) {
                    payCallback.onSuccess(result);
                } else {
                    payCallback.onFailure(result);
                }
            }
        });
    }
}
