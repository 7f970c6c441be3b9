/*
 * Supplies the given activity's default ViewModelProvider.Factory as a no-argument function, so
 * the ViewModelLazy in NotificationLikeAndFavActivity can build its view model with that factory
 * when it is first needed.
 */
package com.alvero.obvitec.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationLikeAndFavActivity$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public NotificationLikeAndFavActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read from the activity on each call, not captured when this object is
        // built.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
