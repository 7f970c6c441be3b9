/*
 * Contract for producing a string-to-string map from a given database path.
 */
package app.lookup;

import java.util.Map;

public interface MapProvider {

    /**
     * 获取一个Map映射表
     */
    Map<String,String> fetchMap(String dbPath);
}
