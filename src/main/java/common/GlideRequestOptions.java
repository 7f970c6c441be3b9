package common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e4.j_2;

import q3.i_2;

import app.cachekey.k_2;

/**
 * Each override only narrows the return type so that chained calls keep the GlideRequestOptions
 * type. Any further parent method that returns the options must be overridden here too, or
 * chaining falls back to the parent type.
 */
public final class GlideRequestOptions extends n4.f_2 {
    @Override
    public GlideRequestOptions a(n4.a_2<?> options) {
        // The cast holds only while the parent returns this object or another GlideRequestOptions.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public GlideRequestOptions clone() {
        // The cast needs super.clone() to keep the runtime class. A copy built as a plain parent
        // instance would throw ClassCastException here.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions e(Class<?> cls) {
        return (GlideRequestOptions) super.e(cls);
    }

    @Override
    public GlideRequestOptions f(w3.a_2 value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    public GlideRequestOptions g(j_2 value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    public GlideRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public GlideRequestOptions i(Drawable drawable) {
        return (GlideRequestOptions) super.i(drawable);
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    public GlideRequestOptions T(int first, int second) {
        return (GlideRequestOptions) super.T(first, second);
    }

    @Override
    public GlideRequestOptions U(int value) {
        return (GlideRequestOptions) super.U(value);
    }

    @Override
    public GlideRequestOptions V(i_2 value) {
        return (GlideRequestOptions) super.V(value);
    }

    /**
     * Y ties the value to the option's own type, so a mismatched value fails at compile time.
     */
    @Override
    public <Y> GlideRequestOptions Z(t3.g_2<Y> option, Y value) {
        return (GlideRequestOptions) super.Z(option, value);
    }

    @Override
    public GlideRequestOptions a0(t3.e_2 key) {
        return (GlideRequestOptions) super.a0(key);
    }

    @Override
    public GlideRequestOptions b0(float value) {
        return (GlideRequestOptions) super.b0(value);
    }

    @Override
    public GlideRequestOptions c0(boolean value) {
        return (GlideRequestOptions) super.c0(value);
    }

    @Override
    public GlideRequestOptions f0(k_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.f0(transformation);
    }

    @Override
    public GlideRequestOptions h0(boolean value) {
        return (GlideRequestOptions) super.h0(value);
    }

}
