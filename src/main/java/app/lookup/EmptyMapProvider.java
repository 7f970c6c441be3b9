/*
 * Supplies a new, empty, mutable HashMap for any path, ignoring the argument.
 */
package app.lookup;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider {
    @Override
    public Map<String, String> fetchMap(String dbPath) {
        return new HashMap<>();
    }
}
