/*
 * Submits user feedback, adding app and device details read from AppConfig and DeviceInfoUtils at
 * the moment of the call.
 */
package api.cloud

import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.FeedbackAddApi
import app.shell.AppConfig
import app.ui.DeviceInfoUtils as DeviceInfo

class FeedbackApi {
    suspend fun sendFeedback(type: Int, content: String): CloudResponse<HashMap<String, Any?>> {
        // The device value is model, system version and language joined by spaces; the version
        // value joins versionName and userId with a dot, so 2.1.0 and u1 give 2.1.0.u1.
        val params = hashMapOf<String, Any>(
            "content" to content,
            "appId" to AppConfig.getInstance().currentAppId,
            "type" to type,
            "device" to String.format(
                "%s %s %s",
                DeviceInfo.getModel(),
                DeviceInfo.getSystemVersion(),
                DeviceInfo.getLanguage()
            ),
            "version" to "${AppConfig.getInstance().versionName}.${AppConfig.getInstance().userId}"
        )
        return ParseCloudWrapper.callCloudSuspendEndpoint(FeedbackAddApi(), params)
    }
}
