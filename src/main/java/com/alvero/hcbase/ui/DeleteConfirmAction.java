/*
 * Performs the device logout once the user confirms. With no stored logout access key for the
 * current user, it sends the user to LogoutDeviceVerifyActivity through the activity's result
 * launcher. A result code of 101 from that screen reloads the list. With a key it calls
 * deviceLogout, whose outcome reaches the logoutResult observer in AccountDevicesManagerActivity.
 */
package com.alvero.hcbase.ui;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUserManager;

import app.ui.ActivityTransitionUtils;

import com.alvero.hcbase.entities.AccountDeviceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.MojidicSettings;

import account.device.vm.AccountDeviceViewModel;

final class DeleteConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final RecyclerView $this_apply_1;
    final AccountDeviceEntity $it$inlined;
    final AccountDevicesManagerActivity $this_apply_1$inlined;

    DeleteConfirmAction(RecyclerView recyclerView, AccountDeviceEntity accountDeviceEntity, AccountDevicesManagerActivity activity) {
        super(0);
        this.$this_apply_1 = recyclerView;
        this.$it$inlined = accountDeviceEntity;
        this.$this_apply_1$inlined = activity;
    }

    public final void performDelete() {
        MojidicSettings settings = MojidicSettings.getInstance();
        CurrentUserManager userManager = CurrentUserManager.INSTANCE;
        CharSequence accessKey = settings.getLogoutAccessKey(userManager.getCurrentUserId());
        // Null and empty keys are treated alike and both lead to verification, passing the
        // device's object id to the verify screen.
        if (accessKey == null || accessKey.length() == 0) {
            AccountDevicesManagerActivity.launcherOf(this.$this_apply_1$inlined).launch(LogoutDeviceVerifyActivity.Companion.createIntent(this.$this_apply_1.getContext(), this.$it$inlined.getObjectId()), ActivityOptionsCompat.makeCustomAnimation(this.$this_apply_1.getContext(), ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim));
            return;
        }
        AccountDeviceViewModel viewModel = AccountDevicesManagerActivity.viewModelOf(this.$this_apply_1$inlined);
        String objectId = this.$it$inlined.getObjectId();
        // The key is read a second time for the call; checkNotNullExpressionValue throws if that
        // read returns null.
        String logoutAccessKey = MojidicSettings.getInstance().getLogoutAccessKey(userManager.getCurrentUserId());
        Intrinsics.checkNotNullExpressionValue(logoutAccessKey, "getInstance().getKeyLogo…serManager.currentUserId)");
        viewModel.deviceLogout(objectId, logoutAccessKey);
    }

    @Override
    public Unit invoke() {
        performDelete();
        return Unit.INSTANCE;
    }
}
