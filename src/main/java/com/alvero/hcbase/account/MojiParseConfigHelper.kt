/*
 * Fetches the Parse server's config endpoint directly with a disk-cached OkHttp client and pushes
 * the decoded result into the Parse SDK's current-config store through reflection.
 * fetchConfigInBackground runs on an IO coroutine and calls requestConfigFromServer. Only when the
 * status is 200 and the body has a "params" object does it call setCurrentConfig, and it then
 * reports the outcome to the caller's callback. The client is built lazily on the first request,
 * so the cache directory under the app's files dir is first touched then.
 */
package com.alvero.hcbase.account

import androidx.annotation.Keep
import app.config.ParseHttpClient
import main.CoreApplication
import com.parse.ParseConfig
import com.parse.ParseDecoder
import com.parse.ParsePlugins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

object MojiParseConfigHelper {
    private val okHttpCacheDir = File(CoreApplication.getAppContext().filesDir, "okhttp_cache")
    /**
     * The response cache is capped at 10 MB (10 * 1024 * 1024 bytes), and connect, read and write
     * each time out after 10 seconds.
     */
    private val httpClientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .cache(Cache(okHttpCacheDir, 10L * 1024 * 1024))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    private val httpClient: OkHttpClient
        get() = httpClientLazy.value

    /**
     * Returns (true, body) only for status 200, (false, body) for any other status, and (false,
     * null) when the call throws; ParseHttpClient headers are added before the request is built.
     */
    private fun requestConfigFromServer(url: String): Pair<Boolean, String?> {
        val builder = Request.Builder().url(url)
        ParseHttpClient.addHeaders(builder)
        builder.get()
        val httpRequest = builder.build()
        try {
            val response = httpClient.newCall(httpRequest).execute()
            val success = response.code == 200
            val result = response.body?.string()
            return Pair(success, result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(false, null)
    }

    // Pushes the fetched config into Parse's current-config cache via reflection
    private fun setCurrentConfig(config: JSONObject) {
        // Fetches ParseConfig's config controller, then its current-config controller, decodes the
        // JSON with ParseDecoder into a ParseConfig and hands it to setCurrentConfigAsync without
        // waiting on the returned task; any reflection failure throws up to the caller's catch.
        val getConfigController =
            ParseConfig::class.java.getDeclaredMethod("getConfigController")
        getConfigController.isAccessible = true
        val configController = getConfigController.invoke(null)
        val configControllerClz = Class.forName("com.parse.ParseConfigController")
        val getCurrentConfigController = configControllerClz.getDeclaredMethod("getCurrentConfigController")
        getCurrentConfigController.isAccessible = true
        val currentConfigController = getCurrentConfigController.invoke(configController)
        val currentConfigControllerClz = Class.forName("com.parse.ParseCurrentConfigController")
        val setCurrentConfigAsync = currentConfigControllerClz.getMethod("setCurrentConfigAsync", ParseConfig::class.java)
        val decode = ParseConfig::class.java.getDeclaredMethod("decode", JSONObject::class.java, ParseDecoder::class.java)
        decode.isAccessible = true
        val parseConfig = decode.invoke(null, config, ParseDecoder.get())
        setCurrentConfigAsync.invoke(currentConfigController, parseConfig)
    }

    @Keep
    private fun keepParseConfig() {
        ParseConfig.getInBackground()
    }

    fun fetchConfigInBackground(callback: (success: Boolean, result: String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // The server URL is joined to "config" with no separator, so it must end with "/" to
            // form the endpoint path.
            val configUrl = ParsePlugins.get().server() + "config"
            val response = requestConfigFromServer(configUrl)
            if (response.first) {
                val result = response.second
                if (result != null) {
                    try {
                        val json = JSONObject(result)
                        val params = json.optJSONObject("params")
                        if (params != null) {
                            // The whole response object is decoded, not just "params"; the
                            // "params" check only decides whether to call it.
                            setCurrentConfig(json)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reports success even when JSON parsing or reflection failed, as long as the HTTP
                // status was 200; the callback runs on the IO thread, and failure passes an empty
                // string rather than null.
                callback.invoke(true, result)
            } else {
                callback.invoke(false, "")
            }
        }
    }
}
