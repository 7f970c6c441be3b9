/*
 * Launches an activity for its result through a registry launcher that is registered on the fly
 * under a unique key and cleans itself up. Registration runs on the calling thread, while adding
 * the lifecycle observer and launching are posted to the UI thread. The launcher is kept in a
 * shared ObjectRef because the result callback and the destroy observer are both built before
 * registration returns. Whichever comes first, the result or ON_DESTROY, unregisters the launcher
 * and removes the observer.
 */
package com.zalveno.base.image.selector.extensions;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ComponentActivityExtensionKt {
    /**
     * Shared by all calls, so each registration gets a distinct key ending in 0, 1, 2 and so on,
     * and repeated launches never collide in the registry.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();

    private static final String nextRequestKey() {
        return "activity_rq#after_started" + idCounter.getAndIncrement();
    }

    // Registers a one-shot launcher that is unregistered after the result or when the activity is destroyed.
    public static final void launchForActivityResultAfterStarted(ComponentActivity activity, Intent intent,
            ActivityResultCallback callback) {
        ObjectRef launcherRef = new ObjectRef();
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ActivityResultLauncher launcher = (ActivityResultLauncher) launcherRef.element;
                    if (launcher != null) {
                        launcher.unregister();
                    }
                    activity.getLifecycle().removeObserver(this);
                }
            }
        };
        // This register overload takes no lifecycle owner, so it may be called after the activity
        // has started, and cleanup must be done by hand as below.
        launcherRef.element = activity.getActivityResultRegistry()
                .register(nextRequestKey(), new StartActivityForResult(),
                        result -> deliverResult(callback, launcherRef, activity, observer, (ActivityResult) result));
        activity.runOnUiThread(() -> observeAndLaunch(activity, observer, launcherRef, intent));
    }

    private static final void deliverResult(ActivityResultCallback callback, ObjectRef launcherRef,
            ComponentActivity activity, LifecycleEventObserver observer, ActivityResult result) {
        // The callback runs before the launcher is unregistered and the observer removed.
        callback.onActivityResult(result);
        ActivityResultLauncher launcher = (ActivityResultLauncher) launcherRef.element;
        if (launcher != null) {
            launcher.unregister();
        }
        activity.getLifecycle().removeObserver(observer);
    }

    private static final void observeAndLaunch(ComponentActivity activity, LifecycleEventObserver observer,
            ObjectRef launcherRef, Intent intent) {
        // The observer is added before launching so that a destroy during the launched activity
        // still unregisters the launcher.
        activity.getLifecycle().addObserver(observer);
        ((ActivityResultLauncher) launcherRef.element).launch(intent);
    }
}
