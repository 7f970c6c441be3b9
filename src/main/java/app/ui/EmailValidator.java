/*
 * Checks whether a string is a well-formed email address, first rejecting wide characters and then
 * matching the whole string against one address pattern.
 */
package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator for email addresses.
 */
public class EmailValidator {

    /**
     * 限制输入的邮箱格式是ASCII码
     */

    private final static Pattern nonAsciiPattern = Pattern.compile("[^\\x00-\\xff]", Pattern.CASE_INSENSITIVE);

    /**
     * 验证邮箱的正则
     */
    private final static Pattern emailPattern = Pattern.compile("^\\s*\\w+(?:\\.?[\\w-+%]+)*@[a-zA-Z\\d]+(?:[-.][a-zA-Z\\d]+)*\\.[a-zA-Z]+\\s*$",
            Pattern.CASE_INSENSITIVE);

    public static boolean containsNonAscii(String email) {
        if (email == null || email.length() <= 0) {
            return false;
        }

        Matcher matcher = nonAsciiPattern.matcher(email);
        // find() looks for a single match anywhere in the string, and the class only flags
        // characters above U+00FF.
        return matcher.find();
    }

    public static boolean isEmail(String email) {
        if (email == null || email.length() <= 0) {
            return false;
        }

        // The character check runs before the pattern, so input containing any character above
        // U+00FF is rejected at once.
        if (containsNonAscii(email)) {
            return false;
        }
        Matcher emailMatcher = emailPattern.matcher(email);
        // matches() must cover the whole string, but the pattern accepts leading and trailing
        // whitespace; " a.b@x-y.com " passes.
        return emailMatcher.matches();
    }
}
