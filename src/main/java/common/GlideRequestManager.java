package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import k4.m_2;

import q3.l_2;

/**
 * The casts in j, k, l and q through u hold only if the parent builds every request through i,
 * which is overridden below.
 */
public class GlideRequestManager extends l_2 {

    public GlideRequestManager(q3.e_2 glide, k4.h lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> i(Class<ResourceType> cls) {
        // Every builder made here is a GlideRequestBuilder, and that is what the casts in this
        // class depend on.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>)super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>)super.k();
    }

    @Override
    public GlideRequestBuilder<i4.c_2> l() {
        return (GlideRequestBuilder<i4.c_2>)super.l();
    }

    @Override
    public GlideRequestBuilder<Drawable> q(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>)super.q(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> r(File file) {
        return (GlideRequestBuilder<Drawable>)super.r(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> s(Integer value) {
        return (GlideRequestBuilder<Drawable>)super.s(value);
    }

    @Override
    public GlideRequestBuilder<Drawable> t(Object value) {
        return (GlideRequestBuilder<Drawable>)super.t(value);
    }

    @Override
    public GlideRequestBuilder<Drawable> u(String value) {
        return (GlideRequestBuilder<Drawable>)super.u(value);
    }

    @Override
    protected void x(n4.f_2 requestOptions) {
        // Options already of this subclass pass through as they are. Any other options are applied
        // through a(...) to a new GlideRequestOptions, so the parent only ever receives this
        // subclass.
        if (requestOptions instanceof GlideRequestOptions) {
            super.x(requestOptions);
        } else {
            super.x(new GlideRequestOptions().a(requestOptions));
        }
    }
}
