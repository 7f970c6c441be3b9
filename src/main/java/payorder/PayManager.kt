/*
 * Starts a payment from a caller's parameter map. payByCreateOrder and payByParseOrder both run
 * validateParams first, which sets payType on a new PayRequest and in this object's shared fields
 * and adds osType to the map. Each then calls a cloud endpoint asynchronously. Its callback reads
 * the server result and, by request.payType, passes order text to startSdkPay (0) or a URL to
 * openH5Payment (1). Failures reach the caller through PayErrorCallback as short messages.
 * fetchPurchaseTokens is a separate call that sends receipts and signatures and gets back a list
 * of purchase tokens.
 */
package payorder

import alipay.AlipayHelper
import android.app.Activity
import android.text.TextUtils
import app.parse.CloudCallback
import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import com.zalveno.mojipay.basepay.H5PaymentActivity
import com.parse.ParseException
import com.parse.ParseObject
import endpoint.CreateOrderEndpoint
import endpoint.ParseOrderEndpoint
import endpoint.PurchaseTokensEndpoint
import java.net.URLEncoder
import org.json.JSONObject
import payenv.PayEnvironment
import app.alipay.PayResult

object PayManager {
    /** Java callers reach the object as PayManager.instance. */
    @JvmField
    val instance = this
    private val TAG = PayManager::class.java.simpleName
    /**
     * Holds -1 until a validation succeeds, then the last validated type; as an object field it is
     * shared by every payment.
     */
    var payType = -1
    var originPid = ""


    private fun startSdkPay(
        orderInfo: String?, errorCallback: PayErrorCallback?, request: PayRequest, activity: Activity?
    ) {
        // A null or empty order string is reported as an error, and the SDK is not started.
        if (TextUtils.isEmpty(orderInfo)) {
            errorCallback?.onPayError(request, "empty order info")
            return
        }
        // Sets the shared pay environment to online mode before every SDK payment.
        PayEnvironment.setMode(PayEnvironment.Mode.ONLINE)
        val helper = AlipayHelper()
        helper.setPayCallback(PayCallbackAdapter(errorCallback, request))
        if (TextUtils.isEmpty(orderInfo)) {
            errorCallback?.onPayError(request, "empty order info")
            return
        }
        helper.pay(activity, orderInfo)
    }


    private class PayCallbackAdapter(errorCallback: PayErrorCallback?, private val request: PayRequest) : AlipayHelper.PayCallback {
        override fun onSuccess(payResult: PayResult) {
        }

        override fun onFailure(payResult: PayResult) {
        }

    }


    /**
     * Returns false after reporting through errorCallback when the activity is null, the map is
     * null or empty, payType is missing or not numeric, or payType is outside 0..2. payType must
     * be stored as a String, since any other type fails the cast. Example: "1" sets payType 1 and
     * osType "1".
     */
    private fun validateParams(activity: Activity?, request: PayRequest, map: MutableMap<String, Any>?, originPid: String, errorCallback: PayErrorCallback?): Boolean {
        if (activity == null || map == null || map.isEmpty()) {
            errorCallback?.onPayError(request, "illegal params")
            return false
        }
        val typeValue = map["payType"] as String?
        if (typeValue == null) {
            errorCallback?.onPayError(request, "illegal params type null")
            return false
        }
        // A non-numeric value becomes -1, which the range check below then rejects.
        val parseInt = try {
            typeValue.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            -1
        }
        if (parseInt < 0 || parseInt > 2 || parseInt == -1) {
            errorCallback?.onPayError(request, "illegal params type invalid")
            return false
        }
        request.payType = parseInt
        // osType is "1" only for payType 1 and "0" for 0 and 2; it is written into the caller's
        // map, so it goes out with the cloud request.
        if (parseInt == 1) {
            map["osType"] = "1"
        } else {
            map["osType"] = "0"
        }
        // These shared fields are overwritten by each successful validation, whichever payment it
        // belongs to.
        PayManager.payType = parseInt
        PayManager.originPid = originPid
        return true
    }

    private fun openH5Payment(orderUrl: String?, errorCallback: PayErrorCallback?, request: PayRequest, activity: Activity?) {
        if (TextUtils.isEmpty(orderUrl)) {
            errorCallback?.onPayError(request, "empty order info")
            return
        }
        try {
            // Adds an encoded redirect_url parameter, joined with "&" if the URL already has a
            // query and with "?" if not: ".../pay?id=7" becomes ".../pay?id=7&redirect_url=...",
            // and ".../pay" becomes ".../pay?redirect_url=...".
            H5PaymentActivity.start(activity, if (orderUrl!!.contains("?")) orderUrl + "&redirect_url=" + URLEncoder.encode("https://m.shop.example", "utf-8") else orderUrl + "?redirect_url=" + URLEncoder.encode("https://m.shop.example", "utf-8"))
        } catch (e: Exception) {
            // Any exception from encoding or starting the activity is reported with the same
            // "empty order info" message.
            e.printStackTrace()
            errorCallback?.onPayError(request, "empty order info")
        }

    }


    /**
     * Expects the server map to hold a nested map under "result"; type 0 reads orderUrlString and
     * type 1 reads mWebUrl.
     */
    class OrderUrlCallback(private val errorCallback: PayErrorCallback?, private val request: PayRequest, private val activity: Activity?) : CloudCallback<HashMap<String, Any>> {
        override fun onComplete(response: CloudResponse<HashMap<String, Any>>, e: ParseException?) {
            if (e == null) {
                // If reading the result throws, this stays empty, and the payment step below
                // reports "empty order info".
                var orderUrl: String? = ""
                try {
                    val result = response.result!!
                    val map = result["result"] as HashMap<String, Any>?
                    when (request.payType) {
                        0 -> orderUrl = map!!["orderUrlString"] as String?
                        1 -> orderUrl = map!!["mWebUrl"] as String?
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                // Types other than 0 and 1 match no branch, so nothing more happens.
                when (request.payType) {
                    0 -> startSdkPay(orderUrl, errorCallback, request, activity)
                    1 -> openH5Payment(orderUrl, errorCallback, request, activity)
                }
            } else {
                errorCallback?.onPayError(request, "create order failed")
            }
        }

        override fun onStart() {
        }
    }


    /**
     * Each call gets a new PayRequest; the cloud call is made only after validation passes, and
     * OrderUrlCallback handles its result.
     */
    fun payByCreateOrder(activity: Activity?, map: MutableMap<String, Any>, originPid: String, errorCallback: PayErrorCallback?) {
        val request = PayRequest()
        if (!validateParams(activity, request, map, originPid, errorCallback))
            return
        ParseCloudWrapper.callCloudAsyncEndpoint(CreateOrderEndpoint(), map, OrderUrlCallback(errorCallback, request, activity))
    }

    fun payByParseOrder(activity: Activity?, map: MutableMap<String, Any>, originPid: String, errorCallback: PayErrorCallback?) {
        val request = PayRequest()
        if (!validateParams(activity, request, map, originPid, errorCallback))
            return
        // Same flow as payByCreateOrder, but the server returns a ParseObject whose order_details
        // are read by OrderDetailCallback.
        ParseCloudWrapper.callCloudAsyncEndpoint(ParseOrderEndpoint(), map, OrderDetailCallback(errorCallback, request, activity))
    }


    class OrderDetailCallback(private val errorCallback: PayErrorCallback?, private val request: PayRequest, private val activity: Activity?) : CloudCallback<ParseObject> {
        override fun onComplete(response: CloudResponse<ParseObject>, e: ParseException?) {
            if (e == null) {
                var webUrl = ""
                var orderDetails: String? = ""
                try {
                    val result = response.result!!
                    // order_details is passed unchanged to the SDK for type 0, and parsed as JSON
                    // for type 1.
                    orderDetails = result.getString("order_details")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                when (request.payType) {
                    0 -> startSdkPay(orderDetails, errorCallback, request, activity)
                    1 -> {
                        try {
                            // Reads mweb_url from JSON such as {"mweb_url":"..."}; a parse failure
                            // or a missing key leaves webUrl empty.
                            webUrl = JSONObject(orderDetails).optString("mweb_url")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // An empty URL is reported here, and openH5Payment is not called.
                        if (TextUtils.isEmpty(webUrl)) {
                            errorCallback?.onPayError(request, "empty order info")
                            return
                        }
                        openH5Payment(webUrl, errorCallback, request, activity)
                    }
                }
            } else {
                errorCallback?.onPayError(request, "parse order failed")
            }
        }

        override fun onStart() {

        }
    }

    class PurchaseTokensCallback(private val callback: ((tokens: List<String>) -> Unit)?) : CloudCallback<HashMap<String, Any>> {
        override fun onComplete(response: CloudResponse<HashMap<String, Any>>, e: ParseException?) {
            // The callback runs only on success, so on failure the caller never hears back. Any
            // error while reading the result gives an empty list instead.
            if (response.isSuccess()) {
                try {
                    val result = response.result!!
                    // The cast is unchecked, so a wrong element or value type shows up only inside
                    // the mapping below, where the catch turns it into an empty list.
                    var list = result["result"] as List<HashMap<String, String>>
                    callback?.invoke(list.map {
                        // An entry with no purchaseToken gives an empty string, so the output list
                        // always has one item per entry in the result.
                        it["purchaseToken"] ?: ""
                    })
                } catch (e: Exception) {
                    callback?.invoke(arrayListOf())
                }
            }
        }

        override fun onStart() {
        }
    }


    /**
     * Unlike the payment flows, payType is sent here as the caller's Int, and the receipt and
     * signature lists are sent as they are.
     */
    fun fetchPurchaseTokens(appId: String, inAppPurchaseDataList: List<String>, inAppSignature: List<String>, type: Int, callback: ((tokens: List<String>) -> Unit)?) {
        val map: MutableMap<String, Any> = HashMap()
        map["appId"] = appId
        map["receipts"] = inAppPurchaseDataList
        map["signs"] = inAppSignature
        map["payType"] = type
        ParseCloudWrapper.callCloudAsyncEndpoint(PurchaseTokensEndpoint(), map, PurchaseTokensCallback(callback))
    }


}
