/*
 * Packs like and share actions into parameter maps and sends each one to ParseCloudWrapper by
 * cloud function name, returning its CloudResponse as is.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper

// 社区動作操作 API
class ActionApi {

    // 點讚或取消點讚
    suspend fun actLike(targetId: String, targetType: Int, like: Boolean): CloudResponse<HashMap<String, Any?>> {
        // The like flag only chooses the type code, 31 or 30; targetId and targetType are sent as
        // given.
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to targetType,
            "type" to (if (like) 31 else 30)
        )
        return ParseCloudWrapper.callCloudSuspend("act-like", params)
    }

    // 分享
    suspend fun actOutShare(
        targetId: String,
        targetType: Int,
        app: String?
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to targetType,
            "type" to 23
        )
        // The app key is left out when app is null or empty, so a blank value is never sent.
        if (!app.isNullOrEmpty()) {
            params["app"] = app
        }
        return ParseCloudWrapper.callCloudSuspend("act-out-share", params)
    }
}
