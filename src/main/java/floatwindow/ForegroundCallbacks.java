/*
 * Feeds activity lifecycle events into ActivityTracker. Start and stop adjust its started count,
 * resume records the activity and updates floats, and stop then re-evaluates floats; the other
 * callbacks do nothing.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 监听activity的生命周期，实现切换Activity时隐藏或显示悬浮窗
 */
public final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
   ForegroundCallbacks() {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      if(activity != null) {
         ActivityTracker.access$setStartedCount$p(ActivityTracker.access$getStartedCount$p() + 1);
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      if(activity != null) {
         Reference ref = ActivityTracker.access$getCurrentActivityRef$p();
         if(ref != null) {
            // Only the most recently resumed activity is kept.
            ref.clear();
         }

         ActivityTracker.access$setCurrentActivityRef$p(new WeakReference<>(activity));
         ActivityTracker.access$handleActivityResumed(ActivityTracker.instance, activity);
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
      if(activity != null) {
         // The count is lowered before the stop handler runs, so that handler sees whether any
         // activity is still started. If the order were reversed, the count would still be 1 when
         // the last activity stops, and floats would stay unchanged.
         ActivityTracker.access$setStartedCount$p(ActivityTracker.access$getStartedCount$p() - 1);
         ActivityTracker.access$handleActivityStopped(ActivityTracker.instance, activity);
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
