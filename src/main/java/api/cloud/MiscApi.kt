/*
 * Holds separate cloud calls for recommendations, inbox read marking and reports. Each returns the
 * wrapper's CloudResponse, except that inboxRead can return a fallback it builds itself.
 */
package api.cloud

import main.CoreApplication
import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import com.google.gson.Gson
import com.alvero.obvitec.entities.InboxParams
import com.alvero.obvitec.entities.InboxReadParams

// 雜項 API
class MiscApi {

    // 拉取推薦信息（fetchRecommends）
    suspend fun fetchRecommends(): CloudResponse<HashMap<String, Any?>> {
        // appId here is the application package name, not AppConfig's currentAppId.
        val params = hashMapOf<String, Any>(
            "appId" to CoreApplication.getApp().packageName
        )
        return ParseCloudWrapper.callCloudSuspend("fetchRecommends", params)
    }

    // 消息內容已讀（inbox-read）
    suspend fun inboxRead(list: List<InboxReadParams>): CloudResponse<HashMap<String, Any?>> {
        // This fallback is returned only if building the params throws.
        val output = CloudResponse<HashMap<String, Any?>>("inbox-read", null)
        val gson = Gson()
        val mParams = InboxParams()
        mParams.details = list
        try {
            // The Gson tree round trip turns InboxParams into a plain HashMap, with details as
            // nested lists and maps; Gson reads numbers back from it as Double.
            val transportElement = gson.toJsonTree(mParams, InboxParams::class.java)
            val params = gson.fromJson(transportElement, HashMap::class.java) as HashMap<String, Any>
            return ParseCloudWrapper.callCloudSuspend("inbox-read", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    // 檢舉
    suspend fun reportAct(targetId: String, targetType: Int): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to targetType,
            "type" to 40
        )
        return ParseCloudWrapper.callCloudSuspend("act-report", params)
    }

}
