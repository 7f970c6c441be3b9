/*
 * Handles a delete tap on a device row by asking for confirmation. It is the Function1 given to
 * AccountDeviceAdapter in initView, and invoke forwards the tapped entity to onDeleteClick.
 * onDeleteClick builds a CommonDialog whose confirm action is a DeleteConfirmAction for that same
 * entity, list view and activity.
 */
package com.alvero.hcbase.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alvero.hcbase.entities.AccountDeviceEntity;

import app.dialog.CommonDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obvitec.qa.R;

final class DeleteClickHandler extends Lambda<Unit> implements Function1<AccountDeviceEntity, Unit> {
    /**
     * This list view supplies the dialog's context; the activity field below supplies the strings
     * and is handed on to DeleteConfirmAction.
     */
    final RecyclerView $this_apply_1;
    final AccountDevicesManagerActivity $this_apply;

    DeleteClickHandler(RecyclerView recyclerView, AccountDevicesManagerActivity activity) {
        super(1);
        this.$this_apply_1 = recyclerView;
        this.$this_apply = activity;
    }

    public final void onDeleteClick(AccountDeviceEntity accountDeviceEntity) {
        Intrinsics.checkNotNullParameter(accountDeviceEntity, "it");
        Context context = this.$this_apply_1.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = this.$this_apply.getString(R.string.account_devices_manager_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.account_devices_manager_delete)");
        AccountDevicesManagerActivity accountDevicesManagerActivity = this.$this_apply;
        int messageRes = R.string.account_devices_manager_delete_content;
        Object[] objArr = new Object[1];
        CharSequence model = accountDeviceEntity.getModel();
        // An empty model falls back to the default device name; for example, a model of "" is
        // replaced by the account_devices_manager_default_name string before formatting the
        // message.
        if (model.length() == 0) {
            model = this.$this_apply_1.getContext().getString(R.string.account_devices_manager_default_name);
            Intrinsics.checkNotNullExpressionValue(model, "context.getString(R.stri…ces_manager_default_name)");
        }
        objArr[0] = model;
        // The message resource is formatted with exactly one argument, the model or its fallback.
        String string2 = accountDevicesManagerActivity.getString(messageRes, objArr);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.accou…s_manager_default_name)})");
        String string3 = this.$this_apply.getString(R.string.account_devices_manager_sure);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.account_devices_manager_sure)");
        String string4 = this.$this_apply.getString(R.string.moji_cancel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.moji_cancel)");
        DeleteConfirmAction confirmAction = new DeleteConfirmAction(this.$this_apply_1, accountDeviceEntity, this.$this_apply);
        CommonDialog commonDialog = new CommonDialog(context, string, string2, string3, string4, confirmAction, null, Boolean.FALSE, null, true);
        commonDialog.showDialog();
    }

    @Override
    public Unit invoke(AccountDeviceEntity accountDeviceEntity) {
        onDeleteClick(accountDeviceEntity);
        return Unit.INSTANCE;
    }
}
