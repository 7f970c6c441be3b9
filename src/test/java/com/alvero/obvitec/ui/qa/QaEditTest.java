/*
 * Drives QaEditActivity against the live server to ask a question, refuse a title that is too
 * short, and edit an answer. The editor body is a WebView, so submit() plays the page's part.
 * After the release tap it answers the last evaluated script with the plain text, then hands the
 * markup to the "NoteDetail" JavaScript interface. Each instance signs up its own user and two tag
 * names, and releaseTags clears the tags of that user's questions after each test. Results are
 * checked on the server with QaServer.find and QaServer.call, and in the app through started
 * intents, toasts and the activity's result code.
 */
package com.alvero.obvitec.ui.qa;

import static com.alvero.obvitec.AppDriver.find;
import static com.alvero.obvitec.AppDriver.tap;
import static com.alvero.obvitec.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.QaServer.User;
import com.alvero.obvitec.ui.qa.QaEditActivity.Companion.QuestionMode;
import com.alvero.obvitec.widget.QuestionWebView;
import com.obvitec.qa.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QaEditTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final User user = QaServer.signUp(QaServer.unique("editor"));
    /**
     * Two tag names that exist on the server only once the first test seeds a question with them.
     */
    private final List<String> tags = Arrays.asList(QaServer.unique("tag"), QaServer.unique("tag"));

    @After
    public void releaseTags() throws Exception {
        // Tags in use stay listed by tag-getTags: untag this test's questions so the list stays short.
        for (Object id : ids(QaServer.find("Question", new JSONObject().put("createdBy", user.id)))) {
            // An empty tags array clears the question's tag relations; this runs for every
            // question the test's user created, whether or not it carried tags.
            QaServer.call("tag-setTargetTagRels", new JSONObject().put("tarId", id).put("tarType", 431).put("tags", new JSONArray()), user);
        }
    }

    private static List<Object> ids(JSONArray rows) throws Exception {
        Object[] ids = new Object[rows.length()];
        for (int i = 0; i < rows.length(); i++) ids[i] = rows.getJSONObject(i).getString("objectId");
        return Arrays.asList(ids);
    }

    private Activity open(Intent intent) {
        QaServer.logIn(user);
        // Logs in first, so the activity posts as this test's user; setup() runs the whole
        // start-up lifecycle.
        ActivityController<QaEditActivity> controller = Robolectric.buildActivity(QaEditActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps submit and answers the editor's scripts as its page would: the plain text, then the markup. */
    private void submit(Activity activity, String text, String html) {
        View root = activity.getWindow().getDecorView();
        WebView webView = (WebView) find(root, "supplementWebView");
        tap(root, "tv_qa_edit_question_release");
        // evaluateJavascript callbacks receive values as JSON strings, hence the added quotes; the
        // text must contain no quote or backslash for this plain wrapping.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + text + "\"");
        // Runs the work the callback posted before the markup step.
        shadowOf(Looper.getMainLooper()).idle();
        // A null html skips the markup step; the short-title test passes null.
        if (html != null) {
            ((QuestionWebView.JsInterface) shadowOf(webView).getJavascriptInterface("NoteDetail")).showHTML(html);
        }
    }

    private void tapTag(RecyclerView list, String tag) {
        List<?> items = ((com.drakeet.multitype.MultiTypeAdapter) list.getAdapter()).getItems();
        int position = 0;
        while (!((com.alvero.obvitec.entities.QaTagsSelectedEntity) items.get(position)).getText().equals(tag)) position++;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // A 200-pixel-tall layout after scrolling to the position is enough to bind that row, so
        // its holder is not null.
        list.layout(0, 0, 1080, 200);
        tap(list.findViewHolderForAdapterPosition(position).itemView, "tv_add_tag_content");
    }

    @Test
    public void askingStoresTitleContentAndTagsAndOpensTheDetail() throws Exception {
        // Seeding a question with both tags makes them appear in the edit screen's tag list.
        QaServer.call("question-ask", new JSONObject().put("title", QaServer.unique("Seeding two tags "))
                .put("tags", new JSONArray(tags)), user);
        Activity activity = open(QaEditActivity.Companion.createIntent(app, QuestionMode.NewQuestion, null, null, null, null, null, null, null));
        View root = activity.getWindow().getDecorView();
        String title = QaServer.unique("What makes bread rise ");
        ((EditText) find(root, "et_qa_edit_question_title")).setText(title);
        RecyclerView tagList = (RecyclerView) find(root, "rv_tags_list");
        // Waits for at least the two seeded tags before looking them up by text.
        assertTrue("tags load", waitFor(() -> tagList.getAdapter().getItemCount() >= 2, 10000));
        for (String tag : tags) tapTag(tagList, tag);
        // Clears earlier recorded starts, so the next started activity is the one opened after
        // submitting.
        shadowOf(app).clearNextStartedActivities();
        submit(activity, "Yeast", "<p>Yeast?</p>");

        JSONObject where = new JSONObject().put("createdBy", user.id).put("title", title);
        assertTrue("stored", waitFor(() -> QaServer.find("Question", where).length() == 1, 10000));
        // the reply comes after the row is stored; the tip then shows for 3 s
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(app).peekNextStartedActivity() != null;
        }, 10000);
        JSONObject question = QaServer.find("Question", where).getJSONObject(0);
        assertEquals("<p>Yeast?</p>", question.getString("content"));
        JSONArray stored = question.getJSONArray("tags");
        // The tags are compared as sets, so their stored order does not matter; the next line
        // rules out extra tags.
        assertEquals(new java.util.HashSet<>(tags), new java.util.HashSet<>(Arrays.asList(stored.getString(0), stored.getString(1))));
        assertEquals(2, stored.length());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the detail opens", next);
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(question.getString("objectId"), next.getStringExtra("targetId"));
    }

    @Test
    public void emptyOrShortTitleIsRefusedWithTheCodesMessage() throws Exception {
        Activity activity = open(QaEditActivity.Companion.createIntent(app, QuestionMode.NewQuestion, null, null, null, null, null, null, null));
        View root = activity.getWindow().getDecorView();
        assertFalse("submit is off while the title is empty", find(root, "tv_qa_edit_question_release").isClickable());
        ((EditText) find(root, "et_qa_edit_question_title")).setText("Too short");
        submit(activity, "Some content", null);
        // A wait that never succeeds, used only to let one second pass for the toast.
        waitFor(() -> false, 1000);
        assertNotNull(ShadowToast.getLatestToast());
        // The toast text is read from its view's android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.qa_title_count_not_enough), message.getText().toString());
        // A refused question must leave nothing stored for this user.
        assertEquals(0, QaServer.find("Question", new JSONObject().put("createdBy", user.id)).length());
    }

    @Test
    public void editingAnAnswerChangesItsContentOnTheServer() throws Exception {
        User asker = QaServer.signUp(QaServer.unique("asker"));
        String questionId = QaServer.call("question-ask", new JSONObject().put("title", QaServer.unique("Why do cats purr ")), asker).getString("result");
        String answerId = QaServer.call("question-answer", new JSONObject().put("targetId", questionId).put("targetType", 431)
                .put("content", "<p>old</p>"), user).getString("result");
        // EditAnswer mode is given the answer id and its current content; the other arguments stay
        // null.
        Activity activity = open(QaEditActivity.Companion.createIntent(app, QuestionMode.EditAnswer, answerId, null, null, "<p>old</p>", null, null, null));
        submit(activity, "Contentment", "<p>Contentment</p>");

        JSONObject where = new JSONObject().put("objectId", answerId).put("content", "<p>Contentment</p>");
        // The query matches both the id and the new content, so it succeeds only after the edit is
        // saved.
        assertTrue("stored", waitFor(() -> QaServer.find("Answer", where).length() == 1, 10000));
        // Four seconds of looper time let delayed work run, so the activity finishes before the
        // next checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject shown = QaServer.call("answer-details", new JSONObject().put("targetId", answerId), user).getJSONObject("result").getJSONObject("result");
        assertEquals("<p>Contentment</p>", shown.getString("content"));
    }
}
