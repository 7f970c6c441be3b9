/*
 * Builds a plain-text report of app identity, device build and memory, and hands it to an email
 * app. Control runs from sendFeedback through the default-argument bridge, which fills in a blank
 * address and the localized subject. It then reaches sendFeedbackEmail, which falls back to the
 * customer-service address when the address is blank. That method builds a SENDTO intent whose
 * body is getFeedbackContent, and the intent is started through ActivityTransitionUtils.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;

import account.AppConfigManager;
import com.obvitec.qa.R;
import app.shell.AppConfig;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackUtils {
    public static final FeedbackUtils INSTANCE = new FeedbackUtils();

    private FeedbackUtils() {
    }

    public static final String getFeedbackContent( Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // trimIndent removes the common twelve-space indent and the blank first and last lines.
        // The memory block is given the same twelve spaces by prependIndent, so it lines up and
        // loses them uniformly. The DATE line uses the shared US-locale minute format.
        return StringsKt.trimIndent("\n            AppName: " + AppConfig.getInstance().getDisplayName() + "\n            ApplicationId: " + AppConfig.getInstance().getAppId() + "\n            Channel Code: " + AppConfig.getInstance().getChannelCode() + "\n            Manufacturer: " + Build.MANUFACTURER + "\n            Model: " + Build.MODEL + "\n            Release: " + Build.VERSION.RELEASE + "\n            SDK_INT: " + Build.VERSION.SDK_INT + "\n            SDK: " + Build.VERSION.SDK + "\n            SUPPORTED_ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS) + "\n            VersionCode: " + AppConfig.getInstance().getVersionCode() + "\n            VersionName: " + AppConfig.getInstance().getVersionName() + "\n            DATE: " + DateFormats.minuteDateFormat.format(new Date()) + "\n" + StringsKt.prependIndent(getMemoryInfo(context), "            ") + "\n            \n            \n        ");
    }

    public static final String getMemoryInfo( Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // "activity" is the ACTIVITY_SERVICE name. The instanceof check also treats a null or
        // unexpected service as absent.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            // formatFileSize turns byte counts into short human-readable sizes for the context's
            // locale.
            return StringsKt.trimIndent("\n                avail_mem: " + Formatter.formatFileSize(context, memoryInfo.availMem) + "\n                total_mem: " + Formatter.formatFileSize(context, memoryInfo.totalMem) + "\n                low_mem: " + memoryInfo.lowMemory + "\n            ");
        }
        // Without an ActivityManager the report simply carries no memory lines.
        return "";
    }

    public static final void sendFeedback( Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Mask 6 sets bits 2 and 4, so both the address and the subject take their defaults.
        sendFeedbackEmailWithDefaults$default(activity, null, null, 6, null);
    }

    public static final void sendFeedbackEmail( Activity activity,  String email,  String subject) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // isBlank also treats whitespace-only input as blank. An empty address gives "mailto:"
        // followed by the configured customer-service address.
        String uriString = "mailto:" + (StringsKt.isBlank(email) ? AppConfigManager.getInstance().getCustomerServiceMail() : email);
        // SENDTO with mailto data targets email apps; the subject and the report travel as the
        // standard subject and text extras.
        Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse(uriString)).putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", getFeedbackContent(activity));
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_SEN\u2026eedbackContent(activity))");
        ActivityTransitionUtils.startActivityFromContext(activity, intent);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces email with "", and bit 4 replaces
     * subject with the localized contact-us title. The marker is ignored.
     */
    public static void sendFeedbackEmailWithDefaults$default(Activity activity, String email, String subject, int mask, Object marker) {
        if ((mask & 2) != 0) {
            email = "";
        }
        if ((mask & 4) != 0) {
            subject = activity.getString(R.string.contact_us_with_email_title);
            Intrinsics.checkNotNullExpressionValue(subject, "activity.getString(R.str\u2026tact_us_with_email_title)");
        }
        sendFeedbackEmail(activity, email, subject);
    }


}
