/*
 * A CloudApi subclass that only passes the fixed name "question-list-mine" to its superclass
 * constructor.
 */
package app.qa.api;

import app.parse.CloudApi;

public final class QuestionListMineApi extends CloudApi {
    public static final Companion companion = new Companion();

    public QuestionListMineApi() {
        super("question-list-mine");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
