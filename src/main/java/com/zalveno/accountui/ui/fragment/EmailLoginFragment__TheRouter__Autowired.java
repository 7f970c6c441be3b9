package com.zalveno.accountui.ui.fragment;

import S5.RouterUtils;

import Y5.AutowiredFieldSetter;

import androidx.annotation.Keep;

import com.therouter.router.b_2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/** Generated, do not edit. */
@Keep
public final class EmailLoginFragment__TheRouter__Autowired {
  @NotNull
  public static final EmailLoginFragment__TheRouter__Autowired INSTANCE = new EmailLoginFragment__TheRouter__Autowired();

  @NotNull
  private static final String TAG = "Created by routerdev, and KSP Version is 1.3.0.";

  @NotNull
  private static final String THEROUTER_APT_VERSION = "1.3.0";

  public static final void autowiredInject(@NotNull Object obj) {
    Intrinsics.checkNotNullParameter(obj, "obj");
    if (obj instanceof EmailLoginFragment) {
      EmailLoginFragment it = (EmailLoginFragment) obj;
      Iterator iterator$iv = RouterUtils.getFieldSetters().iterator();
      Intrinsics.checkNotNullExpressionValue(iterator$iv, "iterator(...)");
      while (iterator$iv.hasNext()) {
        Object element$iv = iterator$iv.next();
        Intrinsics.checkNotNullExpressionValue(element$iv, "next(...)");
        AutowiredFieldSetter setter = (AutowiredFieldSetter) element$iv;
        try {
          Boolean value = (Boolean) setter.setField("kotlin.Boolean", it, new b_2("kotlin.Boolean", "", 0, "", "com.zalveno.accountui.ui.fragment.EmailLoginFragment", "isFromLastLogin", false, ""));
          if (value != null) {
            it.isFromLastLogin = value;
          }
        } catch (Exception e) {
          if (RouterUtils.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Boolean value = (Boolean) setter.setField("kotlin.Boolean", it, new b_2("kotlin.Boolean", "is_last_login", 0, "", "com.zalveno.accountui.ui.fragment.EmailLoginFragment", "isFromLastLogin", false, "No desc."));
          if (value != null) {
            it.isFromLastLogin = value;
          }
        } catch (Exception e) {
          if (RouterUtils.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  @NotNull
  public static final String getTAG() {
    return TAG;
  }

  @NotNull
  public static final String getTHEROUTER_APT_VERSION() {
    return THEROUTER_APT_VERSION;
  }

  private EmailLoginFragment__TheRouter__Autowired() {

  }
}
