/*
 * Contract for saving and reading StoredValue entries by string key.
 */
package app.store;

import app.data.StoredValue;

public interface KeyValueStore {
    void put(String key, StoredValue value);

    StoredValue get(String key);
}
