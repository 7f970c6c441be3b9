/*
 * Fetches the user's third-party account bindings, keeping only valid items whose type is allowed,
 * and asks the cloud API to unbind one type, returning its raw response code.
 */
package country

import app.cloud.CloudApiManager
import com.alvero.hcbase.entities.BindAccountItem

class BindingCenterRepository constructor() {

    companion object {
        /**
         * Fetched bindings whose accountType is not in this list are dropped.
         */
        private val allowedAccountTypes = arrayListOf(0, 1, 2, 3, 4, 8, 11)
    }

    suspend fun requestThirdPartyAuthGetInfos(platTypes: IntArray?): List<BindAccountItem> {
        // A null filter is sent as an empty array.
        val apiResult = CloudApiManager.instance.userApi.getAuthInfos(platTypes ?: IntArray(0))
        val list = arrayListOf<BindAccountItem>()
        if (apiResult.isSuccess) {
            try {
                val accountList = apiResult.result?.get("result") as List<HashMap<String, Any?>>?
                if (accountList!!.isNotEmpty()) {
                    accountList.forEach {
                        val item = BindAccountItem()
                        item.loadFromMap(it)
                        if (item.isValid && allowedAccountTypes.contains(item.accountType)) {
                            list.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                // A missing or malformed list, including a null rejected by the !! above, leaves
                // the returned list empty instead of failing.
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * 解除第三方绑定
     * @param type 要解绑的类型
     * @return 响应码
     */
    suspend fun unBindThirdPartyAuthUser(type: Int): Int {
        val result = CloudApiManager.instance.userApi.unbindAuth(type)
        return result.responseCode
    }
}
