package app.qa

import account.login.ShareMessage
import app.di.AppComponents
import app.parse.CloudResponse

/**
 * Likes and outside shares of questions, answers and comments (act-like, act-out-share).
 */
class SocialRepository {

    suspend fun likeTarget(targetId: String, targetType: Int, like: Boolean): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getAnalytics().actLike(targetId, targetType, like)

    suspend fun likeAnswer(targetId: String, targetType: Int, like: Boolean): CloudResponse<HashMap<String, Any?>> =
        likeTarget(targetId, targetType, like)

    /**
     * The message's extraFlags carries the target type (431 question, 432 answer).
     */
    suspend fun share(shareMessage: ShareMessage): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getAnalytics().actOutShare(shareMessage.targetId, shareMessage.extraFlags, null)

    suspend fun shareMessage(shareMessage: ShareMessage): CloudResponse<HashMap<String, Any?>> = share(shareMessage)
}
