package com.alvero.obvitec.ui;

import android.view.LayoutInflater;

import databinding.ActivityAboutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AboutBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityAboutBinding> {
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater();

    AboutBindingInflater() {
        super(1, ActivityAboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/alvero/hcbase/databinding/ActivityAboutBinding;", 0);
    }

    @Override
    public final ActivityAboutBinding invoke(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }
}
