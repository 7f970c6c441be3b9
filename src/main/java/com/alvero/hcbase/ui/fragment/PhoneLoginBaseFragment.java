/*
 * Supplies phone-login screens with a country code, which starts as "86", and with a
 * LoginViewModel that is created lazily. The view model is resolved on first use against the
 * hosting activity's store, defaults and factory. Subclasses provide the phone number themselves.
 */
package com.alvero.hcbase.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import account.login.vm.LoginViewModel;

import kotlin.Lazy;
public abstract class PhoneLoginBaseFragment extends BaseCompatFragment {
    private String countryCode = "86";
    // The view model is shared with the hosting activity
    private final Lazy<LoginViewModel> viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), () -> {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }, () -> {
        return requireActivity().getDefaultViewModelCreationExtras();
    }, () -> {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    });

    public final String getCountryCode() {
        return this.countryCode;
    }

    public abstract String getPhoneNumber();

    /**
     * The first call builds or fetches the view model through the lazy delegate, and later calls
     * return the same instance.
     */
    public final LoginViewModel getViewModel() {
        return this.viewModelDelegate.getValue();
    }

    /**
     * A null argument fails the Kotlin null check and throws before the field changes.
     */
    public final void setCountryCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.countryCode = str;
    }
}
