/*
 * Fills SecondCommentActivity's comment and authorId from its launching intent. comment is read as
 * a Parcelable extra and authorId as a string.
 */
package com.alvero.obvitec.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SecondCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SecondCommentActivity
        substitute.comment = substitute.getIntent().getParcelableExtra("comment")
        val bundle = substitute.getIntent().extras
        // With no extras bundle or no authorId key, the field keeps its previous value.
        substitute.authorId = bundle?.getString("authorId", substitute.authorId)
            ?: substitute.authorId
    }
}
