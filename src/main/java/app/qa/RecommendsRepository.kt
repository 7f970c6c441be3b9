/*
 * Fetches recommended third-party apps from the session service and converts the result map into a
 * RecommendsEntity through a Gson JSON round trip, returning Result.Success or Result.Error.
 */
package app.qa

import com.google.gson.Gson
import com.alvero.obvitec.entities.RecommendsEntity
import app.di.AppComponents
import country.Result

class RecommendsRepository {

    suspend fun getRecommendThirdPartyApps(): Result<HashMap<String, Any?>, RecommendsEntity> {
        val cloudResponse = AppComponents.getInstance().getSession().fetchRecommends()
        return if (cloudResponse.isSuccess) {
            return try {
                val json = Gson()
                val recommendsEntity = json.fromJson(json.toJson(cloudResponse.result), RecommendsEntity::class.java)
                Result.Success(cloudResponse, recommendsEntity)
            } catch (e: Exception) {
                // Parse failures are swallowed without logging and reported with the response's
                // own responseCode.
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

}
