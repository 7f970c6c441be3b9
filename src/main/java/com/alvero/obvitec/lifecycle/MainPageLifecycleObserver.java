/*
 * Forwards each lifecycle event it receives, unchanged, to the shared MainPageLifecycleManager,
 * which relays it to its own observers.
 */
package com.alvero.obvitec.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class MainPageLifecycleObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MainPageLifecycleManager.getInstance().onStateChanged(source, event);
    }
}
