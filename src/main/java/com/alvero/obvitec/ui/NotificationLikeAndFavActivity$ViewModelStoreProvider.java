/*
 * Supplies the given activity's ViewModelStore as a no-argument function, so the ViewModelLazy in
 * NotificationLikeAndFavActivity looks up, or stores, its view model in that activity's store.
 */
package com.alvero.obvitec.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationLikeAndFavActivity$ViewModelStoreProvider extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public NotificationLikeAndFavActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is asked for on each call, when the lazy first resolves.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
