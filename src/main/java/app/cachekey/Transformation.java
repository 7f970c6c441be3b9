/*
 * A cache Key that also maps a Resource to a new one for a target size.
 */
package app.cachekey;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
	Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
