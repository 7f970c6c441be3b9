package app.cloud

import app.parse.ParseCloudWrapper
import app.ui.LazyStateHolder
import com.parse.FunctionCallback
import com.parse.ParseCloud

/**
 * The session token check, and requests batched into one call.
 */
class TokenApi {

    /**
     * Asks the server whether sessionToken is still valid; the raw reply {code, result: token}
     * goes to callback.
     */
    fun callFunction(sessionToken: String?, callback: FunctionCallback<HashMap<String, Any>>) {
        ParseCloud.callFunctionInBackground("user-validateSession", hashMapOf("sessionToken" to sessionToken), callback)
    }

    /**
     * Sends every request's (function, params) in one call and hands each its own reply, in order.
     */
    suspend fun unionListRequest(requests: List<LazyStateHolder>) {
        val pending = requests.mapNotNull { holder -> holder.state?.let { holder to it } }
        if (pending.isEmpty()) return
        val list = pending.map { (_, state) -> hashMapOf("name" to state.first.cloudName, "params" to state.second) }
        val response = ParseCloudWrapper.callCloudSuspend<HashMap<String, Any>>("union-list", hashMapOf("requests" to list))
        val replies = response.result?.get("result") as? List<*>
        pending.forEachIndexed { index, (holder, state) ->
            @Suppress("UNCHECKED_CAST")
            val params = state.second as MutableMap<String?, Any?>
            holder.dispatch(
                ParseCloudWrapper.buildResult(state.first, params, replies?.getOrNull(index), response.exception, true, false)
            )
        }
    }
}
