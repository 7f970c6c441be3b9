/*
 * Holds the channel value read from the APK plus the remaining key-value extras; only the channel
 * is exposed.
 */
package app.channel;

import java.util.Map;

public class ChannelInfo {
    private final String channel;
    private final Map<String, String> extras;

    public ChannelInfo(String channel, Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

    public String getChannel() {
        return channel;
    }
}
