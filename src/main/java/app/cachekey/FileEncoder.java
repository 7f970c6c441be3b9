/*
 * Contract for writing a value to a file under given Options, reporting success.
 */
package app.cachekey;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(@NonNull T value, @NonNull File file, @NonNull Options options);
}
