/*
 * A CloudApi subclass that only passes the fixed name "inbox-home" to its superclass constructor.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class InboxHomeApi extends CloudApi {
    public static final Companion companion = new Companion();

    public InboxHomeApi() {
        super("inbox-home");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
