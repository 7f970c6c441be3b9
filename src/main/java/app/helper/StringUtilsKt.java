/*
 * Treats null, the empty string and the literal text "null" alike as empty.
 */
package app.helper;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
    public static final boolean isEmptyOrNull(String str) {
        if ((str == null || str.length() == 0) || Intrinsics.areEqual(str, "null")) {
            return true;
        }
        return false;
    }
}
