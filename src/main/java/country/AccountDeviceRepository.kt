/*
 * Fetches the logged-in device list and sends account verification details for a device logout,
 * turning each cloud response into a typed Result. Both methods call the API, take the map under
 * the "result" key and round-trip it through Gson into an entity. Any failure becomes an error
 * carrying the response code.
 */
package country

import app.cloud.CloudApiManager
import com.google.gson.Gson
import com.alvero.hcbase.entities.DeviceListEntityDataJson
import com.alvero.hcbase.entities.DeviceLogoutDataJson

class AccountDeviceRepository constructor() {

    suspend fun deviceLoggedList(): Result<HashMap<String, Any>, DeviceListEntityDataJson> {
        val result = CloudApiManager.instance.accountApi.fetchConfig()
        return if (result.isSuccess) {
            try {
                val gson = Gson()
                // If the "result" key is missing or holds something other than a map, this cast
                // throws, and the catch below reports an error instead of crashing.
                val map = result.result?.get("result") as HashMap<String, Any>
                // Serializing the map back to JSON lets Gson bind it onto the entity class by
                // field name.
                val json = gson.toJson(map)
                val bean = gson.fromJson(json, DeviceListEntityDataJson::class.java)
                Result.Success(result, bean)
            } catch (e: Exception) {
                e.printStackTrace()
                // A successful call whose payload cannot be parsed is still reported as an error,
                // carrying the server's response code.
                Result.Error(result, result.responseCode)
            }
        } else {
            Result.Error(result, result.responseCode)
        }
    }

    suspend fun deviceLogout(uuid: String,
                                     email: String? = null,
                                     phone: String? = null,
                                     code: String? = null,
                                     isoCode: String? = "",
                                     captcha: String? = null
            ): Result<HashMap<String, Any>, DeviceLogoutDataJson> {
        val result = CloudApiManager.instance.accountApi.verifyAccount(uuid, email, phone, code, isoCode, captcha)
        return if (result.isSuccess) {
            try {
                val gson = Gson()
                val map = result.result?.get("result") as HashMap<String, Any>
                val json = gson.toJson(map)
                val bean = gson.fromJson(json, DeviceLogoutDataJson::class.java)
                Result.Success(result, bean)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(result, result.responseCode)
            }
        } else {
            Result.Error(result, result.responseCode)
        }
    }

}
