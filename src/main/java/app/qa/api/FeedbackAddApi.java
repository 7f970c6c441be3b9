/*
 * Passes "feedback-add" to CloudApi and overrides getMessage. Success gets the
 * quick-feedback-succeed text. Three failure codes get their own texts, and any other failure gets
 * the quick-feedback-error text. Every message carries the response's code.
 */
package app.qa.api;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.parse.CloudApi;
import app.parse.CloudMessage;
import app.parse.CloudResponse;

public final class FeedbackAddApi extends CloudApi {
    public static final Companion companion = new Companion();

    public FeedbackAddApi() {
        super("feedback-add");
    }

    @Override
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        // Fetched before the success check because every branch calls getString on it.
        Context context = CoreApplication.getAppContext();
        if (response.isSuccess()) {
            String string = context.getString(R.string.mine_page_quick_feedback_succeed);
            return new CloudMessage(string, response.responseCode);
        }
        // Reached only on failure, so a successful response with 100000007 still gets the success
        // text. A failed one with 100000007 gets the feedback-limit text.
        switch (response.responseCode) {
            case 100000007:
                String string2 = context.getString(R.string.mine_page_feedback_limit);
                return new CloudMessage(string2, response.responseCode);
            case 100000011:
                String string3 = context.getString(R.string.send_fail_repeated_submit);
                return new CloudMessage(string3, response.responseCode);
            case 100000013:
                String string4 = context.getString(R.string.mine_page_feedback_content_illegal);
                return new CloudMessage(string4, response.responseCode);
            // Covers every other failure code, for example 100000012, which this class does not
            // single out.
            default:
                String string5 = context.getString(R.string.mine_page_quick_feedback_error);
                return new CloudMessage(string5, response.responseCode);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
