/*
 * Keeps boolean permission-check flags in the MMKV instance with ID
 * "pre_permission_check_setting", opened once in the static initializer. Reads return false for
 * unknown keys or a null store, and writes are skipped when the store is null.
 */
package app.prefs;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
/**
 * 使用 MMKV 保存权限检查相关的标记
 */
public final class PermissionCheckSettings {
    public static final PermissionCheckSettings INSTANCE = new PermissionCheckSettings();
    private static final MMKV store;

    private PermissionCheckSettings() {
    }

    static {
        store = MMKV.mmkvWithID("pre_permission_check_setting");
    }

    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return store != null ? store.getBoolean(key, false) : false;
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (store != null) {
            store.putBoolean(key, value);
        }
    }
}
