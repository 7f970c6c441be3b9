/*
 * Callback for ShareLoginManager whose success and failure handlers are empty, so share outcomes
 * are ignored.
 */
package app.qa.dialog;

import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;

final class ShareLoginCallback implements ShareAndLoginHandle.LoginCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail() {
    }
}
