package com.zalveno.accountui.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies is_last_login from the fragment arguments into the field.
 */
public class EmailLoginFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    EmailLoginFragment substitute = (EmailLoginFragment) target;
    // Without arguments, or without the key, the field keeps its current value, false by default.
    if (substitute.getArguments() != null) {
      substitute.isFromLastLogin = substitute.getArguments().getBoolean("is_last_login", substitute.isFromLastLogin);
    }
  }
}
