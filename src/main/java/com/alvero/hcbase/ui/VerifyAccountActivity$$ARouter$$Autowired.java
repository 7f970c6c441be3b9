/*
 * ARouter injector for VerifyAccountActivity: inject copies the intent's "from" extra into source.
 * When the intent has no extras, or the extras lack that key, source keeps its current value.
 */
package com.alvero.hcbase.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyAccountActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyAccountActivity verifyAccountActivity = (VerifyAccountActivity) target;
        verifyAccountActivity.source = verifyAccountActivity.getIntent().getExtras() == null ? verifyAccountActivity.source : verifyAccountActivity.getIntent().getExtras().getString("from", verifyAccountActivity.source);
    }
}
