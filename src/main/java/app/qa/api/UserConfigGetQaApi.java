/*
 * A CloudApi subclass that passes "userConfig-get-qa" to its superclass. It has no companion.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class UserConfigGetQaApi extends CloudApi {
    public UserConfigGetQaApi() {
        super("userConfig-get-qa");
    }
}
