// Stand-in for HUAWEI Account Kit's AccountAuthManager (not served): reads HMS Core's sign-in answer, which carries an authorization code only when HMS Core gave one.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    /** HMS Core is missing or gave no account. */
    private static final int SIGN_IN_FAILED = 2002;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra("authorizationCode");
        if (TextUtils.isEmpty(code)) {
            return Task.forException(new ApiException(SIGN_IN_FAILED, "HUAWEI ID sign-in is not available"));
        }
        return Task.forResult(new AuthAccount(code));
    }
}
