/*
 * Fills the two routed fields of a QuickFeedbackActivity from its launching intent. targetId comes
 * from the int extra and title from the string extra. Each keeps the field's current value when
 * its extra, or the whole extras bundle, is absent.
 */
package com.alvero.obvitec.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickFeedbackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QuickFeedbackActivity substitute = (QuickFeedbackActivity)target;
        substitute.targetId = substitute.getIntent().getIntExtra("targetId", substitute.targetId);
        // getString with a default also returns the current title when the key is missing, so
        // title stays non-null.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    }
}
