/*
 * Injects the FROM_LOGIN boolean extra from the launching intent into
 * SetupPasswordActivity.fromLogin.
 */
package com.alvero.hcbase.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetupPasswordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetupPasswordActivity setupPasswordActivity = (SetupPasswordActivity) obj;
        // The field's current value is passed as the default, so a missing extra leaves fromLogin
        // at its initial true.
        setupPasswordActivity.fromLogin = setupPasswordActivity.getIntent().getBooleanExtra("FROM_LOGIN", setupPasswordActivity.fromLogin);
    }
}
