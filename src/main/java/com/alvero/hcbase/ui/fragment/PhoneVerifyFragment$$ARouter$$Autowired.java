/*
 * Copies the "from" argument into PhoneVerifyFragment.from on injection, keeping the current value
 * when that key is absent; the fragment must have an arguments bundle, or the lookup throws.
 */
package com.alvero.hcbase.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneVerifyFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) target;
        phoneVerifyFragment.from = phoneVerifyFragment.getArguments().getString("from", phoneVerifyFragment.from);
    }
}
