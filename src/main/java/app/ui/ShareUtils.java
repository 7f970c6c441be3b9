/*
 * Static helpers that start external activities through ActivityTransitionUtils for store pages,
 * URLs and text or image shares, plus one helper that writes a bitmap to a PNG file in the share
 * cache. Each start is wrapped in a catch that logs the error, so callers get no failure signal.
 * The text-share paths build ACTION_SEND intents with the app's display name as subject.
 * shareTextToPackage falls back to openAppStore when the target package cannot handle the intent.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alvero.hcbase.ui.BrowserActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

import com.obvitec.qa.R;
import app.shell.AppConfig;
import app.shell.ShareCacheHelper;
import okio.BufferedSink;
import okio.Okio;

public class ShareUtils {

    public static void openAppStore(Context context, String packageName) {
        try {
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityTransitionUtils.startActivityFromContext(context, marketIntent);
        } catch (ActivityNotFoundException anfe) {
            try {
                ActivityTransitionUtils.startActivityFromContext(context,
                        BrowserActivity.createIntent(context,
                                "http://play.google.com/store/apps/details?id=" + packageName));
            } catch (Exception anf) {
                anf.printStackTrace();
            }

        }
    }

    /**
     * The URL is parsed as given, with no scheme check, and any failure to start is only logged.
     */
    public static void openUrl(Context context, String url) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            ActivityTransitionUtils.startActivityFromContext(context, i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static File saveTempImage(Context context, Bitmap bitmap) {
        // The file name is fixed, so each call replaces the previous image, and the old file is
        // deleted even when bitmap is null.
        File f = new File(ShareCacheHelper.INSTANCE.getShareCacheDir(context), "temp_save_share.png");
        if (f.exists()) {
            f.delete();
        }

        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // For PNG the quality value of 100 is ignored because the format is lossless; the whole
        // image is held in memory before being written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(f));
            sink.write(bos.toByteArray());
            sink.flush();
            // The finally block closes the sink before this value is returned; any write failure
            // falls through to return null.
            return f;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (sink != null)
                    sink.close();
            } catch (Exception es) {
                es.printStackTrace();
            }
        }
        return null;
    }

    public static void shareText(Context context, String shareText) {
        Intent chooserIntent = Intent.createChooser(createShareTextIntent(context, shareText),
                context.getString(R.string.share_to));

        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-Activity context.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            ActivityTransitionUtils.startActivityFromContext(context, chooserIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void shareImage(Context context, Uri uri) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/png");

            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, AppConfig.getInstance().getDisplayName());
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the receiving app read access to the content URI; without it, the receiver
            // cannot open a FileProvider URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(sendIntent, context.getString(R.string.share_to));
            ActivityTransitionUtils.startActivityFromContext(context, chooser);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static Intent createShareTextIntent(Context context, String shareText) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, AppConfig.getInstance().getDisplayName());
        return sendIntent;
    }

    public static void shareTextToPackage(Context context, String identity, String shareText) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the intent to that one app. If no activity there matches,
        // ActivityNotFoundException opens the store page for the same identity, which is used as a
        // package name.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setPackage(identity);

        try {
            ActivityTransitionUtils.startActivityFromContext(context, sendIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            openAppStore(context, identity);
        }

    }
}
