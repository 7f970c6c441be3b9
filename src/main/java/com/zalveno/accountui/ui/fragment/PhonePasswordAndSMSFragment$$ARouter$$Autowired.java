package com.zalveno.accountui.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the phone, country code, login mode and last-login flag from the fragment arguments.
 */
public class PhonePasswordAndSMSFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PhonePasswordAndSMSFragment substitute = (PhonePasswordAndSMSFragment) target;
    Bundle arguments = substitute.getArguments();
    // A missing key keeps the field's current value.
    if (arguments != null) {
      substitute.phone = arguments.getString("com.alvero.hcbase.MOBILE_PHONE", substitute.phone);
      substitute.mCountryCode = arguments.getString("com.alvero.hcbase.COUNTRY_CODE", substitute.mCountryCode);
      substitute.loginMode = arguments.getInt("login_mode", substitute.loginMode);
      substitute.isFromLastLogin = arguments.getBoolean("is_last_login", substitute.isFromLastLogin);
    }
  }
}
