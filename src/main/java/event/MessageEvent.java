package event;

import java.util.List;

/**
 * An EventBus message for the screens: its name, and the tag of the screen it is for (null for
 * every screen). A screen receives it when the tag is one of the tags it registered.
 */
public class MessageEvent {
    public final String event;
    public final String tag;

    public MessageEvent(String event, String tag) {
        this.event = event;
        this.tag = tag;
    }

    public boolean matches(String event, List<String> tags) {
        return this.event != null && this.event.equals(event) && (tag == null || (tags != null && tags.contains(tag)));
    }

    public boolean isEvent(String event, List<String> tags) {
        return matches(event, tags);
    }
}
