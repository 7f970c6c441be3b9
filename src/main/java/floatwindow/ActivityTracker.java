/*
 * Tracks how many activities are started and which one was last resumed, and shows or hides the
 * floating windows held by FloatManager to match. init registers a ForegroundCallbacks instance,
 * which updates the shared static state and calls the resume and stop handlers through the static
 * accessors. On resume, floats follow the new activity. On stop, floats tied to a finishing
 * activity are dismissed, and app-wide floats are updated once no activity is started.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import app.model.ActivityScope;

import com.lzf.easyfloat.data.FloatConfig;

import floatcore.FloatHolder;
import floatcore.FloatManager;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 管理Activity的生命周期
 */
public final class ActivityTracker {
   /**
    * Raised on each start and lowered on each stop; above zero means at least one activity is
    * started and not yet stopped.
    */
   private static int startedCount;
   /**
    * Weak so the tracker does not keep a finished activity alive.
    */
   private static WeakReference<Activity> currentActivityRef;
   public static Application application;
   public static final ActivityTracker instance = new ActivityTracker();

   private ActivityTracker() {
   }

   public final boolean hasStartedActivities() {
      return startedCount > 0;
   }

   private final void refreshFloatViews(Activity activity) {
      // Nothing to do while other activities remain started, unless the stopped one is finishing
      // and may own floats.
      if (!activity.isFinishing() && this.hasStartedActivities()) {
         return;
      }
      for (Map.Entry<String, FloatHolder> entry : FloatManager.instance.getFloats().entrySet()) {
         String key = entry.getKey();
         FloatHolder holder = entry.getValue();
         boolean visible = true;
         if (activity.isFinishing()) {
            IBinder token = holder.getParams().token;
            if (token != null) {
               Window window = activity.getWindow();
               IBinder windowToken = null;
               if (window != null) {
                  View decorView = window.getDecorView();
                  if (decorView != null) {
                     windowToken = decorView.getWindowToken();
                  }
               }

               // A float whose window token matches the finishing activity's decor view token is
               // dismissed.
               if (Intrinsics.areEqual(token, windowToken)) {
                  FloatManager.instance.dismiss(key, true);
               }
            }
         }
         FloatConfig config = holder.getConfig();
         ActivityTracker tracker = instance;
         // With no started activity, CURRENT_ACTIVITY floats are left alone. FOREGROUND floats and
         // floats whose needShow flag is false are hidden, and the rest are shown.
         if (!tracker.hasStartedActivities() && holder.getConfig().getShowPattern() != ActivityScope.CURRENT_ACTIVITY) {
            if (config.getShowPattern() == ActivityScope.FOREGROUND || !config.getNeedShow$easyfloat_release()) {
               visible = false;
            }
            tracker.setFloatVisible(visible, key);
         }
      }
   }

   private final void updateFloatsForActivity(Activity activity) {
      for (Map.Entry<String, FloatHolder> entry : FloatManager.instance.getFloats().entrySet()) {
         String key = entry.getKey();
         FloatConfig config = entry.getValue().getConfig();
         // On resume, CURRENT_ACTIVITY floats are skipped and BACKGROUND floats are hidden. Others
         // with needShow set are visible unless the resumed activity's class name is in their
         // filter set.
         if (config.getShowPattern() == ActivityScope.CURRENT_ACTIVITY) {
            continue;
         }
         if (config.getShowPattern() == ActivityScope.BACKGROUND) {
            instance.setFloatVisible(false, key);
            continue;
         }
         if (config.getNeedShow$easyfloat_release()) {
            instance.setFloatVisible(!config.getFilterSet().contains(activity.getComponentName().getClassName()), key);
         }
      }
   }

   private final Unit setFloatVisible(boolean isShow, String tag) {
      return FloatManager.setVisible$default(FloatManager.instance, isShow, tag, false, 4, null);
   }

   public final void setApplication(Application application) {
      Intrinsics.checkNotNullParameter(application, "<set-?>");
      ActivityTracker.application = application;
   }

   public final void init(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      this.setApplication(application);
      application.registerActivityLifecycleCallbacks(new ForegroundCallbacks());
   }

   public static final int access$getStartedCount$p() {
      return startedCount;
   }

   public static final WeakReference access$getCurrentActivityRef$p() {
      return currentActivityRef;
   }

   public static final void access$setStartedCount$p(int count) {
      startedCount = count;
   }

   public static final void access$setCurrentActivityRef$p(WeakReference ref) {
      currentActivityRef = ref;
   }

   public static final void access$handleActivityResumed(ActivityTracker tracker, Activity activity) {
      tracker.updateFloatsForActivity(activity);
   }

   public static final void access$handleActivityStopped(ActivityTracker tracker, Activity activity) {
      tracker.refreshFloatViews(activity);
   }
}
