/*
 * Colors keyword matches in text and turns dictionary links in plain text into anchor markup.
 * highlightKeyword wraps one keyword in a list for highlightKeywords. That method lays an optional
 * base color over the whole text, then calls applyHighlight per keyword to color literal matches.
 * The mask bridge fills in defaults before taking the same path. linkifyText works separately: it
 * returns an HTML string and sets up the TextView to follow links.
 */
package app.common;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.language.ChineseConverter;
import app.ui.ColorUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.blankj.utilcode.util.RegexUtils;

import kotlin.text.Regex;

public final class KeywordHighlighter {
    public static final KeywordHighlighter instance = new KeywordHighlighter();

    private KeywordHighlighter() {
    }

    // Colors occurrences of the keyword; with firstOnly set only the first match is colored
    private final void applyHighlight(SpannableString spannable, String keyword, String text, int highlightColor, boolean firstOnly) {
        try {
            // Quoting makes the keyword literal, so characters such as '.' or '+' match only
            // themselves.
            Pattern compile = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = compile.matcher(text);
            boolean z2 = true;
            // find runs before z2 is tested, so with firstOnly one span is set and the next test
            // ends the loop.
            while (matcher.find() && z2) {
                if (firstOnly) {
                    z2 = false;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of a
                // match is not colored.
                spannable.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), 33);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Default-argument bridge: bit 8 leaves baseColor null, bit 16 sets firstOnly to true
    public static SpannableString highlightKeywordDefault(KeywordHighlighter self, String keyword, String text, int highlightColor, Integer baseColor, boolean firstOnly, int mask, Object marker) {

        if ((mask & 8) != 0) {
            baseColor = null;
        }
        if ((mask & 16) != 0) {
            firstOnly = true;
        }
        return self.highlightKeyword(keyword, text, highlightColor, baseColor, firstOnly);
    }

    public final String linkifyText(String content, TextView textView) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Splitting at the zero-width points around each whitespace character keeps whitespace as
        // separate tokens. For example, 'a b' becomes 'a', ' ', 'b', and joining the tokens
        // restores the spacing.
        List<String> split = new Regex("(?<=\\s)|(?=\\s)").split(content, 0);
        List<String> arrayList = new ArrayList<>();
        int length = split.size();
        for (int i = 0; i < length; i++) {
            String str = split.get(i);

            if (RegexUtils.isMatch("^http[s]?://(www|m).dictionary.example.*", str)) {
                // The TextView gets clickable links and the link color only when at least one
                // token matches the dictionary site pattern.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setLinkTextColor(ColorUtils.parseColor("#46A3F4"));
                str = "<a href='" + str + "'>" + str + "</a>";

            } else {

                // Every non-link token, whitespace included, goes through the traditional Chinese
                // conversion; link tokens skip it.
                str = ChineseConverter.INSTANCE.toTraditional(str);
            }
            arrayList.add(str);
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
        }

        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().run {\n  …     toString()\n        }");
        return sb2;
    }

    public final SpannableString highlightKeyword(String keyword, String text, int highlightColor, Integer baseColor, boolean firstOnly) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(text, "text");
        List<String> keywords = CollectionsKt.listOf(keyword);
        return highlightKeywords(keywords, text, highlightColor, baseColor, firstOnly);
    }

    public final SpannableString highlightKeywords(List<String> keywords, String text, int highlightColor, Integer baseColor, boolean firstOnly) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(text, "text");

        SpannableString spannable = new SpannableString(text);


        if (baseColor != null) {
            // The base span covers the full text and is set before any keyword spans, which are
            // added over it.
            spannable.setSpan(new ForegroundColorSpan(baseColor), 0, text.length(), 33);
        }

        Iterator<String> it = keywords.iterator();
        while (it.hasNext()) {
            // Each keyword is matched against the original text on its own, so overlapping
            // keywords each get spans. firstOnly limits each keyword to its own first match.
            instance.applyHighlight(spannable, (String) it.next(), text, highlightColor, firstOnly);
        }

        return spannable;
    }
}
