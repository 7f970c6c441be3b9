/*
 * Passes "comment-list" to CloudApi and overrides getMessage. Only a failed response with code
 * 100000002 gets a localized text. Success and every other failure give empty text, always with
 * the response's code.
 */
package app.qa.api;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.parse.CloudApi;
import app.parse.CloudMessage;
import app.parse.CloudResponse;

public final class CommentListApi extends CloudApi {
    public static final Companion companion = new Companion();

    public CommentListApi() {
        super("comment-list");
    }

    @Override
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        Context context = CoreApplication.getAppContext();
        if (response.isSuccess()) {
            return new CloudMessage("", response.responseCode);
        }
        // Checked only after success is ruled out, so a successful response with this code still
        // gets empty text.
        if (response.responseCode == 100000002) {
            String string = context.getString(R.string.no_operation_permission_author_cancelled_share);
            return new CloudMessage(string, response.responseCode);
        }
        // Every other failure code ends here with empty text, just like success.
        return new CloudMessage("", response.responseCode);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
