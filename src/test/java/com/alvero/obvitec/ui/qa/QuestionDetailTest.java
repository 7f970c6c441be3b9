/*
 * Drives the question detail screen under Robolectric against the server reached through QaServer.
 * Each test posts a question from one account and answers from two others, then opens
 * QuestionDetailActivity on it and acts on its views through AppDriver. It checks the server's own
 * question-details record as well as the screen. ask() has to run first, since it sets questionId,
 * which open() and details() both read. open() blocks until the answer list holds both answers, so
 * each test starts from a loaded screen.
 */
package com.alvero.obvitec.ui.qa;

import static com.alvero.obvitec.AppDriver.find;
import static com.alvero.obvitec.AppDriver.tap;
import static com.alvero.obvitec.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.QaServer.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {
    /**
     * JUnit builds a new instance for each test method, so every test signs up three new accounts
     * and asks its own question, and counts never carry over between tests.
     */
    private final User asker = QaServer.signUp(QaServer.unique("asker"));
    private final User first = QaServer.signUp(QaServer.unique("first"));
    private final User second = QaServer.signUp(QaServer.unique("second"));
    private String questionId;

    private String ask() throws Exception {
        // The title gets a unique suffix, and the server's "result" is the new question's id, kept
        // for open() and details().
        questionId = QaServer.call("question-ask", new JSONObject().put("title", QaServer.unique("Why is the sky blue "))
                .put("content", "<p>Asking for a friend</p>"), asker).getString("result");
        for (User user : new User[] {first, second}) {
            // Each of first and second answers the question by its id with the targetType given
            // here; open() waits for exactly these two answers.
            QaServer.call("question-answer", new JSONObject().put("targetId", questionId).put("targetType", 431)
                    .put("content", "<p>Answer by " + user.name + "</p>"), user);
        }
        return questionId;
    }

    private Activity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionDetailActivity.class)
                .putExtra("targetId", questionId);
        Activity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), "rv_question_detail_answer_list");
        // Polls up to 15 s for the adapter to hold exactly two rows; any other count, such as a
        // third answer, fails here.
        assertTrue("answers load", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15000));
        return activity;
    }

    private JSONObject details(User user) throws Exception {
        // Reads as the given user (null in the report test), so per-user fields like isFollowed
        // reflect that account.
        return QaServer.call("ui-api-question-details", new JSONObject().put("questionId", questionId), user)
                .getJSONObject("result").getJSONObject("question-details").getJSONObject("result");
    }

    @Test
    public void opensWithBothAnswers() throws Exception {
        ask();
        Activity activity = open();
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), "rv_question_detail_answer_list");
        // Forces a layout at 1080 px wide and at most 4000 px tall so the rows exist as child
        // views before their names are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) find(list.getChildAt(i), "tv_question_detail_answer_name")).getText().toString());
        }
        assertTrue(names.toString(), names.contains(first.name) && names.contains(second.name));
    }

    @Test
    public void followThenUnfollowChangesTheStateOnTheServer() throws Exception {
        ask();
        // Logging in before open() makes the screen act as first, whose follow state
        // details(first) then reads.
        QaServer.logIn(first);
        View root = open().getWindow().getDecorView();
        tap(root, "Follow");
        assertTrue(waitFor(() -> find(root, "Following") != null, 10000));
        // followedNum is 1 because first is the only follower of a question created in this test.
        assertTrue(details(first).getBoolean("isFollowed"));
        assertEquals(1, details(first).getInt("followedNum"));
        tap(root, "Following");
        assertTrue(waitFor(() -> find(root, "Follow") != null, 10000));
        assertEquals(false, details(first).getBoolean("isFollowed"));
        assertEquals(0, details(first).getInt("followedNum"));
    }

    @Test
    public void reportWhileLoggedOutOpensLogin() throws Exception {
        ask();
        Activity activity = open();
        tap(activity.getWindow().getDecorView(), "moji_toolbar_right_image");
        // The toolbar's right image opens a popup menu; the newest popup window known to the
        // application shadow is taken as that menu.
        PopupWindow popup = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertNotNull(popup);
        tap(popup.getContentView(), "Report");
        Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        // The started intent may be recorded on the application shadow or on the activity's, so
        // both are checked.
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity starts", next);
        assertEquals(com.alvero.hcbase.ui.LoginActivity.class.getName(), next.getComponent().getClassName());
        // Queried with no user; reportedNum still being 0 shows the logged-out report led to login
        // without reaching the server.
        assertEquals(0, details(null).getInt("reportedNum"));
    }
}
