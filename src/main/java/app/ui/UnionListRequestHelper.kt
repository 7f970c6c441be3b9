package app.ui

import app.cloud.CloudApiManager

class UnionListRequestHelper {

    private val requests = ArrayList<UnionListRequest>()

    fun addRequest(request: UnionListRequest) {
        requests.add(request)
    }

    suspend fun requestUnionApi() {
        CloudApiManager.getInstance().getTokenApi().unionListRequest(requests)
        // Cleared only after the call returns; if it throws, queued requests are kept.
        requests.clear()
    }

}
