/*
 * Passes "question-edit" to CloudApi and overrides getMessage to turn a CloudResponse into a
 * CloudMessage with a localized text and the response's code. Success gets the update-success
 * text. Failures with 100000011, 100000012 or 100000013 get specific texts, and any other failure
 * gets the update-failure text.
 */
package app.qa.api;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.parse.CloudApi;
import app.parse.CloudMessage;
import app.parse.CloudResponse;

public final class QuestionEditApi extends CloudApi {
    public static final Companion companion = new Companion();

    public QuestionEditApi() {
        super("question-edit");
    }

    @Override
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        // The context is obtained before the success test because each branch calls getString on
        // it.
        Context context = CoreApplication.getAppContext();
        if (response.isSuccess()) {
            String string = context.getString(R.string.qa_edit_page_update_success);
            return new CloudMessage(string, response.responseCode);
        }
        // Only failed responses reach this switch. A failed 100000012 yields the content-violation
        // re-edit text, but a successful 100000012 still gets the update-success text.
        switch (response.responseCode) {
            case 100000011:
                String string2 = context.getString(R.string.send_fail_repeated_submit);
                return new CloudMessage(string2, response.responseCode);
            case 100000012:
                String string3 = context.getString(R.string.publish_content_violation_need_re_edit);
                return new CloudMessage(string3, response.responseCode);
            case 100000013:
                String string4 = context.getString(R.string.qa_edit_page_too_many_identical_characters);
                return new CloudMessage(string4, response.responseCode);
            // Any other failure, for example code 100000007, maps to the update-failure text with
            // 100000007 as its code.
            default:
                String string5 = context.getString(R.string.qa_edit_page_update_failure);
                return new CloudMessage(string5, response.responseCode);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
