/*
 * Supplies PayFinishViewModel to ViewModelProvider: create only null-checks the requested class
 * and always builds a new PayFinishViewModel cast to the caller's type.
 */
package com.zalveno.mojipayui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PayFinishViewModelFactory implements ViewModelProvider.Factory {

    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new PayFinishViewModel();
    }
}
