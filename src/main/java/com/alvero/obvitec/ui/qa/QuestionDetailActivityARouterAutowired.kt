/*
 * Copies the targetId extra from a QuestionDetailActivity's launch intent into its targetId field
 * when ARouter injects it, keeping the current value when extras or the key are absent.
 */
package com.alvero.obvitec.ui.qa

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `QuestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a QuestionDetailActivity makes this cast throw.
        val instance = target as QuestionDetailActivity
        // getString returns the current targetId as its default for a missing key, and the elvis
        // covers null extras.
        instance.targetId = instance.intent.extras?.getString("targetId", instance.targetId) ?: instance.targetId
    }
}
