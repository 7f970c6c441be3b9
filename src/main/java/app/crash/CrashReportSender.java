/*
 * Sends the stored crash log by email. It copies the log into a share cache file, wraps that file
 * in a FileProvider URI, and opens a chooser for an ACTION_SEND intent. The intent carries
 * feedback text, a subject and the customer service address. When there is no log or the copy ends
 * up empty, it falls back to FeedbackUtils.sendFeedback.
 */
package app.crash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import account.AppConfigManager;

import com.obvitec.qa.R;
import app.shell.ShareCacheHelper;
import app.ui.ActivityTransitionUtils;
import app.ui.FeedbackUtils;
import app.ui.FileProviderConfig;

import java.io.File;
import java.io.IOException;

import okio.Source;
import okio.BufferedSink;
import okio.Okio;

public class CrashReportSender {

	public static void sendCrashLog(Activity activity) {
		if (activity == null) return;

		final File crashLogFile = CrashHandler.getInstance().getCrashLogFile();
		// An empty path, a missing file or a zero-length file all mean there is nothing to attach.
		if (TextUtils.isEmpty(crashLogFile.getAbsolutePath()) || !crashLogFile.exists() || crashLogFile.length() <= 0) {
			FeedbackUtils.sendFeedback(activity);
			return;
		}

		// A copy in the share cache directory is attached rather than the crash log itself. Any
		// earlier copy is deleted first.
		File tempFile = new File(ShareCacheHelper.INSTANCE.getShareCacheDir(activity), "temp_hc_crash_log");
		if (tempFile.exists()) {
			tempFile.delete();
		}

		BufferedSink sink = null;
		Source source = null;
		try {
			sink = Okio.buffer(Okio.sink(tempFile));
			source = Okio.source(crashLogFile);
			sink.writeAll(source);
			sink.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (sink != null)
					sink.close();
				if (source != null)
					source.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Copy errors are only logged above, so success is judged here by the copy's existence and
		// size.
		if (!tempFile.exists() || tempFile.length() <= 0) {
			FeedbackUtils.sendFeedback(activity);
			return;
		}

		String content = FeedbackUtils.getFeedbackContent(activity);

		try {
			Uri uri = FileProvider.getUriForFile(
					activity,
					FileProviderConfig.fileProviderAuthority,
					tempFile);
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("application/octet-stream");
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[]{AppConfigManager.getInstance().getCustomerServiceMail()});
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject));
			emailIntent.putExtra(Intent.EXTRA_TEXT, content);
			emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The read grant lets the receiving app open the content URI. NEW_TASK allows the
			// chooser to start outside an existing task.
			emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			ActivityTransitionUtils.startActivityFromContext(activity, Intent.createChooser(emailIntent, activity.getString(R.string.chooser_title)));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
