/*
 * Maps phonetic display mode keys to mode values. One method turns a given key into its index. The
 * other reads the stored spell mode from settings and returns the matching mode's label resource.
 */
package app.common;

import app.prefs2.AppSettings;

import kana.PhoneticMode;

import kotlin.jvm.internal.Intrinsics;

public final class KanaModeHelper {
    public static final KanaModeHelper instance = new KanaModeHelper();

    private KanaModeHelper() {
    }

    /**
     * Checks hiragana, romaji and hidden in turn; any other key falls back to the hiragana index.
     */
    public static int getModeIndexFor(String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        PhoneticMode mode2 = PhoneticMode.HIRA;
        if (Intrinsics.areEqual(mode, mode2.getKey())) {
            return mode2.getIndex();
        }
        PhoneticMode mode3 = PhoneticMode.ROMAJI;
        if (Intrinsics.areEqual(mode, mode3.getKey())) {
            return mode3.getIndex();
        }
        PhoneticMode mode4 = PhoneticMode.HIDDEN;
        return Intrinsics.areEqual(mode, mode4.getKey()) ? mode4.getIndex() : mode2.getIndex();
    }

    /**
     * Returns the label resource of the matching mode, not its index. Returns 0 when the stored
     * value matches none of the three keys.
     */
    public static int getCurrentModeIndex() {
        String spellMode = AppSettings.getInstance().getSpellMode();
        PhoneticMode mode = PhoneticMode.HIRA;
        if (Intrinsics.areEqual(spellMode, mode.getKey())) {
           return mode.getLabelRes();
        }

        PhoneticMode mode2 = PhoneticMode.ROMAJI;
        if (Intrinsics.areEqual(spellMode, mode2.getKey())) {
            return mode2.getLabelRes();
        }
        PhoneticMode mode3 =PhoneticMode.HIDDEN;
        if (Intrinsics.areEqual(spellMode, mode3.getKey())) {
            return mode3.getLabelRes();
        }
        return 0;
    }
}
