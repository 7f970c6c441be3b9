package app.parse

import app.config.NetworkMonitor
import com.parse.ParseException

/**
 * In-memory cache of cloud replies. A call caches its successful reply when its params carry
 * LOCAL_CACHE_TIME (seconds the reply stays fresh); a fresh entry answers the same call without
 * a request, and any entry answers it while offline.
 */
object CloudCache {
    const val LOCAL_CACHE_TIME = "com.alvero.LOCAL_CACHE_TIME"
    private const val MAX_ENTRIES = 64

    private class Entry(val response: CloudResponse<*>, val expiresAt: Long)

    private val entries = object : LinkedHashMap<String, Entry>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>?): Boolean = size > MAX_ENTRIES
    }

    val isNetworkAvailable: Boolean
        get() = NetworkMonitor.getInstance().isConnected

    @Synchronized
    fun hasCache(name: String, params: Map<String?, Any?>?): Boolean {
        val entry = entries[keyOf(name, params)] ?: return false
        return System.currentTimeMillis() < entry.expiresAt
    }

    /**
     * The cached reply marked isFromCache, or, with none, a failed reply as for a lost connection.
     */
    @Synchronized
    fun <T> getCache(name: String, params: Map<String?, Any?>?): CloudResponse<T> {
        @Suppress("UNCHECKED_CAST")
        val cached = entries[keyOf(name, params)]?.response as CloudResponse<T>?
        val response = CloudResponse<T>(cached?.cloudApi ?: CloudApi(name), params)
        if (cached != null) {
            response.responseCode = cached.responseCode
            response.errorMessage = cached.errorMessage
            response.result = cached.result
            response.responseTime = cached.responseTime
            response.isFromCache = true
        } else {
            val e = ParseException(ParseException.CONNECTION_FAILED, "no network and no cached reply")
            response.exception = e
            response.responseCode = e.code
            response.responseTime = System.currentTimeMillis()
        }
        return response
    }

    @Synchronized
    fun <T> putCache(name: String, params: Map<String?, Any?>?, response: CloudResponse<T>) {
        val seconds = (params?.get(LOCAL_CACHE_TIME) as? Number)?.toLong() ?: return
        if (!response.isSuccess || response.isFromCache) return
        entries[keyOf(name, params)] = Entry(response, response.responseTime + seconds * 1000)
    }

    private fun keyOf(name: String, params: Map<String?, Any?>?): String {
        val sorted = sortedMapOf<String, String>()
        params?.forEach { (k, v) -> if (k != null) sorted[k] = v.toString() }
        return "$name?$sorted"
    }
}
