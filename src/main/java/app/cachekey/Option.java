/*
 * Describes a named option that Options stores values under. Identity is the key string alone, so
 * two Options with the same key are equal regardless of value or updater. getValue supplies the
 * default that Options.get falls back on. update lets the Updater write the key bytes and a value
 * into a cache-key digest.
 */
package app.cachekey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

	/**
	 * A shared no-op updater used by ofKey and ofValue, so such options add nothing to a digest.
	 * The cast in emptyUpdater works for any T because update ignores its arguments.
	 */
	private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
		@Override
		public void update(@NonNull byte[] keyBytes, Object value, @NonNull MessageDigest messageDigest) {
		}
	};

	@NonNull
	private final String key;
	@Nullable
	private final T value;
	@NonNull
	private final Updater<T> updater;
	/**
	 * Filled lazily by getKeyBytes and volatile so other threads see the assigned array. Two
	 * threads may both compute it, which yields arrays with equal contents.
	 */
	private volatile byte[] keyBytes;

	@NonNull
	public static <T> Option<T> of(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
		return new Option<>(key, value, updater);
	}

	@SuppressWarnings("unchecked")
	private static <T> Updater<T> emptyUpdater() {
		return (Updater<T>) EMPTY_UPDATER;
	}

	private byte[] getKeyBytes() {
		if (keyBytes == null) {
			keyBytes = key.getBytes(Key.CHARSET);
		}
		return keyBytes;
	}

	@NonNull
	public static <T> Option<T> ofKey(String key) {
		return Option.<T>of(key, null, Option.<T>emptyUpdater());
	}

	@NonNull
	public static <T> Option<T> ofValue(String key, @NonNull T value) {
		return Option.of(key, value, Option.<T>emptyUpdater());
	}

	private Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
		// Requires a non-empty key and a non-null updater.
		this.key = Preconditions.checkNotEmpty(key);
		this.value = value;
		this.updater = Preconditions.checkNotNull(updater);
	}

	@Nullable
	public T getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Option) {
			Option<?> other = (Option<?>) o;
			return key.equals(other.key);
		}
		return false;
	}

	/**
	 * value is passed to the updater as given; with the empty updater, nothing is written.
	 */
	public void update(T value, @NonNull MessageDigest md) {
		updater.update(getKeyBytes(), value, md);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return "Option{" + "key='" + key + '\'' + '}';
	}

	public interface Updater<T> {
		void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
	}
}
