/*
 * Copies the launching intent's extras into BrowserActivity's url and fromAnalysis fields through
 * ARouter's ISyringe hook. Each field keeps its current value when its extra is absent, and url
 * also keeps it when the intent carries no extras bundle at all.
 */
package com.alvero.hcbase.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrowserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        BrowserActivity browserActivity = (BrowserActivity) obj;
        browserActivity.url = browserActivity.getIntent().getExtras() == null ? browserActivity.url : browserActivity.getIntent().getExtras().getString("extra_browser_url", browserActivity.url);
        browserActivity.fromAnalysis = browserActivity.getIntent().getBooleanExtra("is_from_analysis", browserActivity.fromAnalysis);
    }
}
