/*
 * Wraps two dialogs. A captcha collects its ticket and random string into a map that is passed to
 * a callback. A single-choice list forwards the chosen index and then dismisses itself. Both do
 * nothing when given a null activity or context, and their callbacks then never run.
 */
package app.helper;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog2.ChoiceDialog;
import app.ui.ProgressHelper;

import com.alvero.hcbase.ui.BaseActivity;
import com.tencent.captchasdk.TCaptchaDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DialogUtilsKt {
    public static final void showCaptchaDialog(BaseActivity activity, boolean skipCaptcha, Function1<? super HashMap<String, Object>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final HashMap<String, Object> data = new HashMap<>();
        // Skipping calls back at once with an empty map. A null activity without skipping shows
        // nothing and never calls back.
        if (skipCaptcha) {
            callback.invoke(data);
        } else if (activity != null) {
            new TCaptchaDialog(activity, true, dialog -> onCaptchaDismiss(dialog), "YOUR_CAPTCHA_APP_ID",
                    result -> onCaptchaResult(activity, data, callback, result), null).show();
        }
    }

    private static final void onCaptchaDismiss(DialogInterface dialog) {
    }

    private static final void onCaptchaResult(BaseActivity activity, HashMap<String, Object> data, Function1<? super HashMap<String, Object>, Unit> callback, JSONObject result) {
        // The result can arrive after the activity is gone, and in that case nothing is shown or
        // invoked.
        if (activity.isDestroyed()) {
            return;
        }
        result.optInt("ret");
        String ticket = result.optString("ticket");
        String randStr = result.optString("randstr");
        // The values go into the map even when empty. optString yields an empty string for a
        // missing key, which fails the check below and leads to the progress dialog instead of the
        // callback.
        data.put("ticket", ticket);
        data.put("randstr", randStr);
        // Both values are needed to verify the captcha on the server.
        if (ticket != null && ticket.length() != 0 && randStr != null && randStr.length() != 0) {
            callback.invoke(data);
        } else {
            ProgressHelper.showProgressDialog(activity, 17, false);
        }
    }

    public static final void showSingleChoiceDialog(Context context, String title, String[] data, int checkedIndex, final Function1<? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        if (context != null) {
            final ChoiceDialog choiceDialog = new ChoiceDialog(context);
            choiceDialog.setTitleText(title);
            choiceDialog.setItems(data, checkedIndex);
            choiceDialog.setOnItemClickListener(position -> onChoiceSelected(onClick, choiceDialog, position));
            choiceDialog.show();
        }
    }

    private static final void onChoiceSelected(Function1 onclick, ChoiceDialog dialog, int position) {
        Intrinsics.checkNotNullParameter(onclick, "$onclick");
        Intrinsics.checkNotNullParameter(dialog, "$this_run");
        // The chosen index is reported before the dialog closes, exactly as the list delivered it.
        onclick.invoke(Integer.valueOf(position));
        dialog.dismiss();
    }
}
