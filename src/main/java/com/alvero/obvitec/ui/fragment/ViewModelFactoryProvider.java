/*
 * Stateless singleton that yields a new SimpleViewModelFactory on each invoke;
 * AbsHomeSearchResultContentFragment uses it as the factory for its activity-scoped view model.
 */
package com.alvero.obvitec.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.SimpleViewModelFactory;

final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>{


        public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public final ViewModelProvider.Factory invoke() {
            return new SimpleViewModelFactory();
        }

        ViewModelFactoryProvider() {
            super(0);
    }

}
