/*
 * Turns Kuromoji tokens into WebViewKanjiResult entries. Each entry carries the surface text plus
 * a hiragana and a romaji reading, both derived from the token's reading by KanaConverter.
 */
package kana;

import com.atilika.kuromoji.ipadic.Token;
import com.zalveno.base.nlptool.entities.WebViewKanjiResult;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class TokenMapper {
    /**
     * Null and empty readings become an empty string, as does any reading that Intrinsics.a matches
     * against "*".
     */
    public static final String cleanReading(String str) {
        return ((str == null || str.length() == 0) || Intrinsics.areEqual(str, "*")) ? "" : str;
    }

    public static final List<WebViewKanjiResult> toKanjiResults(List<? extends Token> list) {
        ArrayList<WebViewKanjiResult> results = new ArrayList<>();
        for (Token token : list) {
            String surface = token.getSurface();
            KanaConverter converter = KanaConverter.INSTANCE;
            // Both conversions start from the raw reading, and cleanReading maps a null, empty or
            // "*" result to an empty string, so no entry holds a null reading.
            String hiragana = cleanReading(converter.toHiragana(token.getReading()));
            String romaji = cleanReading(converter.toRomaji(token.getReading()));
            results.add(new WebViewKanjiResult(surface, hiragana, romaji));
        }
        return results;
    }
}
