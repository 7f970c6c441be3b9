package app.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper

/**
 * The devices the current account is logged in on.
 */
class AccountApi {

    suspend fun fetchConfig(): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("device-list", null)

    /**
     * Logs the device objectId out, allowed by an accessKey from an earlier logout or by
     * verifying the account (email or phone with areaId, and password or verCode).
     */
    suspend fun verifyAccount(
        objectId: String,
        account: String?,
        areaId: String?,
        password: String?,
        verCode: String?,
        accessKey: String?
    ): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend(
            "device-logout",
            hashMapOf(
                "objectId" to objectId,
                "account" to account,
                "areaId" to areaId,
                "password" to password,
                "verCode" to verCode,
                "accessKey" to accessKey
            )
        )
}
