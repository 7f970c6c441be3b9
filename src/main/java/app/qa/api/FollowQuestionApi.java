/*
 * A CloudApi subclass that only passes the fixed name "followQuestion" to its superclass
 * constructor.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class FollowQuestionApi extends CloudApi {
    public static final Companion companion = new Companion();

    public FollowQuestionApi() {
        super("followQuestion");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
