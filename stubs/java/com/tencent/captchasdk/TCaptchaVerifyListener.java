// Stand-in for Tencent Captcha SDK's TCaptchaVerifyListener (vendor AAR, not served by the registry).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    /** ret 0 with ticket and randstr on a passed check; any other ret is a failure. */
    void onVerifyCallback(JSONObject result);
}
