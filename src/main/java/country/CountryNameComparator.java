/*
 * Orders Country objects by the pinyin of their names using Kotlin's compareValues. As a raw
 * Comparator it casts both arguments, so non-Country input throws ClassCastException.
 */
package country;

import com.alvero.hcbase.entities.Country;

import app.ui.PinyinUtils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CountryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(PinyinUtils.getPinyin(((Country) obj).getCountryName()), PinyinUtils.getPinyin(((Country) obj2).getCountryName()));
    }
    }
