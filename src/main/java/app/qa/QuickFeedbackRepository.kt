/*
 * Passes one-tap feedback, a type code and its text, to the network component's sendFeedback and
 * returns the raw server response.
 */
package app.qa

import app.di.AppComponents
import app.parse.CloudResponse

class QuickFeedbackRepository {

    // 一键反馈（feedback-add）
    suspend fun submitFeedback(type: Int, content: String): CloudResponse<HashMap<String, Any?>> {
        return AppComponents.getInstance().getNetwork().sendFeedback(type, content)
    }
}
