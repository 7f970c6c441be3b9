/*
 * Runs a circle search on the sync service and converts the whole result map into a
 * CircleSearchEntity through a Gson JSON round trip.
 */
package app.qa

import com.google.gson.Gson
import com.alvero.obvitec.entities.CircleSearchEntity
import app.di.AppComponents
import country.Result

class WordListRepository {
    suspend fun getCircleSearchResult(
        word: String,
        body: List<Int>,
        from: Int,
        limit: Int
    ): Result<HashMap<String, Any?>, CircleSearchEntity> {
        // The arguments go to search unchanged; a failed response or any parse exception is
        // reported as Result.Error with the response's responseCode.
        val cloudResponse = AppComponents.getInstance().getSync().search(word, body, from, limit)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val searchEntity = json.fromJson(json.toJson(cloudResponse.result), CircleSearchEntity::class.java)
                Result.Success(cloudResponse, searchEntity)
            } catch (e: Exception) {
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }
}
