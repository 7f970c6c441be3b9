/*
 * Wraps inbox queries. Each method packs its paging and filter arguments into a map and passes it,
 * with a new endpoint object, to ParseCloudWrapper.callCloudSuspendEndpoint. No state is kept
 * between calls, so the methods can be called in any order.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.InboxGetUnreadNumApi
import app.qa.api.InboxHomeApi
import app.qa.api.InboxListLikedOrCollectedApi
import app.qa.api.InboxListLikedOrCollectedUsersApi

class ActivityApi {
    // 按活動類型分頁拉取
    suspend fun fetchActivities(
        activityType: Int,
        page: Int,
        limit: Int
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "activityType" to activityType,
            "page" to page,
            "limit" to limit
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(InboxListLikedOrCollectedApi(), params)
    }

    /**
     * Takes the same paging and activityType arguments as fetchActivities plus a targetId and
     * targetType, but sends them to InboxListLikedOrCollectedUsersApi instead of the list
     * endpoint.
     */
    suspend fun fetchActivityTargets(
        activityType: Int,
        targetId: String,
        targetType: Int,
        page: Int,
        limit: Int
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "activityType" to activityType,
            "targetId" to targetId,
            "targetType" to targetType,
            "page" to page,
            "limit" to limit
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(InboxListLikedOrCollectedUsersApi(), params)
    }

    // 社區消息中心首頁（分頁）
    suspend fun fetchActivityPage(
        page: Int,
        limit: Int
    ): CloudResponse<HashMap<String, Any?>> {
        return ParseCloudWrapper.callCloudSuspendEndpoint(InboxHomeApi(), buildPageParams(page, limit))
    }

    /**
     * Returns a new mutable map on each call, with no range checks; for example, page 2 and limit
     * 20 give {page=2, limit=20}.
     */
    fun buildPageParams(page: Int, limit: Int): HashMap<String, Any> {
        return hashMapOf(
            "page" to page,
            "limit" to limit
        )
    }

    // 社區消息中心未讀數量
    suspend fun fetchActivityIndex(): CloudResponse<HashMap<String, Any?>> {
        // Only the endpoint is passed here, with no parameter map at all.
        return ParseCloudWrapper.callCloudSuspendEndpoint(InboxGetUnreadNumApi())
    }
}
