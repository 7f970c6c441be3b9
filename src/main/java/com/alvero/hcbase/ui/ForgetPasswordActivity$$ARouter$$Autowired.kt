/*
 * Assigns ForgetPasswordActivity.username from the launching intent's extras under the USERNAME
 * key. The current value is kept when there are no extras or the key is missing.
 */
package com.alvero.hcbase.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ForgetPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val wrapper = target as ForgetPasswordActivity
        wrapper.username = if (wrapper.intent.extras == null) wrapper.username else wrapper.intent.extras!!.getString("com.alvero.hcbase.USERNAME", wrapper.username)
    }
}
