/*
 * Converts plain text with newlines into Android styled text, echoing tags the platform parser
 * does not know back into the result as text. Also formats anchor markup from a URL and a label.
 */
package app.common;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import app.ui.StringFormatter;

import org.xml.sax.XMLReader;

public class HtmlUtils {
    public static Spanned toHtmlSpanned(String source, int flags) {
        // Newlines become line breaks because the HTML parser otherwise treats them as ordinary
        // whitespace.
        String html = source.replace("\n", "<br/>");
        return Html.fromHtml(html, flags, null, (opening, tag, output, xmlReader) -> handleHtmlTag(html, opening, tag, output, xmlReader));
    }

    // Writes unknown tags that occur in the source back into the output as literal text
    private static void handleHtmlTag(String html, boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"html".equalsIgnoreCase(tag) && !"body".equalsIgnoreCase(tag)) {
            // Only tag names found somewhere in the source text are echoed; this is a substring
            // search.
            if (!html.contains(tag)) {
                return;
            }
            if (opening) {
                output.append((CharSequence) "<").append((CharSequence) tag).append((CharSequence) ">");
            } else {
                // A closing tag is echoed only if its literal closing form is in the source, so a
                // lone <foo> yields just the opening text.
                if (html.contains("</" + tag + ">")) {
                    output.append((CharSequence) "</").append((CharSequence) tag).append((CharSequence) ">");
                }
            }
        }
    }

    public static String makeLink(String url, String text) {
        return StringFormatter.format("<a href=\"%s\">%s</a>", url, text);
    }
}
