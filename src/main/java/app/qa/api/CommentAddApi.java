/*
 * Passes "comment-add" to CloudApi and overrides getMessage. A successful response maps to a
 * CloudMessage with empty text. A failed response maps to a localized text chosen by its code.
 * Every message keeps the response's code.
 */
package app.qa.api;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.parse.CloudApi;
import app.parse.CloudMessage;
import app.parse.CloudResponse;

public final class CommentAddApi extends CloudApi {
    public static final Companion companion = new Companion();

    public CommentAddApi() {
        super("comment-add");
    }

    @Override
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        Context context = CoreApplication.getAppContext();
        if (response.isSuccess()) {
            // On success the text is the empty string, so no success wording comes from this
            // class.
            return new CloudMessage("", response.responseCode);
        }
        // Three failure codes get dedicated texts. For example, a failed response with 100000009
        // yields the frozen-account text. Any other failure gets the generic send-failure text.
        switch (response.responseCode) {
            case 100000009:
                String string = context.getString(R.string.user_account_is_frozen);
                return new CloudMessage(string, response.responseCode);
            case 100000011:
                String string2 = context.getString(R.string.send_fail_repeated_submit);
                return new CloudMessage(string2, response.responseCode);
            case 100000012:
                String string3 = context.getString(R.string.publish_content_violation_need_re_edit);
                return new CloudMessage(string3, response.responseCode);
            default:
                String string4 = context.getString(R.string.send_fail);
                return new CloudMessage(string4, response.responseCode);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
