/*
 * ARouter injector that copies the FROM_LOGIN argument into SetUpPasswordFragment.isFromLogin,
 * keeping the field's current value when the key is absent.
 */
package com.alvero.hcbase.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetUpPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUpPasswordFragment substitute = (SetUpPasswordFragment)target;
    // Requires the fragment to have an arguments Bundle; if it is null, this call throws.
    substitute.isFromLogin = substitute.getArguments().getBoolean("FROM_LOGIN", substitute.isFromLogin);
  }
}
