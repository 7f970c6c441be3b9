/*
 * A CloudApi subclass that only passes the fixed name "search-circle" to its superclass
 * constructor.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class SearchCircleApi extends CloudApi {
    public static final Companion companion = new Companion();

    public SearchCircleApi() {
        super("search-circle");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
