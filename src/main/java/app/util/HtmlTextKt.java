/*
 * Turns HTML into shortened display text, and passes plain text through a Chinese converter.
 */
package app.util;

import android.text.Html;

import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.language.ChineseConverter;

/**
 * 将一些Html的文本转成可显示的字符串
 */
public final class HtmlTextKt {
    /**
     * HTML 预览：去标签、去多余空行、限制长度
     *
     * @param input 原始 HTML 文本
     * @param _long 是否使用长的展示,否则是短的
     * @return 清理并转换后的纯文本
     */
    public static final String stripHtmlPreview(String input, boolean _long) {
        // Null and empty input are returned unchanged, so the result can be null.
        if (input == null || input.length() == 0) return input;

        String resultText;
        if (_long) {
            // Long mode keeps the raw markup and cuts at 1000 characters. Tag removal is then left
            // to Html.fromHtml.
            String truncated = input.substring(0, RangesKt.coerceAtMost(1000, input.length()));
            resultText = truncated;
        } else {
            // Short mode strips tags with a regex before cutting. Its 500-character limit
            // therefore counts text and entities, not markup.
            Regex regex = new Regex("<[^>]*>");
            String withoutTags = regex.replace(input, "");
            String truncated = withoutTags.substring(0, RangesKt.coerceAtMost(500, withoutTags.length()));
            resultText = truncated;
        }
        // 去除多余换行
        resultText = StringsKt.replace(Html.fromHtml(resultText).toString(), "\n\n", "\n", false);
        return resultText;
    }

    /**
     * 将字符串转成可显示的字符串
     */
    public static final String safeString(String input) {
        String converted = ChineseConverter.INSTANCE.toTraditional(input);
        // A null from the converter becomes an empty string, so callers never receive null.
        return converted == null ? "" : converted;
    }
}
