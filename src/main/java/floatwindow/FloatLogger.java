/*
 * Logs floating-window messages at error level, but only while enabled is true. log(Object) uses
 * the fixed tag set in the static initializer and the message's toString.
 */
package floatwindow;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * 悬浮窗Log类
 */
public final class FloatLogger {
   private static String tag;
   private static boolean enabled;
   public static final FloatLogger instance;

   private FloatLogger() {
   }

   public final void log(Object msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      this.logError(tag, msg.toString());
   }

   public final void logError(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      // When disabled, both methods return without logging.
      if(enabled) {
         Log.e(tag, msg);
      }

   }

   static {
      FloatLogger logger = new FloatLogger();
      instance = logger;
      tag = "EasyFloat--->";
   }
}
