package app.config;

import java.util.LinkedHashMap;

/**
 * Distribution channels by code, as app/support/MarketLauncher knows their markets. The APK
 * carries no channel block that can be read here, so the app reports the default channel.
 */
public final class ChannelNames {
    public static final String DEFAULT_CHANNEL = "10000";

    private static final LinkedHashMap<String, String> CHANNEL_NAMES = new LinkedHashMap<>();

    static {
        CHANNEL_NAMES.put("10000", "Official");
        CHANNEL_NAMES.put("10001", "Coolapk");
        CHANNEL_NAMES.put("10002", "Google Play");
        CHANNEL_NAMES.put("10003", "Xiaomi");
        CHANNEL_NAMES.put("10004", "Huawei");
        CHANNEL_NAMES.put("10005", "OPPO");
        CHANNEL_NAMES.put("10006", "Samsung");
        CHANNEL_NAMES.put("10007", "Tencent");
        CHANNEL_NAMES.put("10008", "vivo");
        CHANNEL_NAMES.put("10009", "Other");
    }

    private ChannelNames() {
    }

    /**
     * The app's channel code.
     */
    public static String getChannelName() {
        return DEFAULT_CHANNEL;
    }

    /**
     * Channel code to market name, in code order.
     */
    public static LinkedHashMap<String, String> getChannelNames() {
        return CHANNEL_NAMES;
    }
}
