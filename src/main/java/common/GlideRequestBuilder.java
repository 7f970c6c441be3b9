/*
 * Extends Glide's RequestBuilder so that chained calls keep the GlideRequestBuilder type. Each
 * override calls the parent method and casts the result back to this class. GlideRequestManager.as
 * creates these builders through the package-private constructor, and its asBitmap, asDrawable,
 * asGif and load methods rely on that. Callers can then chain the request and options calls below
 * without losing the subclass.
 */
package common;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import java.io.File;


/**
 * The type parameter is the resource type the finished request delivers, such as Bitmap, Drawable
 * or GifDrawable, fixed by the class passed at construction.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private. GlideRequestManager.as creates these builders.
     */
    GlideRequestBuilder(Glide requests, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // All request state lives in the parent; this subclass adds only narrowed return types.
        super(requests, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Options are merged into this builder, and the cast lets a chain started here continue
        // with this class's methods.
        return (GlideRequestBuilder<TranscodeType>)super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a copy cast to this class, so a shared builder can be cloned and then changed
        // for one use.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>)super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (GlideRequestBuilder<TranscodeType>)super.decode(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequestBuilder<TranscodeType>)super.diskCacheStrategy(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy value) {
        return (GlideRequestBuilder<TranscodeType>)super.downsample(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int value) {
        // Error comes in two forms, a resource id here and a Drawable in the next override; both
        // return this class.
        return (GlideRequestBuilder<TranscodeType>)super.error(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.error(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        // The load overloads differ only in the source type handed to the parent; the Object form
        // takes any model the parent accepts.
        return (GlideRequestBuilder<TranscodeType>)super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>)super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer value) {
        return (GlideRequestBuilder<TranscodeType>)super.load(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object value) {
        return (GlideRequestBuilder<TranscodeType>)super.load(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String value) {
        return (GlideRequestBuilder<TranscodeType>)super.load(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>)super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>)super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>)super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int value) {
        // The single value is used by the parent for both width and height, while the two-argument
        // form sets them separately.
        return (GlideRequestBuilder<TranscodeType>)super.override(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int first, int second) {
        return (GlideRequestBuilder<TranscodeType>)super.override(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder<TranscodeType>)super.placeholder(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority value) {
        return (GlideRequestBuilder<TranscodeType>)super.priority(value);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The generic Y ties the value's type to the option's type, so a mismatched value fails to
        // compile.
        return (GlideRequestBuilder<TranscodeType>)super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder<TranscodeType>)super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        return (GlideRequestBuilder<TranscodeType>)super.sizeMultiplier(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        return (GlideRequestBuilder<TranscodeType>)super.skipMemoryCache(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // This override accepts only transformations that work on Bitmap.
        return (GlideRequestBuilder<TranscodeType>)super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
        return (GlideRequestBuilder<TranscodeType>)super.useAnimationPool(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> value) {
        // The listener's type must match the builder's resource type, since the listener receives
        // the loaded resource.
        return (GlideRequestBuilder<TranscodeType>)super.addListener(value);
    }
}
