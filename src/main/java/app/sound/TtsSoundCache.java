/*
 * Process-wide key-value cache of strings in one MMKV store with a fixed ID; get returns null for
 * a null or unknown key, put ignores null keys or values, and clear empties the store.
 */
package app.sound;

import com.tencent.mmkv.MMKV;

public final class TtsSoundCache {
    public static final TtsSoundCache instance = new TtsSoundCache();

    private static final MMKV cache = MMKV.mmkvWithID("tts_sound_cache_manager");

    private TtsSoundCache() {}

    public final String get(String str) {
        if (str == null) {
            return null;
        }
        return cache != null ? cache.getString(str, null) : null;
    }

    public final void put(String str, String str2) {
        if (str != null && str2 != null && cache != null) {
            cache.putString(str, str2);
        }
    }

    public final void clear() {
        if (cache != null) {
            cache.clear();
        }
    }
}
