/*
 * Passes "tag-setTargetTagRels" to CloudApi and overrides getMessage with a two-way choice.
 * Success gets the publish-success text. Every failure, whatever its code, gets the
 * publish-failure text. Both messages keep the response's code.
 */
package app.qa.api;

import android.content.Context;

import com.obvitec.qa.R;

import main.CoreApplication;
import app.parse.CloudApi;
import app.parse.CloudMessage;
import app.parse.CloudResponse;

public final class TagSetTargetTagRelsApi extends CloudApi {
    public static final Companion companion = new Companion();

    public TagSetTargetTagRelsApi() {
        super("tag-setTargetTagRels");
    }

    @Override
    public <T> CloudMessage getMessage(CloudResponse<T> response) {
        Context context = CoreApplication.getAppContext();
        if (response.isSuccess()) {
            String string = context.getString(R.string.qa_edit_page_publish_success);
            return new CloudMessage(string, response.responseCode);
        }
        // No failure code is singled out, so 100000011 and 100000013 both yield the same
        // publish-failure text.
        String string2 = context.getString(R.string.qa_edit_page_publish_failure);
        return new CloudMessage(string2, response.responseCode);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
