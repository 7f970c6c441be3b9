/*
 * Chains several Transformations into one. transform feeds each step's output into the next and
 * returns the last. updateDiskCacheKey feeds every step into the same digest in order, so the
 * combined key depends on both the members and their order. equals and hashCode delegate to the
 * list, which compares element by element.
 */
package app.cachekey;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

	private final Collection<? extends Transformation<T>> transformations;

	@SafeVarargs
	public MultiTransformation(@NonNull Transformation<T>... transformations) {
		// An empty varargs call is rejected here; a null array would fail on length first.
		if (transformations.length == 0) {
			throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
		}
		this.transformations = Arrays.asList(transformations);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		for (Transformation<T> transformation : transformations) {
			transformation.updateDiskCacheKey(messageDigest);
		}
	}

	@Override
	public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
		Resource<T> previous = resource;

		for (Transformation<T> transformation : transformations) {
			Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
			// Intermediate results that are neither the input nor the new output are no longer needed
			if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
				// For a chain A, B, C: after B runs, A's output is recycled unless it is the
				// original input or B returned it unchanged. The caller's resource and the final
				// result are never recycled here.
				previous.recycle();
			}
			previous = transformed;
		}

		return previous;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MultiTransformation) {
			MultiTransformation<T> other = (MultiTransformation<T>) o;
			return transformations.equals(other.transformations);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return transformations.hashCode();
	}
}
