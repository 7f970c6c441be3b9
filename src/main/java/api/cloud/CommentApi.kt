/*
 * Sends comment create, delete and list requests. Each method builds a map from its arguments and
 * calls ParseCloudWrapper: adding and listing go through endpoint objects, while deleting goes by
 * cloud function name.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.CommentAddApi
import app.qa.api.CommentListApi
import com.alvero.obvitec.entities.Comment

// 社区评论操作 API
class CommentApi {

    // 發表評論/回覆（含附件）
    suspend fun sendComment(
        targetId: String,
        targetType: Int,
        content: String,
        replyToUserId: String?,
        replyToId: String?,
        attachment: Comment.Attachment?
    ): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to targetType,
            "content" to content
        )
        // The reply and attachment fields are added only when they are non-null, so a top-level
        // comment sends just its target and content.
        replyToUserId?.let { params["replyToUserId"] = it }
        replyToId?.let { params["replyToId"] = it }
        attachment?.let {
            // Only the attachment's id and type are sent, as a nested map under one key.
            params["attachment"] = mapOf(
                "id" to it.id,
                "type" to it.type
            )
        }
        return ParseCloudWrapper.callCloudSuspendEndpoint(CommentAddApi(), params)
    }

    // 刪除評論
    suspend fun deleteComment(commentId: String): CloudResponse<HashMap<String, Any?>> {
        val params = hashMapOf<String, Any>(
            "commentId" to commentId
        )

        return ParseCloudWrapper.callCloudSuspend("comment-delete", params)
    }

    // 評論列表
    suspend fun fetchComments(
        targetId: String,
        targetType: Int,
        page: Int
    ): CloudResponse<HashMap<String, Any?>> {
        // subLimit is fixed at 3 for every page, and no page size is sent for the top-level list.
        val params = hashMapOf<String, Any>(
            "targetId" to targetId,
            "targetType" to targetType,
            "page" to page,
            "subLimit" to 3
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(CommentListApi(), params)
    }

}
