/*
 * Sends a keyword search with paging to SearchCircleApi. types is passed as the list itself, so an
 * empty list is still sent.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.SearchCircleApi

// 社区搜索（按关键词搜问题）
class SearchApi {
    // 搜索问题
    suspend fun search(
        keyword: String,
        types: List<Int>,
        page: Int,
        limit: Int
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "keyw" to keyword,
            "types" to types,
            "page" to page,
            "limit" to limit
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(SearchCircleApi(), params)
    }
}
