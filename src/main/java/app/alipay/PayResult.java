/*
 * Parses a payment result map of string keys into a status, the raw result text and a memo, and
 * turns the JSON in the result text into a TradeResult. isSuccess needs both the outer status and
 * the inner trade code to match fixed values.
 */
package app.alipay;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    private TradeResult payResult;

    public PayResult(Map<String, String> rawResult) {

        // A null map leaves every field null, so isSuccess returns false.
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
                // Malformed JSON is only logged, so payResult stays null and the payment reads as
                // failed. A missing response object still yields a TradeResult, with all fields
                // null.
                try {
                    JSONObject obj = new JSONObject(result);
                    payResult = new TradeResult(obj.optJSONObject("alipay_trade_app_pay_response"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public boolean isSuccess() {
        return ("9000".equals(resultStatus) && payResult != null && payResult.isSuccess());
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                ", payResult=" + payResult +
                '}';
    }
}
