/*
 * Holds a two-level string map, outer key to an inner key-value map, exactly as given.
 */
package app.measurement;

import java.util.Map;

public final class NestedMap {
    public final Map<String, Map<String, String>> map;
    public NestedMap(Map<String, Map<String, String>> stringMapMap) {
        map = stringMapMap;
    }
}
