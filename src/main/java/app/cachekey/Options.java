/*
 * Holds option values keyed by Option and acts as a cache Key. updateDiskCacheKey walks every
 * stored entry and lets each Option's updater write it into the digest. get falls back to the
 * Option's default when no value was set, and set returns this for chaining.
 */
package app.cachekey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
	private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

	private static <T> void updateEntry(Option<T> option, Object value, MessageDigest messageDigest) {
		// The cast is unchecked; it holds because set only stores a value typed to its Option.
		option.update((T) value, messageDigest);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		for (int i = 0; i < values.size(); i++) {
			updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
		}
	}

	@Nullable
	public <T> T get(@NonNull Option<T> option) {
		// containsKey is checked rather than testing for null. This way, a null stored through set
		// is returned as null instead of the Option's default.
		return values.containsKey(option) ? (T) values.get(option) : option.getValue();
	}

	public void putAll(Options other) {
		values.putAll(other.values);
	}

	@NonNull
	public <T> Options set(@NonNull Option<T> option, @Nullable T value) {
		values.put(option, value);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}
}
