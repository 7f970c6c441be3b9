/*
 * Defines three phonetic display modes, each with a string key, a numeric index and a label
 * resource. The static getLabels and fromIndex forward to a Companion that builds the list HIRA,
 * ROMAJI, HIDDEN afresh on each call. getLabels maps that list to localized strings in order, so
 * array position 0, 1, 2 matches each mode's index. fromIndex searches the same list for a
 * matching index.
 */
package kana;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
public enum PhoneticMode {
    HIRA("hira", 0, ModeLabelRes.hiraLabelRes),
    ROMAJI("romaji", 1, ModeLabelRes.romajiLabelRes),
    HIDDEN("hidden", 2, ModeLabelRes.hiddenLabelRes);

    public static final Companion COMPANION = new Companion();
    /**
     * The index ties a mode to its label position and to fromIndex lookups; key is a separate
     * string name.
     */
    private final int index;
    private final int labelRes;
    private final String key;

    PhoneticMode(String key, int index, int labelRes) {
        this.key = key;
        this.index = index;
        this.labelRes = labelRes;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getKey() {
        return this.key;
    }

    public static String[] getLabels(Context context) {
        return COMPANION.getLabels(context);
    }

    public static PhoneticMode fromIndex(int index) {
        return COMPANION.fromIndex(index);
    }


    public static final class Companion {
        private Companion() {
        }

        public final List<PhoneticMode> getAll() {
            return CollectionsKt.listOf(new PhoneticMode[]{PhoneticMode.HIRA, PhoneticMode.ROMAJI, PhoneticMode.HIDDEN});
        }

        public final String[] getLabels(Context context) {
            Iterable<PhoneticMode> all = getAll();
            // Capacity comes from the list's size, 3 here, and 10 is used only when the iterable
            // is not a collection.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
            for (PhoneticMode phoneticMode : all) {
                collection.add(context.getString(phoneticMode.getLabelRes()));
            }
            return (String[]) collection.toArray(new String[0]);
        }

        public final PhoneticMode fromIndex(int index) {
            Object obj = null;
            Iterator it = getAll().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((PhoneticMode) next).getIndex() == index) {
                    obj = next;
                    break;
                }
            }
            PhoneticMode phoneticMode = (PhoneticMode) obj;
            // An index that matches no mode, for example 5 or -1, yields HIRA instead of null.
            return phoneticMode == null ? PhoneticMode.HIRA : phoneticMode;
        }
    }
}
