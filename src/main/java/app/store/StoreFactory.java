/*
 * Static factories returning either a discarding store or a PreferenceStore built from a Context.
 */
package app.store;

import android.content.Context;

public class StoreFactory {

    public static KeyValueStore createNoOp() {
        return new NoOpStore();
    }

    public static KeyValueStore createPersistent(Context context) {
        return new PreferenceStore(context);
    }
}
