// Stand-in for HUAWEI Account Kit's AccountAuthService (not served): the sign-in screen belongs to HMS Core.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AccountAuthService {
    /** HMS Core, which shows the HUAWEI ID sign-in. */
    public static final String HMS_PACKAGE = "com.huawei.hwid";

    public AccountAuthService(AccountAuthParams params) {
    }

    /** Asks HMS Core for the sign-in; the answer comes back through AccountAuthManager.parseAuthResultFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn").setPackage(HMS_PACKAGE);
    }
}
