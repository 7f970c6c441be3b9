/*
 * Forwards analytics events to one pluggable EventLogger kept in a static field. setLogger on the
 * shared instance installs the logger, and the static logClick and logEventWithParams read it on
 * each call. When debugEnabled is set, each event is also written to Logcat. When no logger is
 * installed, an event stops after that debug line.
 */
package app.analytics.track;

import android.os.Bundle;
import android.util.Log;

import app.main.GlobalFlags;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
public final class EventTracker {
   private static EventLogger logger;
   public static final EventTracker instance = new EventTracker();

   private EventTracker() {
   }

   public final void setLogger(EventLogger logger) {
      EventTracker.logger = logger;
   }

   public static final void logClick(String clickEvent) {
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      if(GlobalFlags.debugEnabled) {
         Log.d("MojiEventTrack", "Log Click : " + clickEvent);
      }

      // Reading the static field once into a local means the null check and the call use the same
      // logger.
      EventLogger eventLogger = logger;
      if(eventLogger != null) {
         eventLogger.logEvent(clickEvent, null);
      }

   }

   public static final void logEventWithParams(String clickEvent, String... params) {
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      Intrinsics.checkNotNullParameter(params, "params");
      if(GlobalFlags.debugEnabled) {
         Log.d("MojiEventTrack", "Log Event: " + clickEvent + "\nParams: " + ArraysKt.toList(params));
      }

      EventLogger eventLogger = logger;
      if(eventLogger != null) {
         // Params are copied into a Bundle only when a logger exists.
         Bundle bundle = new Bundle();

         // The first param keeps the key "event"; later ones get "event1", "event2" and so on.
         for(String param:params){
            bundle.putString(bundle.isEmpty() ? "event" : "event" + bundle.size(), param);
         }

         Unit result = Unit.INSTANCE;

         eventLogger.logEvent(clickEvent, bundle);
      }

   }

   public interface EventLogger {
      void logEvent(String event, Bundle params);
   }
}
