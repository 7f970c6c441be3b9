package account;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import app.config.ChannelNames;
import main.CoreApplication;

/**
 * Parse server URLs by server type (2 global, 1 china, 3 test global; -1 the default). The app's
 * own type, 2, is the server named by the system property qa.server.url; the others are the
 * URLs the application class names.
 */
public final class ServerUrls {
    public static final String SERVER_URL_PROPERTY = "qa.server.url";
    public static final String DEFAULT_SERVER_URL = "http://localhost:1337/parse";

    private ServerUrls() {
    }

    public static String serverByType(int type) {
        switch (type) {
            case 1:
                return CoreApplication.getApp().getReleaseParseUrl();
            case 3:
                return CoreApplication.getApp().getDebugParseUrl();
            default:
                return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        }
    }

    /**
     * The type whose URL is url (a trailing slash ignored), or -1.
     */
    public static int typeOfServer(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        for (int type : new int[]{2, 1, 3}) {
            if (trimSlash(serverByType(type)).equals(trimSlash(url))) {
                return type;
            }
        }
        return -1;
    }

    /**
     * Adds the platform params the cloud calls also carry (g_os, g_ver, g_channel) to a web URL,
     * leaving any already there.
     */
    public static String withPlatformParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon();
        appendIfAbsent(uri, builder, "g_os", "Android");
        appendIfAbsent(uri, builder, "g_ver", "v" + AppUtils.getAppVersionName());
        appendIfAbsent(uri, builder, "g_channel", ChannelNames.getChannelName());
        return builder.build().toString();
    }

    private static void appendIfAbsent(Uri uri, Uri.Builder builder, String key, String value) {
        if (!TextUtils.isEmpty(value) && uri.getQueryParameter(key) == null) {
            builder.appendQueryParameter(key, value);
        }
    }

    private static String trimSlash(String url) {
        return url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : String.valueOf(url);
    }
}
