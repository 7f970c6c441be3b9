/*
 * Process-wide uncaught exception handler kept as a single instance. register installs it once and
 * remembers the handler it replaced. uncaughtException writes a crash log, then passes the
 * exception on to that earlier handler. The log combines feedback header text with the stack
 * traces of the throwable and its causes. It overwrites one file under the app's files directory,
 * which getCrashLogFile also exposes to readers.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import main.CoreApplication;

import app.ui.FeedbackUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.BufferedSink;
import okio.Okio;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final CrashHandler INSTANCE = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Guards register against repeated calls. Without it, a second call would save this instance
	 * as the previous handler, and uncaughtException would then call itself.
	 */
	private AtomicBoolean registered = new AtomicBoolean(false);

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	private void writeCrashLog(Thread t, final Throwable e) throws IOException {
		final Context context = CoreApplication.getAppContext();

		StringBuffer str = new StringBuffer();
		// 反馈头部信息
		str.append(FeedbackUtils.getFeedbackContent(context));

		// 系统错误信息
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);

		// Walks the cause chain so each nested throwable's trace is appended after the top-level
		// one.
		Throwable cause = e.getCause();
		while (cause != null) {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		pw.close();
		str.append("\n" + sw.toString());

		File crashLogFile = getCrashLogFile();
		// getCrashLogFile returns a File with an empty path when there is no application context,
		// and this check ends the write in that case.
		if (TextUtils.isEmpty(crashLogFile.getPath())) {
			return;
		}
		// 有就删
		if (crashLogFile.exists()) {
			crashLogFile.delete();
		}

		// 重新存
		BufferedSink sink = Okio.buffer(Okio.sink(crashLogFile));
		sink.write(str.toString().getBytes());
		sink.flush();
		sink.close();
	}

	/**
	 * Creates the hc_crash_log folder on demand; the returned file may not exist yet.
	 */
	public File getCrashLogFile() {
		File defaultFile = new File("");
		Context context = CoreApplication.getAppContext();
		if (context == null) return defaultFile;

		File externalFilesDir = new File(context.getFilesDir(), "hc_crash_log");
		if (!externalFilesDir.exists()) {
			externalFilesDir.mkdirs();
		}
		return new File(externalFilesDir, "crash_log");
	}

	public void register(Context context) {
		if (registered.get()) return;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		registered.set(true);
	}

	@Override
	public void uncaughtException(final Thread t, final Throwable e) {
		try {
			writeCrashLog(t, e);
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			// This runs even when logging throws, so the earlier handler still receives the crash.
			defaultHandler.uncaughtException(t, e);
		}
	}
}
