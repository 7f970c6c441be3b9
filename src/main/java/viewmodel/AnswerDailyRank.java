/*
 * Cloud API wrapper whose constructor passes the fixed name "answer-daily-rank" to CloudApi; its
 * Companion holds nothing.
 */
package viewmodel;

import app.parse.CloudApi;

public final class AnswerDailyRank extends CloudApi {
    public static final Companion Companion = new Companion();

    public AnswerDailyRank() {
        super("answer-daily-rank");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
