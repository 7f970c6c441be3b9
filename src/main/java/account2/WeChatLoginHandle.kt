/*
 * Logs in and shares through the WeChat SDK, using the WeChatShareManager singleton for
 * registration, login requests, sharing and release. attach registers the activity with the
 * manager and keeps its IWXAPI, which the install check needs before onAuthStart can send a login
 * request. The SDK sends replies back through onResp, which picks the auth or share handler by
 * response type. Auth results reach the listener as authorized, failed or cancelled, and detach
 * releases the manager.
 */
package account2

import android.app.Activity
import main.CoreApplication
import com.obvitec.qa.R
import account.login.ShareMessage
import account.login.WeChatShareManager
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import toast.ToastUtil

class WeChatLoginHandle : ShareAndLoginHandle(), IWXAPIEventHandler {

    companion object {
        private const val WX_PLATFORM_TYPE: Int = 0
    }

    /**
     * Stays null until attach runs, and isWxInstalled returns false while it is null.
     */
    var wxApi: IWXAPI? = null
        private set

    override fun attach(activity: Activity, callback: LoginCallback?) {
        super.attach(activity, callback)
        with(WeChatShareManager.getInstance()) {
            this.register(activity, true, callback)
        }
        wxApi = WeChatShareManager.getInstance().api
    }

    override fun detach() {
        super.detach()
        WeChatShareManager.getInstance()?.release()
    }

    override fun onAuthStart() {
        // Before attach runs, this check also fails and the not-installed toast is shown, so no
        // login request is sent.
        if (!isWxInstalled()) {
            showNotInstalledMessage()
            return
        }

        WeChatShareManager.getInstance()?.requestLogin()
    }

    override fun prepareShare(shareMessage: ShareMessage) {
        WeChatShareManager.getInstance()?.share(shareMessage)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp?) {
        // A null response becomes type 0, which matches neither branch, so nothing happens.
        when (resp?.type ?: 0) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                handleAuthResp(resp as SendAuth.Resp)
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                handleShareResp(resp as SendMessageToWX.Resp)
            }
        }
    }

    private fun handleAuthResp(resp: SendAuth.Resp) {
        // Error codes other than these four produce no listener callback.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val map = LinkedHashMap<String, Any>()
                map["WxCode"] = resp.code
                map["PlatformType"] = WX_PLATFORM_TYPE
                // Only the code from WeChat is passed on, with 0 as the third argument.
                listener?.onAuthorized(AuthorizeResult(resp.code, null, 0, null, null))
            }
            // A failed send and a denied auth are both reported the same way, as onFail.
            BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                listener?.onFail()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                listener?.onCancel()
            }
        }
    }

    private fun handleShareResp(resp: SendMessageToWX.Resp) {
        when(resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
            }
            BaseResp.ErrCode.ERR_SENT_FAILED -> {
            }
        }
    }

    /**
     * Returns this handler, which gets the SDK's onReq and onResp calls.
     */
    fun getEventHandler(): IWXAPIEventHandler? {
        return this
    }

    //判断用户是否有安装微信
    fun isWxInstalled(): Boolean {
        return wxApi?.isWXAppInstalled ?: false
    }

    //显示用户无安装微信消息
    fun showNotInstalledMessage() {
        // Uses the application context, so the toast does not depend on any activity.
        ToastUtil.showToast(CoreApplication.getAppContext(), CoreApplication.getAppContext().resources.getString(R.string.wechat_not_installed))
    }

}
