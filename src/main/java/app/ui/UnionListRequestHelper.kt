/*
 * Collects LazyStateHolder requests with addRequest, then sends them all in one batch through the
 * token API when requestUnionApi is called.
 */
package app.ui

import app.cloud.CloudApiManager

class UnionListRequestHelper {

    private val requests = ArrayList<LazyStateHolder>()

    fun addRequest(request: LazyStateHolder) {
        requests.add(request)
    }

    suspend fun requestUnionApi() {
        CloudApiManager.getInstance().getTokenApi().unionListRequest(requests)
        // The list is cleared only after the call returns; if the call throws, the queued requests
        // stay for the next call.
        requests.clear()
    }

}
