/*
 * Starts an activity for a result from a ComponentActivity at any point in its life, not only
 * before it is started. launchForActivityResultAfterStarted registers a one-use launcher directly
 * on the activity's ActivityResultRegistry under a fresh key. Then, on the UI thread, it adds a
 * lifecycle observer and launches. Whichever comes first, the result through deliverResult or
 * ON_DESTROY through the observer, unregisters the launcher and removes the observer.
 */
package com.alvero.hcbase.extension;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentActivityExtensionKt {
    /**
     * Static and shared by every activity, so each registration in the process gets a distinct
     * suffix.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Yields "activity_rq#after_started0", then "activity_rq#after_started1", and so on. Distinct
     * keys keep concurrent launches from replacing each other's registry entries.
     */
    private static final String nextRequestKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity_rq#after_started");
        return sb.append(requestCounter.getAndIncrement()).toString();
    }

    public static final void launchForActivityResultAfterStarted(final ComponentActivity $this$launchForActivityResultAfterStarted, final Intent intent, final ActivityResultCallback<ActivityResult> callback) {
        Intrinsics.checkNotNullParameter($this$launchForActivityResultAfterStarted, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The holder lets the observer and the result lambda, both created before register
        // returns, reach the launcher later.
        final ObjectRef<ActivityResultLauncher<Intent>> launcher = new ObjectRef<>();
        // Unregisters the launcher if the activity is destroyed before a result arrives
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ActivityResultLauncher<Intent> resultLauncher = launcher.element;
                    if (resultLauncher != null) {
                        resultLauncher.unregister();
                    }
                    $this$launchForActivityResultAfterStarted.getLifecycle().removeObserver(this);
                }
            }
        };
        // This registry overload takes no LifecycleOwner, so it may be called after the activity
        // has started. Its entry must be unregistered by hand, which both the result path and the
        // destroy path do.
        launcher.element = $this$launchForActivityResultAfterStarted.getActivityResultRegistry().register(nextRequestKey(), new ActivityResultContracts.StartActivityForResult(), result -> {
            deliverResult(callback, launcher, $this$launchForActivityResultAfterStarted, observer, (ActivityResult) result);
        });
        // Lifecycle observers must be added on the main thread. launcher.element is assigned
        // before this call, so the launch step finds it set.
        $this$launchForActivityResultAfterStarted.runOnUiThread(() -> {
            registerObserverAndLaunch($this$launchForActivityResultAfterStarted, observer, launcher, intent);
        });
    }

    /**
     * Runs the caller's callback first, then frees the registry key and drops the observer, so
     * each launcher delivers at most one result.
     */
    private static final void deliverResult(ActivityResultCallback $callback, ObjectRef $launcher, ComponentActivity $this_launchForActivityResultAfterStarted, LifecycleEventObserver $observer, ActivityResult result) {
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($launcher, "$launcher");
        Intrinsics.checkNotNullParameter($this_launchForActivityResultAfterStarted, "$this_launchForActivityResultAfterStarted");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        $callback.onActivityResult(result);
        ActivityResultLauncher resultLauncher = (ActivityResultLauncher) $launcher.element;
        if (resultLauncher != null) {
            resultLauncher.unregister();
        }
        $this_launchForActivityResultAfterStarted.getLifecycle().removeObserver($observer);
    }

    private static final void registerObserverAndLaunch(ComponentActivity $this_launchForActivityResultAfterStarted, LifecycleEventObserver $observer, ObjectRef $launcher, Intent intent) {
        Intrinsics.checkNotNullParameter($this_launchForActivityResultAfterStarted, "$this_launchForActivityResultAfterStarted");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($launcher, "$launcher");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The observer is added before launching, so an activity destroyed while the launched one
        // is open still frees its registry entry.
        $this_launchForActivityResultAfterStarted.getLifecycle().addObserver($observer);
        ActivityResultLauncher resultLauncher = (ActivityResultLauncher) $launcher.element;
        resultLauncher.launch(intent);
    }
}
