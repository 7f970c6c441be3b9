/*
 * KeyValueStore that discards every put and returns null for every get.
 */
package app.store;

import app.data.StoredValue;

public class NoOpStore implements KeyValueStore {
    @Override
    public void put(String key, StoredValue value) {

    }

    @Override
    public StoredValue get(String key) {
        return null;
    }
}
