/*
 * Gathers question-and-answer requests: asking, editing and following questions, answering,
 * listing and searching, tags, and per-user settings. Each method builds a fresh map from its
 * arguments plus some fixed values. It passes the map to ParseCloudWrapper, either with a new
 * endpoint object or, for answer details and the answer list, with a cloud function name. Nothing
 * is cached, so each call stands on its own.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.FollowQuestionApi
import app.qa.api.QaCountApi
import app.qa.api.QuestionAnswerApi
import app.qa.api.QuestionAskApi
import app.qa.api.QuestionEditApi
import app.qa.api.QuestionHomeApi
import app.qa.api.QuestionListMineApi
import app.qa.api.SearchQuestionApi
import app.qa.api.TagGetTagsApi
import app.qa.api.TagSetTargetTagRelsApi
import app.qa.api.UiApiQuestionDetailsApi
import app.qa.api.UnfollowQuestionApi
import app.qa.api.UserConfigGetQaApi
import app.qa.api.UserConfigUpdateQaApi
import app.qa.api.AnswerEditApi
import viewmodel.AnswerDailyRank

// 社区问答相关 API
class QuestionApi {

    // 回答提問
    suspend fun addComment(targetId: String, content: String): CloudResponse<HashMap<String, Any?>> {
        // Posting an answer fixes targetType at 431, while the answer reads below use 432.
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to 431,
            "content" to content
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(QuestionAnswerApi(), params)
    }

    // 編輯回答
    suspend fun addReply(objectId: String, content: String): CloudResponse<HashMap<String, Any?>> {
        // The request goes to AnswerEditApi keyed by objectId, so it acts on an existing answer
        // rather than adding one.
        val params = hashMapOf<String, Any>(
            "objectId" to objectId,
            "content" to content
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(AnswerEditApi(), params)
    }

    // 更新提問
    suspend fun updateQuestion(
        objectId: String,
        title: String?,
        content: String?,
        attachments: List<String>?,
        tags: List<String>?,
        aiAnswerStatus: Int?
    ): CloudResponse<HashMap<String, Any?>> {
        // Only objectId is required. Each optional field is sent only when non-null, so null
        // leaves that key out, while an empty list is still sent.
        val params = hashMapOf<String, Any>(
            "objectId" to objectId
        )
        title?.let { params["title"] = it }
        content?.let { params["content"] = it }
        attachments?.let { params["attachments"] = it }
        tags?.let { params["tags"] = it }
        aiAnswerStatus?.let { params["aiAnswerStatus"] = it }

        return ParseCloudWrapper.callCloudSuspendEndpoint(QuestionEditApi(), params)
    }

    // 回答詳情
    suspend fun fetchAnswerDetails(targetId: String): CloudResponse<HashMap<String, Any?>> {
        // page is fixed at 1 and subLimit at 10, so callers cannot page through the details.
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to 432,
            "page" to 1,
            "subLimit" to 10
        )
        return ParseCloudWrapper.callCloudSuspend("answer-details", params)
    }

    // 回答列表
    suspend fun fetchAnswerList(
        targetId: String,
        page: Int
    ): CloudResponse<HashMap<String, Any?>> {
        // The page size is fixed at 10 whatever the caller wants.
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to 432,
            "page" to page,
            "limit" to 10
        )
        return ParseCloudWrapper.callCloudSuspend("answer-list", params)
    }

    // 發表提問
    suspend fun postQuestion(
        title: String,
        content: String?,
        attachments: List<String>?,
        tags: List<String>?,
        askTo: String?
    ): CloudResponse<HashMap<String, Any?>> {
        // title is the only required key; content, attachments, tags and askTo are added only when
        // non-null.
        val params = hashMapOf<String, Any>(
            "title" to title
        )
        content?.let { params["content"] = it }
        attachments?.let { params["attachments"] = it }
        tags?.let { params["tags"] = it }
        askTo?.let { params["askTo"] = it }
        return ParseCloudWrapper.callCloudSuspendEndpoint(QuestionAskApi(), params)
    }

    // 關注或取消關注問題
    suspend fun likeQuestion(
        questionId: String,
        follow: Boolean
    ): CloudResponse<HashMap<String, Any?>> {
        // Both branches send the same map; follow only chooses between FollowQuestionApi and
        // UnfollowQuestionApi.
        return if (follow) {
            val params = hashMapOf<String, Any>("questionId" to questionId)
            ParseCloudWrapper.callCloudSuspendEndpoint(FollowQuestionApi(), params)
        } else {
            val params = hashMapOf<String, Any>("questionId" to questionId)
            ParseCloudWrapper.callCloudSuspendEndpoint(UnfollowQuestionApi(), params)
        }
    }

    suspend fun fetchQuestions(
        page: Int,
        limit: Int
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "page" to page,
            "limit" to limit
        )
        // The paging request goes to AnswerDailyRank from the viewmodel package, not to a question
        // endpoint.
        return ParseCloudWrapper.callCloudSuspendEndpoint(AnswerDailyRank(), params)
    }

    // 拉取問答配置
    suspend fun fetchLocalCacheConfig(): CloudResponse<HashMap<String, Any?>> {
        // One fixed key with the value 0 is the only parameter sent with UserConfigGetQaApi.
        val params = hashMapOf<String, Any>(
            "com.alvero.LOCAL_CACHE_TIME" to 0
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(UserConfigGetQaApi(), params)
    }

    suspend fun fetchConfig(): CloudResponse<HashMap<String, Any?>> {
        // An empty map is passed here, while fetchActivityIndex passes none.
        val params = hashMapOf<String, Any>()
        return ParseCloudWrapper.callCloudSuspendEndpoint(QaCountApi(), params)
    }

    // 拉取標簽列表
    suspend fun fetchTags(
        targetType: Int?,
        tagsVer: String?,
        layer: String?
    ): CloudResponse<HashMap<String, Any?>> {
        // Every filter is optional; when all three are null, the request carries an empty map.
        val params = hashMapOf<String, Any>()
        targetType?.let { params["targetType"] = it }
        tagsVer?.let { params["tagsVer"] = it }
        layer?.let { params["layer"] = it }
        return ParseCloudWrapper.callCloudSuspendEndpoint(TagGetTagsApi(), params)
    }

    // 提问详情
    suspend fun fetchQuestionDetail(questionId: String): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "questionId" to questionId
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(UiApiQuestionDetailsApi(), params)
    }

    // 按标签分页拉取问题
    suspend fun fetchByTag(tag: Int, page: Int, limit: Int): CloudResponse<HashMap<String, Any?>> {
        // tag is an Int here, while setTags takes tags as strings.
        val params = hashMapOf<String, Any>(
            "page" to page,
            "limit" to limit,
            "tag" to tag
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(QuestionHomeApi(), params)
    }

    // 我的問題列表，key 為設為 true 的篩選項
    suspend fun fetchMarked(key: String, page: Int, limit: Int): CloudResponse<HashMap<String, Any?>> {
        // key becomes a map key set to true. For example, "solved" with page 1 and limit 20 gives
        // {page=1, limit=20, solved=true}. A key of "page" or "limit" replaces that entry, because
        // later pairs win.
        val params = hashMapOf<String, Any>(
            "page" to page,
            "limit" to limit,
            key to true
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(QuestionListMineApi(), params)
    }

    // 設定標簽
    suspend fun setTags(tarId: String, tarType: Int, tags: List<String>): CloudResponse<HashMap<String, Any?>> {
        // These keys are spelled tarId and tarType, not the targetId and targetType used by the
        // other requests.
        val params = hashMapOf<String, Any>(
            "tarId" to tarId,
            "tarType" to tarType,
            "tags" to tags
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(TagSetTargetTagRelsApi(), params)
    }

    suspend fun saveConfig(config: Map<String, Boolean>): CloudResponse<HashMap<String, Any?>> {
        // The whole config map is nested under a single config key rather than spread across the
        // params.
        val params = hashMapOf<String, Any>(
            "config" to config
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(UserConfigUpdateQaApi(), params)
    }

    // 搜索問題
    suspend fun searchQuestion(keyword: String): CloudResponse<HashMap<String, Any>> {
        // Only keyw is sent, with no paging, and the response type is HashMap<String, Any> rather
        // than the Any? maps used elsewhere.
        val params = hashMapOf<String, Any>(
            "keyw" to keyword
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(SearchQuestionApi(), params)
    }
}
