package app.qa

import app.di.AppComponents
import app.parse.CloudResponse
import country.Result

/**
 * Asking and editing questions, answering and editing answers, and the question tags. The
 * question functions answer the question's id under "result".
 */
class QaEditAskRepository {

    suspend fun fetchQuestionAsk(
        title: String,
        content: String,
        attachments: List<String>?,
        tags: List<String>,
        askTo: String?
    ): Result<HashMap<String, Any>, String> =
        questionIdResult(AppComponents.getInstance().getAuth().postQuestion(title, content, attachments, tags, askTo))

    suspend fun requestTags(questionId: String, tags: List<String>): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getAuth().setTags(questionId, 431, tags)

    /** answer-edit: the answer's new content. */
    suspend fun getQuestionWithCounter(answerId: String, content: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getAuth().addReply(answerId, content)

    /** question-answer: a new answer to the question. */
    suspend fun getQuestion(questionId: String, content: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getAuth().addComment(questionId, content)

    /** question-edit: null fields stay as they are; aiAnswerStatus is the asker's verdict on the AI answer. */
    suspend fun editQuestion(
        questionId: String,
        title: String?,
        content: String?,
        attachments: List<String>?,
        tags: List<String>?,
        aiAnswerStatus: Int? = null
    ): Result<HashMap<String, Any>, String> =
        questionIdResult(AppComponents.getInstance().getAuth().updateQuestion(questionId, title, content, attachments, tags, aiAnswerStatus))

    /** The tag names the server offers for targetType. */
    suspend fun getTags(targetType: Int, tagsVer: String, layer: String): Result<HashMap<String, Any?>, List<String>> {
        val cloudResponse = AppComponents.getInstance().getAuth().fetchTags(targetType, tagsVer, layer)
        val tags = (cloudResponse.result?.get("result") as? List<*>)?.filterIsInstance<String>()
        return if (cloudResponse.isSuccess && tags != null) {
            Result.Success(cloudResponse, tags)
        } else {
            Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    private fun questionIdResult(response: CloudResponse<HashMap<String, Any?>>): Result<HashMap<String, Any>, String> {
        @Suppress("UNCHECKED_CAST")
        val cloudResponse = response as CloudResponse<HashMap<String, Any>>
        val questionId = cloudResponse.result?.get("result") as? String
        return if (cloudResponse.isSuccess && questionId != null) {
            Result.Success(cloudResponse, questionId)
        } else {
            Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }
}
