/*
 * Shows a ChoiceDialog with the given items, preselected index and an empty title. It forwards
 * each clicked position to a Kotlin callback and returns the dialog after showing it.
 */
package app.picker;

import android.content.Context;

import app.dialog2.ChoiceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogUtils {

    static final ChoiceDialog showChoiceDialog(Context context, String[] choices, int checkedIndex, Function1<? super Integer, Unit> callback) {
        final ChoiceDialog dialog = new ChoiceDialog(context);
        dialog.setItems(choices, checkedIndex);
        dialog.setTitleText("");
        dialog.setOnItemClickListener(position -> invokeCallback(callback, position));
        dialog.show();
        return dialog;
    }

    /**
     * Checks that the callback is non-null before invoking it.
     */
    private static final void invokeCallback(Function1 callback, int position) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(position);
    }
}
