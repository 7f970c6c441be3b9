/*
 * Runs Parse Cloud Code functions in blocking, callback and coroutine forms, and all of them use
 * one pipeline. addCommonParams cleans the parameter map and adds OS, version and channel entries.
 * prepareCloudCall then either removes the local cache-time key for a network call or answers from
 * CloudCache. buildResult turns the raw result or exception into a CloudResponse, reports session
 * errors, shows toasts and writes the response to the cache. The listener, the toast throttle
 * timestamp and the lazy toast instance are process-wide mutable state with no synchronization.
 */
package app.parse

import android.text.TextUtils
import app.config.ChannelNames
import com.blankj.utilcode.util.ToastUtils
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.obvitec.qa.R

object ParseCloudWrapper {

    /**
     * Notified by handleErrorCode on session errors; when null, those errors are only recorded in
     * responseCode.
     */
    private var errorListener: SessionListener? = null

    /**
     * If true, network failures show a toast even for calls that did not ask for one.
     */
    var suppressToast = false

    /**
     * Epoch milliseconds of the last generic network toast, used to allow at most one such toast
     * every 2000 ms.
     */
    private var lastToastTime = 0L

    var cloudVersion = 17
        private set

    /**
     * Built once on the first toast and reads cloudVersion only at that moment, so later changes
     * to cloudVersion do not affect the toast.
     */
    private val toastUtilsLazy = lazy { ToastUtils.make().setGravity(cloudVersion, 0, 0) }
    private val toastUtils: ToastUtils
        get() = toastUtilsLazy.value

    /**
     * Blocks the calling thread until the cloud function returns or the cache answers.
     */
    @JvmStatic
    fun <T> callCloud2(
        name: String,
        params: MutableMap<String?, Any?>?,
        silent: Boolean,
        checkError: Boolean
    ): CloudResponse<T> {
        val baseCloudAPIs = CloudApi(name)
        return callCloudEndpoint(baseCloudAPIs, params, silent, checkError)
    }

    @JvmStatic
    fun <T> callCloud(name: String, params: MutableMap<String?, Any?>?, silent: Boolean, checkError: Boolean): CloudResponse<T> =
        callCloud2(name, params, silent, checkError)

    /**
     * Always passes silent and checkError as false.
     */
    @JvmStatic
    fun <T> callCloud2Async(
        name: String,
        params: MutableMap<String?, Any?>?,
        callback: CloudCallback<T>?
    ) {
        callCloud2AsyncWithOptions(name, params, silent = false, checkError = false, callback)
    }

    @JvmStatic
    fun <T> callCloud2AsyncWithOptions(
        name: String,
        params: MutableMap<String?, Any?>?,
        silent: Boolean,
        checkError: Boolean,
        callback: CloudCallback<T>?
    ) {
        val baseCloudAPIs = CloudApi(name)
        executeCloudAsync(baseCloudAPIs, params, silent, checkError, callback)
    }

    /**
     * Copies the map, so the caller's map is never changed here, unlike the overloads that take a
     * MutableMap.
     */
    @JvmStatic
    fun <T> callCloudAsyncEndpoint(
        baseCloudAPIs: CloudApi,
        params: Map<String, Any?>?,
        callback: CloudCallback<T>?
    ) {
        @Suppress("UNCHECKED_CAST")
        executeCloudAsync(baseCloudAPIs, params?.let { LinkedHashMap<String?, Any?>(it) }, silent = false, checkError = false, callback)
    }

    @JvmStatic
    fun <T> executeCloudAsync(
        baseCloudAPIs: CloudApi,
        params: MutableMap<String?, Any?>?,
        silent: Boolean,
        checkError: Boolean,
        callback: CloudCallback<T>?
    ) {
        // onStart runs before the cache check, so on a cache hit the callback receives onStart and
        // then onComplete synchronously on the calling thread.
        callback?.onStart()

        val prepared = prepareCloudCall(baseCloudAPIs, params, silent, checkError, callback)
        // A null second element means prepareCloudCall has already given the cached response to
        // the callback.
        val cloudParams = prepared.second ?: return

        ParseCloud.callFunctionInBackground(baseCloudAPIs.cloudName, cloudParams, FunctionCallback<T> { obj, e ->
            try {
                // Exceptions from buildResult or from the callback's onComplete are caught and
                // printed, so they never reach Parse's background task.
                val result: CloudResponse<T> =
                    buildResult(baseCloudAPIs, prepared.first, obj, e, silent, checkError)
                callback?.onComplete(result, e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })
    }

    @JvmStatic
    fun <T> callCloudEndpoint(
        baseCloudAPIs: CloudApi,
        params: MutableMap<String?, Any?>?,
        silent: Boolean,
        checkError: Boolean
    ): CloudResponse<T> {
        // The callback is null here because the caller takes the response from the return value
        // instead.
        val prepared = prepareCloudCall<T>(baseCloudAPIs, params, silent, checkError, null)
        // cloudParams 为 null 时直接返回缓存结果
        val cloudParams = prepared.second ?: return prepared.third!!
        var obj: T?
        var e: Exception? = null

        try {
            // Any thrown exception becomes e with obj set to null, and buildResult turns that pair
            // into an error response.
            obj = ParseCloud.callFunction<T>(baseCloudAPIs.cloudName, cloudParams)
        } catch (ex: Exception) {
            ex.printStackTrace()
            e = ex
            obj = null
        }

        return buildResult(baseCloudAPIs, prepared.first, obj, e, silent, checkError)
    }

    suspend fun <T> callCloud2Suspend(
        name: String?,
        params: Map<String, Any?>? = null,
        silent: Boolean = false,
        checkError: Boolean = false
    ): CloudResponse<T> {
        val baseCloudAPIs = CloudApi(name)
        return callCloudSuspendEndpoint(baseCloudAPIs, params, silent, checkError)
    }

    suspend fun <T> callCloudSuspend(name: String, params: Map<String, Any?>?): CloudResponse<T> =
        callCloudSuspendEndpoint(CloudApi(name), params)

    suspend fun <T> callCloudSuspendEndpoint(
        baseCloudAPIs: CloudApi,
        params: Map<String, Any?>? = null,
        silent: Boolean = false,
        checkError: Boolean = false
    ): CloudResponse<T> {
        // Works on a copy, so the caller's read-only map is never changed.
        @Suppress("UNCHECKED_CAST")
        val prepared = prepareCloudCall<T>(baseCloudAPIs, params?.let { LinkedHashMap<String?, Any?>(it) }, silent, checkError, null)
        val cloudParams = prepared.second ?: return prepared.third!!
        var obj: T?
        var e: Exception? = null

        try {
            // The cast is unchecked, so null keys or values in the copy are passed on unchanged.
            @Suppress("UNCHECKED_CAST")
            obj = callCloudFunction<T>(
                baseCloudAPIs.cloudName,
                cloudParams as Map<String, Any>
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            e = ex
            obj = null
        }

        return buildResult(baseCloudAPIs, prepared.first, obj, e, silent, checkError)
    }

    /**
     * 准备云函数调用：处理参数、缓存检查等
     * @return Triple(处理后的参数, 发给云的参数, 缓存结果) - 发给云的参数为 null 时表示已返回缓存结果，无需发起网络请求
     */
    private fun <T> prepareCloudCall(
        baseCloudAPIs: CloudApi,
        params: MutableMap<String?, Any?>?,
        silent: Boolean,
        checkError: Boolean,
        callback: CloudCallback<T>?
    ): Triple<MutableMap<String?, Any?>, MutableMap<String?, Any?>?, CloudResponse<T>?> {
        // When params is non-null this is the caller's own map, changed in place.
        val validParams = addCommonParams(params)

        // validParams is the map addCommonParams filled, so the cache
        // lookup sees the common params too.
        if (!CloudCache.hasCache(baseCloudAPIs.cloudName, validParams) && CloudCache.isNetworkAvailable) {
            // 发请求前去掉本地临时属性，避免传给云
            val dryParams = LinkedHashMap<String?, Any?>(validParams.size)
            // Only the request copy drops this key; validParams keeps it and is used as the cache
            // key in buildResult.
            for ((k, v) in validParams) {
                if (k != "com.alvero.LOCAL_CACHE_TIME") {
                    dryParams[k] = v
                }
            }
            return Triple(validParams, dryParams, null)
        }

        // 有缓存或无网络时，直接返回缓存结果并提前结束
        val cache = CloudCache.getCache<T>(baseCloudAPIs.cloudName, validParams)
        // A cached exception that is not a ParseException reaches the callback as null.
        callback?.onComplete(cache, cache.exception as? ParseException)
        // A cached or offline answer can still raise a toast, the same as a live response.
        showErrorToast(cache, silent, checkError)

        return Triple(validParams, null, cache)
    }

    /**
     * The order matters: responseCode is first read from a map result and then overwritten by
     * handleErrorCode with any ParseException code. For example, a null result with a
     * ParseException of code 209 gives responseCode 209. Every response, including a failed one,
     * is cached under params.
     */
    fun <T> buildResult(
        baseCloudAPIs: CloudApi,
        params: MutableMap<String?, Any?>?,
        result: T?,
        exception: Exception?,
        silent: Boolean,
        checkError: Boolean
    ): CloudResponse<T> {
        val cloudResponse = CloudResponse<T>(baseCloudAPIs, params)
        cloudResponse.responseCode = extractErrorCode(result)
        cloudResponse.errorMessage = extractErrorMessage(result)
        cloudResponse.result = result
        cloudResponse.exception = exception
        cloudResponse.responseTime = System.currentTimeMillis()
        handleErrorCode(cloudResponse, exception)
        showErrorToast(cloudResponse, silent, checkError)
        // 缓存云响应
        CloudCache.putCache(baseCloudAPIs.cloudName, params, cloudResponse)

        return cloudResponse
    }

    /**
     * Only a HashMap result can carry a message; a missing or non-String "message" gives null.
     */
    private fun extractErrorMessage(result: Any?): String? {
        if (result is HashMap<*, *>) {
            return result["message"] as? String
        }
        return null
    }

    fun extractErrorCode(result: Any?): Int {
        return if (result is HashMap<*, *>) {
            parseErrorCode(result as HashMap<String, Any>?)
        } else {
            0
        }
    }

    /**
     * A missing or non-Int "code" makes the cast throw, and the method returns 0. For example,
     * {"code": 5} gives 5, while {"code": "5"} gives 0.
     */
    fun parseErrorCode(result: HashMap<String, Any>?): Int {
        if (result == null) return 0
        var responseCode = 0
        try {
            responseCode = result["code"] as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return responseCode
    }

    private fun <T> showErrorToast(
        cloudResponse: CloudResponse<T>,
        silent: Boolean,
        checkError: Boolean
    ) {
        val e = cloudResponse.exception
        var isNoNetworkConnection = false
        var isParseServerException = false

        // Only a ParseException sets either flag; any other exception leaves both false.
        if (e is ParseException) {
            isNoNetworkConnection = e.code == 100
            isParseServerException = e.code == 124
        }

        // The generic network toast is shown only when silent or suppressToast is set. Throttle
        // example: a toast at t=0 blocks another failure at t=1500, and a failure at t=2500 shows
        // one.
        if (silent || suppressToast) {
            // 网络类错误：弹出通用提示，2 秒内只弹一次
            if (isParseServerException ||
                isNoNetworkConnection ||
                (!CloudCache.isNetworkAvailable && cloudResponse.responseCode == 0)
            ) {
                if (System.currentTimeMillis() - lastToastTime > 2000) {
                    toastUtils.show(R.string.toast_network_error)
                    lastToastTime = System.currentTimeMillis()
                }
                // Returning here means a network failure never also shows the message toast below,
                // even when it was throttled.
                return
            }
        }

        // Shows the server's message only when the caller asked for checkError, the response is
        // not a success and the message is non-empty.
        if (checkError && !cloudResponse.isSuccess && !TextUtils.isEmpty(cloudResponse.errorMessage)) {
            toastUtils.show(cloudResponse.errorMessage)
        }
    }

    private fun <T> handleErrorCode(
        cloudResponse: CloudResponse<T>,
        e: Exception?
    ) {
        if (e is ParseException) {
            val code = e.code
            // Only an invalid or missing session token calls the listener; every ParseException
            // code is still copied into responseCode.
            if (code == ParseException.INVALID_SESSION_TOKEN ||
                code == ParseException.SESSION_MISSING
            ) {
                errorListener?.onSessionError()
            }
            cloudResponse.responseCode = code
        }
    }

    /**
     * add common params for cloud code
     */
    private fun addCommonParams(params: MutableMap<String?, Any?>?): MutableMap<String?, Any?> {
        // A non-null params map is mutated, so the caller sees the cleanup and the g_ keys
        // afterwards.
        val validParams = params ?: LinkedHashMap()

        // An absent or non-Boolean flag counts as true. The flag entry itself stays in the map and
        // is sent to the cloud.
        val removeNeeded = validParams["remove_invalid_params"] as? Boolean ?: true
        if (removeNeeded) {
            removeInvalidParams(validParams)
        }

        // These fixed keys overwrite any caller values that use the same names.
        validParams["g_os"] = "Android"
        validParams["g_ver"] = "v" + com.blankj.utilcode.util.AppUtils.getAppVersionName()

        // The channel is added only when getChannelName returns non-null.
        ChannelNames.getChannelName()?.let {
            validParams["g_channel"] = it
        }

        return validParams
    }

    /**
     * Iterates over a copy of the keys so that removing entries is allowed. It drops null and
     * empty-String values and recurses only into nested HashMaps. For example, {"a": "", "b":
     * {"c": null}, "d": 1} becomes {"b": {}, "d": 1}, keeping the emptied nested map.
     */
    private fun removeInvalidParams(params: MutableMap<String?, Any?>?) {
        if (params.isNullOrEmpty()) return
        val it = params.keys.toMutableList().iterator()
        while (it.hasNext()) {
            val key = it.next()
            val value = params[key]
            if (value == null) {
                params.remove(key)
            } else if (value is String) {
                if (TextUtils.isEmpty(value)) {
                    params.remove(key)
                }
            } else if (value is HashMap<*, *>) {
                removeInvalidParams(value as MutableMap<String?, Any?>?)
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops session-error notifications.
     */
    fun setErrorListener(listener: SessionListener?) {
        this.errorListener = listener
    }
}
