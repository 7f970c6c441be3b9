/*
 * Keeps the context captured when cancel-account navigation started. In onLost, after the base
 * handling, it uses that context to open the default /CancelAccount/CancelAccountActivity route.
 */
package com.zalveno.accountui.ui.fragment;

import router.RouterUtils;

import navigation.NavigationCallback;

import launcher.ActivityLauncher;

import android.content.Context;

import com.therouter.router.Navigator;

// Opens the default cancel-account page when the custom route cannot be found
public final class CancelAccountNavigationCallback extends NavigationCallback {
    final Context context;

    CancelAccountNavigationCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onLost(Navigator navigator, int requestCode) {
        super.onLost(navigator, requestCode);
        ActivityLauncher.navigate(RouterUtils.build("/CancelAccount/CancelAccountActivity"), this.context);
    }
}
