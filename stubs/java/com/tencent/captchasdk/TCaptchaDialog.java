// Stand-in for Tencent Captcha SDK's TCaptchaDialog (vendor AAR, not served): a local code check in place of the hosted puzzle.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String appId;
    private final TCaptchaVerifyListener listener;
    private final String code;

    /**
     * The real SDK uses appId and params to load its hosted captcha; here params is ignored and
     * appId is only echoed back in a passed result.
     */
    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        this.code = String.valueOf(1000 + RANDOM.nextInt(9000));
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView challenge = new TextView(context);
        challenge.setText(code);
        challenge.setTextSize(28);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> verify(input.getText().toString()));
        root.addView(challenge);
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }

    /** A matching entry passes with a fresh ticket; a wrong one fails (ret -1). */
    void verify(String entered) {
        JSONObject result = new JSONObject();
        try {
            if (code.equals(entered.trim())) {
                result.put("ret", 0);
                result.put("appid", appId);
                // The ticket is a random UUID made on the device, not one issued by Tencent's
                // captcha service.
                result.put("ticket", UUID.randomUUID().toString());
                result.put("randstr", code);
            } else {
                result.put("ret", -1);
            }
        } catch (JSONException ignored) {
        }
        dismiss();
        if (listener != null) {
            listener.onVerifyCallback(result);
        }
    }
}
