/*
 * A CloudApi subclass that passes "inbox-getUnreadNum" to its superclass. It has no companion.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class InboxGetUnreadNumApi extends CloudApi {
    public InboxGetUnreadNumApi() {
        super("inbox-getUnreadNum");
    }
}
