/*
 * Reads and clears user notifications: marking inbox items read, paging like notifications,
 * listing the users behind an activity, and paging messages. Each method converts the untyped
 * response map into a typed entity by serialising it to JSON with Gson and parsing it back. The
 * outcome is Result.Success, or Result.Error with the response's responseCode when the call failed
 * or parsing threw. Some methods parse the whole result map, others only its nested "result"
 * entry.
 */
package app.qa

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalveno.obvitec.core.model.User
import com.alvero.obvitec.entities.InboxReadEntity
import com.alvero.obvitec.entities.InboxReadParams
import com.alvero.obvitec.entities.LikeNotifyEntity
import com.alvero.obvitec.entities.UserNotifyMessageEntity
import app.di.AppComponents
import app.parse.CloudResponse
import country.Result

class UserNotifyRepository {
    suspend fun clearUnReadNotify(param: MutableList<InboxReadParams>): Result<HashMap<String, Any?>, InboxReadEntity> {
        val cloudResponse = AppComponents.getInstance().getSession().inboxRead(param)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                // If result or its "result" key is missing, the fallback empty string serialises
                // to a JSON string literal, which Gson cannot read as an InboxReadEntity, so the
                // catch returns Result.Error.
                val inboxReadEntity = json.fromJson(json.toJson(cloudResponse.result?.get("result") ?: ""), InboxReadEntity::class.java)
                Result.Success(cloudResponse, inboxReadEntity)
            } catch (e: Exception) {
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * Not suspending and takes an already fetched response, so getMessageList reuses it for the
     * parsing step.
     */
    fun parseMessage(cloudResponse: CloudResponse<HashMap<String, Any?>>): Result<HashMap<String, Any?>, UserNotifyMessageEntity> {
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val messageEntity = json.fromJson(json.toJson(cloudResponse.result ?: ""), UserNotifyMessageEntity::class.java)
                Result.Success(cloudResponse, messageEntity)
            } catch (e: Exception) {
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    suspend fun getLikeNotifyList(
        activityType: Int,
        page: Int,
        size: Int
    ): Result<HashMap<String, Any?>, LikeNotifyEntity> {
        val cloudResponse = AppComponents.getInstance().getSettings().fetchActivities(activityType, page, size)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                val likeNotifyEntity = json.fromJson(json.toJson(cloudResponse.result), LikeNotifyEntity::class.java)
                Result.Success(cloudResponse, likeNotifyEntity)
            } catch (e: Exception) {
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    suspend fun getLikeUserList(activityType: Int, targetId: String, targetType: Int, page: Int, size: Int): Result<HashMap<String, Any?>, List<User>> {
        val cloudResponse = AppComponents.getInstance().getSettings().fetchActivityTargets(activityType, targetId, targetType, page, size)
        return if (cloudResponse.isSuccess) {
            try {
                val json = Gson()
                // The TypeToken keeps the List<User> element type, which erasure would otherwise
                // hide from Gson; a missing "result" falls back to an empty string and ends in
                // Result.Error.
                val userList = json.fromJson<List<User>>(json.toJson(cloudResponse.result?.get("result") ?: ""), UserListTypeToken().type)
                Result.Success(cloudResponse, userList)
            } catch (e: Exception) {
                Result.Error(cloudResponse, cloudResponse.responseCode)
            }
        } else {
            return Result.Error(cloudResponse, cloudResponse.responseCode)
        }
    }

    /**
     * Subclassing TypeToken records List<User> in the class signature so Gson can read the element
     * type at runtime.
     */
    class UserListTypeToken : TypeToken<List<User>>()

    suspend fun getMessageList(page: Int, size: Int): Result<HashMap<String, Any?>, UserNotifyMessageEntity> {
        /**
         * Only the fetch happens here; the status check and parsing are delegated to parseMessage.
         */
        return parseMessage(AppComponents.getInstance().getSettings().fetchActivityPage(page, size))
    }
}
