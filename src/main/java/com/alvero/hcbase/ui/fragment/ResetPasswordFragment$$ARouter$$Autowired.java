/*
 * Fills a ResetPasswordFragment's routed fields from its arguments: inject reads userName,
 * password and isRegister by their annotated keys, and keeps each field's current value when a key
 * is absent.
 */
package com.alvero.hcbase.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordFragment substitute = (ResetPasswordFragment)target;
    // getArguments() is dereferenced without a check, so the fragment must have arguments before
    // inject runs.
    substitute.userName = substitute.getArguments().getString("com.alvero.hcbase.USERNAME", substitute.userName);
    substitute.password = substitute.getArguments().getString("com.alvero.hcbase.PASSWORD", substitute.password);
    substitute.isRegister = substitute.getArguments().getBoolean("is_register", substitute.isRegister);
  }
}
