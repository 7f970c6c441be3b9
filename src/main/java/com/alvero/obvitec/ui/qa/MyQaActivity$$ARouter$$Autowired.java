/*
 * Fills MyQaActivity's type field from the launching intent's "type" extra when ARouter injects
 * into the activity.
 */
package com.alvero.obvitec.ui.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyQaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyQaActivity substitute = (MyQaActivity)target;
    // Keeps the field's current value when the intent has no extras or no "type" string.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
