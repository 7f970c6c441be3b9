/*
 * Builds share links on the dictionary site as base/path/objectId. For most kinds it appends the
 * logged-in user's id as a shareBy query parameter. getShareUrlByType sends a numeric object type
 * to the matching per-kind builder. The example link is the only kind built without the parameter.
 */
package app.common;

import android.net.Uri;

import account.CurrentUserManager;

import app.ui.StringFormatter;

public class ShareUrls {
    // Adds the logged-in user's id as the "shareBy" query parameter
    private static String appendShareParam(String str) {
        Uri.Builder buildUpon = null;
        try {
            // If parsing or the user lookup throws, the method returns the original string when no
            // builder was created. Otherwise it returns the builder as it stood at that point.
            buildUpon = Uri.parse(str).buildUpon();
            if (CurrentUserManager.INSTANCE.isLoggedIn()) {
                // For example, .../word/abc becomes .../word/abc?shareBy=<user id> for a logged-in
                // user; logged-out users get the address unchanged.
                buildUpon.appendQueryParameter("shareBy", CurrentUserManager.INSTANCE.getCurrentUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buildUpon != null ? buildUpon.toString() : str;
    }
    public static String getAnswerUrl(String objectId) {
        return appendShareParam(buildBaseUrl("answer", objectId));
    }
    public static String getArticleUrl(String objectId) {
        return appendShareParam(buildBaseUrl("article", objectId));
    }

    public static String getExampleUrl(String objectId) {
        return buildBaseUrl("example", objectId);
    }

    public static String getCollectionUrl(String objectId) {
        return appendShareParam(buildBaseUrl("collection", objectId));
    }

    public static String getQuestionUrl(String objectId) {
        return appendShareParam(buildBaseUrl("question", objectId));
    }

    public static String getSentenceUrl(String objectId) {
        return appendShareParam(buildBaseUrl("sentence", objectId));
    }


    public static String getWordUrl(String objectId) {
        return appendShareParam(buildBaseUrl("word", objectId));
    }

    private static String buildBaseUrl(String path, String objectId) {
        return formatUrl("https://m.dictionary.example", path, objectId);
    }
    public static String formatUrl(String baseUrl, String path, String objectId) {
        // The objectId is placed into the path as given, without encoding.
        return StringFormatter.format("%s/%s/%s", baseUrl, path, objectId);
    }
    public static String getShareUrlByType(int objectType, String objectId){
        switch (objectType) {
            case 1:
                return getUserCenterUrl(objectId);
            case 102:
                return getWordUrl(objectId);
            case 103:
                return getExampleUrl(objectId);
            case 120:
                return getSentenceUrl(objectId);
            case 1000:
                return getCollectionUrl(objectId);
            case 210:
                return getArticleUrl(objectId);
            case 431:
                return getQuestionUrl(objectId);
            case 432:
                return getAnswerUrl(objectId);
            // Unmapped types, including 0, yield an empty string rather than null.
            default:
                return "";
        }
    }
    public static String getUserCenterUrl(String objectId) {
        // type=share is added first, so the builder appends shareBy after it, giving
        // ...?type=share&shareBy=<user id>.
        return appendShareParam(buildBaseUrl( "user-center", objectId) + "?type=share");
    }
}
