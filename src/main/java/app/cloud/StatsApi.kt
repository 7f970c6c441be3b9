package app.cloud

import app.parse.CloudCallback
import app.parse.ParseCloudWrapper

/**
 * Account changes made from the settings screens, and the view records of questions and answers.
 */
class StatsApi {

    fun changeEmail(email: String, password: String, callback: CloudCallback<HashMap<String, Any>>?) {
        ParseCloudWrapper.callCloud2Async("user-changeEmail", hashMapOf<String?, Any?>("email" to email, "password" to password), callback)
    }

    fun cancelAccount(params: HashMap<String, Any>, callback: CloudCallback<HashMap<String, Any>>?) {
        @Suppress("UNCHECKED_CAST")
        ParseCloudWrapper.callCloud2Async("user-cancelAccount", params as MutableMap<String?, Any?>, callback)
    }

    /**
     * Records a view (act type 50) of a question when its detail opens.
     */
    fun fetchAiConfig(targetId: String, targetType: Int, type: Int, callback: CloudCallback<HashMap<String, Any>>?) {
        recordAct(targetId, targetType, type, callback)
    }

    /**
     * Records a view (act type 50) of an answer when its detail opens.
     */
    fun refreshCache(targetId: String, targetType: Int, type: Int, callback: CloudCallback<HashMap<String, Any>>?) {
        recordAct(targetId, targetType, type, callback)
    }

    private fun recordAct(targetId: String, targetType: Int, type: Int, callback: CloudCallback<HashMap<String, Any>>?) {
        ParseCloudWrapper.callCloud2Async(
            "act-view",
            hashMapOf<String?, Any?>("targetId" to targetId, "targetType" to targetType, "type" to type),
            callback
        )
    }
}
