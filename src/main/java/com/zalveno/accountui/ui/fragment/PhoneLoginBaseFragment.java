/*
 * Base for the phone-login fragments: it gives each of them the one AccountViewModel2 held by the
 * host activity, so fragments in the same activity share that instance and its state. It also
 * stores the selected country code, and each subclass supplies the phone number through
 * getPhoneNumber.
 */
package com.zalveno.accountui.ui.fragment;

import F2.AccountViewModel2;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.alvero.hcbase.ui.fragment.BaseCompatFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
public abstract class PhoneLoginBaseFragment extends BaseCompatFragment {

    /**
     * Created lazily on the first getViewModel call, which must come after the fragment is
     * attached, since every factory calls requireActivity.
     */
    private final Lazy viewModelDelegate;

    public final AccountViewModel2 getViewModel() {
        return (AccountViewModel2) viewModelDelegate.getValue();
    }

    public abstract String getPhoneNumber();

    /**
     * Starts as "86" until setCountryCode replaces it; the setter accepts any value without
     * checks.
     */
    private String countryCode = "86";

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public PhoneLoginBaseFragment() {
        // The store, creation extras and factory all come from the activity, which scopes the view
        // model to the activity rather than to this fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel2.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = PhoneLoginBaseFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras creationExtras;
                Function0 function0 = null;
                if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
                    return creationExtras;
                }
                // Creation extras fall back to the activity's default extras.
                CreationExtras defaultViewModelCreationExtras = PhoneLoginBaseFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // The activity's default factory builds AccountViewModel2 on first access.
                ViewModelProvider.Factory defaultViewModelProviderFactory = PhoneLoginBaseFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }
}
