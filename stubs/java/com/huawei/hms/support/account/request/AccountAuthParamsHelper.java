// Stand-in for HUAWEI Account Kit's AccountAuthParamsHelper (not served): builds AccountAuthParams.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean authorizationCode;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        // Copies only base's authorization-code flag, where the SDK keeps all of base's settings.
        this.authorizationCode = base.isAuthorizationCode();
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(authorizationCode);
    }
}
