package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e4.j_2;

import java.io.File;

import q3.i_2;
import q3.k_2;
import q3.l_2;

/**
 * A request builder whose overrides only narrow the return type, so chained calls keep
 * GlideRequestBuilder and its TranscodeType. Any further parent method that returns the builder
 * needs a matching override here.
 */
public class GlideRequestBuilder<TranscodeType> extends k_2<TranscodeType> {

    /**
     * Package-private. GlideRequestManager.i creates these builders.
     */
    GlideRequestBuilder(q3.e_2 requests, l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(requests, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(n4.a_2<?> options) {
        // Each cast holds only while the parent returns this builder or another
        // GlideRequestBuilder.
        return (GlideRequestBuilder<TranscodeType>)super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast needs super.clone() to keep the runtime class, or it throws ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>)super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> cls) {
        return (GlideRequestBuilder<TranscodeType>)super.e(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(w3.a_2 value) {
        return (GlideRequestBuilder<TranscodeType>)super.f(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(j_2 value) {
        return (GlideRequestBuilder<TranscodeType>)super.g(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(int value) {
        return (GlideRequestBuilder<TranscodeType>)super.h(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.i(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> v0(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>)super.v0(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> w0(File file) {
        return (GlideRequestBuilder<TranscodeType>)super.w0(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> x0(Integer value) {
        return (GlideRequestBuilder<TranscodeType>)super.x0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> y0(Object value) {
        return (GlideRequestBuilder<TranscodeType>)super.y0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> z0(String value) {
        return (GlideRequestBuilder<TranscodeType>)super.z0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>)super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>)super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>)super.P();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S(int value) {
        return (GlideRequestBuilder<TranscodeType>)super.S(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T(int first, int second) {
        return (GlideRequestBuilder<TranscodeType>)super.T(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U(int value) {
        return (GlideRequestBuilder<TranscodeType>)super.U(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V(i_2 value) {
        return (GlideRequestBuilder<TranscodeType>)super.V(value);
    }

    /**
     * Y ties the value to the option's own type, so a mismatched value fails at compile time.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Z(t3.g_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>)super.Z(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(t3.e_2 key) {
        return (GlideRequestBuilder<TranscodeType>)super.a0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(float value) {
        return (GlideRequestBuilder<TranscodeType>)super.b0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(boolean value) {
        return (GlideRequestBuilder<TranscodeType>)super.c0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(t3.k_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>)super.f0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(boolean value) {
        return (GlideRequestBuilder<TranscodeType>)super.h0(value);
    }

    /**
     * The argument is typed by TranscodeType, so it must match the resource type this builder
     * produces.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> i0(n4.e_2<TranscodeType> value) {
        return (GlideRequestBuilder<TranscodeType>)super.i0(value);
    }
}
