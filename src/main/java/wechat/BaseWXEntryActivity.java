/*
 * Receives WeChat's login and share callbacks for this app. onCreate builds the WeChat API object
 * and, like onNewIntent, passes the delivering intent to it, which calls back onReq or onResp on
 * this activity. A response is forwarded to the event handler of the WeChat login handle that
 * ShareLoginManager returns. Requests, responses and intents the API does not handle all end in
 * finish().
 */
package wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.login.WeChatShareManager;
import account2.WeChatLoginHandle;
import app.share.ShareLoginManager;

/**
 * The screen WeChat opens (as <package>.wxapi.WXEntryActivity) to hand back a login or share
 * answer. The answer goes to the WeChat handle in use, then the screen closes.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handle() runs, and onNewIntent reuses the one made
        // here; its app id comes from WeChatShareManager.
        api = WXAPIFactory.createWXAPI(this, WeChatShareManager.getInstance().getAppId(), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls then return this newest intent, not the one that first created
        // the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        // An exception leaves handled false, so the activity closes instead of staying open with
        // nothing to show.
        try {
            handled = api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // createHandle(0) hands back the WeChat handle that started the request.
        ShareAndLoginHandle handle = ShareLoginManager.INSTANCE.createHandle(0);
        // If the handle is null or of another type, the response is not forwarded, but the
        // activity still closes.
        if (handle instanceof WeChatLoginHandle) {
            IWXAPIEventHandler handler = ((WeChatLoginHandle) handle).getEventHandler();
            if (handler != null) {
                handler.onResp(resp);
            }
        }
        finish();
    }
}
