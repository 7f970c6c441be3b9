/*
 * Wraps backend calls about one question: liking it, paging its answers, loading its detail and
 * reporting it. Both fetch methods call a service from AppComponents and, on success, turn the
 * untyped result map into a typed entity by writing it to JSON with Gson and reading it back. A
 * failed response or any parse exception yields Result.Error with the response and its
 * responseCode.
 */
package app.qa

import com.google.gson.Gson
import com.alvero.obvitec.entities.AnswerList
import com.alvero.obvitec.entities.UIQuestionDetailEntity
import app.di.AppComponents
import app.parse.CloudResponse
import country.Result

class QuestionDetailRepository {

    /**
     * Passes the unlike flag straight through and returns the service's own result without
     * wrapping it in Result.
     */
    suspend fun likeQuestion(questionId: String, unlike: Boolean) =
        AppComponents.getInstance().getAuth().likeQuestion(questionId, unlike)

    suspend fun getAnswerList(questionId: String, page: Int): Result<HashMap<String, Any?>, AnswerList> {
        val cloudResponse = AppComponents.getInstance().getAuth().fetchAnswerList(questionId, page)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val answerList = json.fromJson(json.toJson(cloudResponse.result), AnswerList::class.java)
                Result.Success(cloudResponse, answerList)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    suspend fun questionDetailUI(questionId: String): Result<HashMap<String, Any?>, UIQuestionDetailEntity> {
        val cloudResponse = AppComponents.getInstance().getAuth().fetchQuestionDetail(questionId)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                // Only the nested "result" entry is converted, whereas getAnswerList converts the
                // whole result map.
                val uiQuestionDetailEntity = json.fromJson(json.toJson(cloudResponse.result?.get("result")), UIQuestionDetailEntity::class.java)
                Result.Success(cloudResponse, uiQuestionDetailEntity)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * Returns the raw CloudResponse unparsed, so callers must check isSuccess themselves.
     */
    suspend fun reportAct(id: String): CloudResponse<HashMap<String, Any?>> =
        AppComponents.getInstance().getSession().reportAct(id, 431)

}
