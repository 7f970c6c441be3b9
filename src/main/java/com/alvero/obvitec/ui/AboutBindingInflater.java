/*
 * A stateless singleton function that AboutActivity hands to lazyBinding; invoking it inflates a
 * TitleBarBinding from the given LayoutInflater.
 */
package com.alvero.obvitec.ui;

import android.view.LayoutInflater;

import app.binding2.TitleBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AboutBindingInflater extends Lambda<TitleBarBinding> implements Function1<LayoutInflater, TitleBarBinding> {
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater();

    AboutBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument.
        super(1);
    }

    @Override
    public final TitleBarBinding invoke(LayoutInflater inflater) {
        return TitleBarBinding.inflate(inflater);
    }
}
