package app.qa

import com.google.gson.Gson
import com.alvero.obvitec.entities.AnswerDetail
import app.di.AppComponents
import app.parse.CloudResponse
import country.Result

/**
 * One answer with its question and first page of comments (answer-details), and its report.
 */
class AnswerDetailRepository {

    /**
     * The whole reply map binds to AnswerDetail: result (answer and author), question and comments.
     */
    suspend fun getAnswerDetail(answerId: String): Result<HashMap<String, Any?>, AnswerDetail> {
        val cloudResponse = AppComponents.getInstance().getAuth().fetchAnswerDetails(answerId)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val answerDetail = json.fromJson(json.toJson(cloudResponse.result), AnswerDetail::class.java)
                Result.Success(cloudResponse, answerDetail)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * Reports the answer (act-report on type 432).
     */
    suspend fun requestAnswerDetail(answerId: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getSession().reportAct(answerId, 432)
}
