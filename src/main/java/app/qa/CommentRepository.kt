/*
 * Each method forwards to a cloud call through AppComponents: listing, adding and deleting go to
 * the database component, and reporting goes to the session component. Listing and adding turn a
 * successful reply into entities. Gson serialises the reply's nested "result" back to JSON and
 * parses it as Comment types. A failed reply and a reply that does not parse both become
 * Result.Error carrying the reply and its code. Delete returns the raw CloudResponse for the
 * caller to check.
 */
package app.qa

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvero.obvitec.entities.Comment
import app.di.AppComponents
import app.parse.CloudResponse
import country.Result

/**
 * Comments of a question, answer or top comment (targetType 431/432/430): list, add, delete, report.
 */
class CommentRepository {

    suspend fun requestComments(targetId: String, targetType: Int, page: Int): Result<HashMap<String, Any?>, List<Comment>> {
        val cloudResponse = AppComponents.getInstance().getDatabase().fetchComments(targetId, targetType, page)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                // A missing or null "result" parses as an empty list, so a page with no comments
                // is still a success. The TypeToken keeps the List<Comment> element type for Gson.
                val comments = json.fromJson<List<Comment>>(json.toJson(cloudResponse.result?.get("result") ?: emptyList<Any>()),
                    object : TypeToken<List<Comment>>() {}.type)
                Result.Success(cloudResponse, comments)
            } catch (e: Exception) {
                e.printStackTrace()
                // Only successful replies reach the parse, so this Error carries code 200 even
                // though parsing failed.
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * replyToUserId and replyToId are set for a reply inside a top comment (targetType 430).
     */
    suspend fun addComment(
        targetId: String,
        targetType: Int,
        content: String,
        replyToUserId: String? = null,
        replyToId: String? = null,
        attachment: Comment.Attachment? = null
    ): Result<HashMap<String, Any?>, Comment> {
        // replyToUserId, replyToId and attachment pass through unchanged; they stay null for a
        // plain comment.
        val cloudResponse = AppComponents.getInstance().getDatabase()
            .sendComment(targetId, targetType, content, replyToUserId, replyToId, attachment)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val comment = json.fromJson(json.toJson(cloudResponse.result?.get("result")), Comment::class.java)
                Result.Success(cloudResponse, comment)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * The raw reply comes back unparsed, so the caller checks isSuccess itself.
     */
    suspend fun deleteComment(commentId: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getDatabase().deleteComment(commentId)

    /**
     * Reports a comment (act-report on type 430).
     */
    suspend fun addReply(commentId: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getSession().reportAct(commentId, 430)
}
