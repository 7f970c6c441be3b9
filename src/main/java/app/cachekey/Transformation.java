package app.cachekey;

import android.content.Context;

import engine.Resource;

/**
 * A resource transform that is also a cache key, so its digest can identify it.
 */
public interface Transformation<T> extends CacheKey {
	Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
