/*
 * A process-wide singleton lifecycle observer that relays every lifecycle event it receives to
 * each observer in its list, in list order. The list is a CopyOnWriteArrayList, so the loop in
 * onStateChanged walks a snapshot, and observers added or removed during a dispatch do not disturb
 * it.
 */
package com.alvero.obvitec.lifecycle;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainPageLifecycleManager implements LifecycleEventObserver {

    private static final MainPageLifecycleManager instance = new MainPageLifecycleManager();

    private List<LifecycleEventObserver> observers;

    private MainPageLifecycleManager() {
        observers = new CopyOnWriteArrayList<>();
    }

    public static MainPageLifecycleManager getInstance() {
        return instance;
    }

    public void handleIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(source, event);
        }
    }
}
