/*
 * Tests the answer detail screen against the live server. Every test instance signs up three new
 * users, and seed() has the writer post a question and an answer to it. Helpers post or list
 * comments as a chosen user, open AnswerDetailActivity for that answer as the logged-in viewer and
 * wait for an expected row count, lay out rows, and fill in and send the latest comment dialog.
 * The tests check both the list and the server: a comment and a reply with its replyTo author, a
 * like and an unlike, and a refused reply to one's own comment.
 */
package com.alvero.obvitec.ui.qa;

import static com.alvero.obvitec.AppDriver.find;
import static com.alvero.obvitec.AppDriver.tap;
import static com.alvero.obvitec.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.QaServer.User;
import com.obvitec.qa.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerDetailTest {
    /**
     * Field initializers run per test instance, so each test gets new users: writer owns the
     * question and answer, other adds a comment, and viewer acts in the UI.
     */
    private final User writer = QaServer.signUp(QaServer.unique("writer"));
    private final User other = QaServer.signUp(QaServer.unique("other"));
    private final User viewer = QaServer.signUp(QaServer.unique("viewer"));
    private String answerId;
    private RecyclerView list;

    @Before
    public void seed() throws Exception {
        String questionId = QaServer.call("question-ask", new JSONObject().put("title", QaServer.unique("How do tides work "))
                .put("content", "<p>Moon?</p>"), writer).getString("result");
        // Kept for comment targets and for the intent that open() builds.
        answerId = QaServer.call("question-answer", new JSONObject().put("targetId", questionId).put("targetType", 431)
                .put("content", "<p>Gravity of the moon</p>"), writer).getString("result");
    }

    private String comment(User user, String text) throws Exception {
        // Returns the new comment's objectId, which a test later uses as a reply target.
        return QaServer.call("comment-add", new JSONObject().put("targetId", answerId).put("targetType", 432).put("content", text), user)
                .getJSONObject("result").getString("objectId");
    }

    private JSONArray comments(String targetId, int targetType) throws Exception {
        // Always lists as viewer; the first test expects the newest comment at index 0.
        return QaServer.call("comment-list", new JSONObject().put("targetId", targetId).put("targetType", targetType), viewer)
                .getJSONArray("result");
    }

    private void open(int rows) {
        // Logs in before the activity is built, so the likes and comments it sends are made as
        // viewer.
        QaServer.logIn(viewer);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerDetailActivity.class).putExtra("targetId", answerId);
        Activity activity = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
        list = (RecyclerView) find(find(activity.getWindow().getDecorView(), "answer_detail_refresh_load_layout"), "recycler_view");
        // rows is the expected adapter count: 2 for the answer with no comments, 3 with one
        // comment, and 4 after one more is sent.
        assertTrue("answer loads", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows, 15000));
    }

    /** The row at the position, laid out in a tall list so that every row has a view. */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Laying out a 1080 by 8000 pixel list binds every row, so a view holder exists at the
        // position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void send(String text) {
        // The latest dialog is the comment box opened by the tap or click just before send().
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the comment box shows", dialog != null && dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, "et_input")).setText(text);
        tap(root, "bt_send");
    }

    private String text(View row, String id) {
        return ((TextView) find(row, id)).getText().toString();
    }

    @Test
    public void commentAndReplyReachTheListAndTheServerWithTheirReplyTo() throws Exception {
        String otherComment = comment(other, "Also the sun");
        open(3);
        // Tapping tv_ask_text opens the box for a top-level comment on the answer.
        tap(list.getRootView(), "tv_ask_text");
        send("Nice answer");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10000));
        // The new comment sits at position 2, which pushes other's earlier comment down to
        // position 3.
        assertTrue(waitFor(() -> row(2) != null && find(row(2), "Nice answer") != null, 10000));
        JSONArray top = comments(answerId, 432);
        assertEquals("Nice answer", top.getJSONObject(0).getString("content"));
        assertEquals(viewer.id, top.getJSONObject(0).getJSONObject("author").getString("objectId"));

        // Clicking other's comment row opens the box for a reply to that comment.
        row(3).performClick();
        send("Which sun?");
        assertTrue(waitFor(() -> {
            try {
                JSONArray replies = comments(otherComment, 430);
                return replies.length() == 1 && other.id.equals(replies.getJSONObject(0).getJSONObject("replyTo").getString("objectId"));
            } catch (Exception e) {
                // Checked exceptions from the server call are rethrown as AssertionError, because
                // the lambda cannot throw them.
                throw new AssertionError(e);
            }
        }, 10000));
    }

    @Test
    public void likeRaisesTheCountOnceAndUnlikeLowersIt() throws Exception {
        open(2);
        // The first pass likes and expects the count "1"; the second unlikes and expects the like
        // label, shown when the count is 0.
        for (int liked : new int[] {1, 0}) {
            tap(row(0), "ll_answer_detail_like");
            String shown = liked == 1 ? "1" : ApplicationProvider.getApplicationContext().getString(R.string.like);
            assertTrue(waitFor(() -> shown.equals(text(row(0), "tv_answer_detail_like")), 10000));
            // the count shows at once; the server follows
            assertTrue(waitFor(() -> {
                try {
                    // likedNum sits in a result object nested inside the reply's result.
                    return liked == QaServer.call("answer-details", new JSONObject().put("targetId", answerId), viewer)
                            .getJSONObject("result").getJSONObject("result").getInt("likedNum");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        }
    }

    @Test
    public void replyToOwnCommentIsRefused() throws Exception {
        // The comment is written by the viewer, who also opens the screen, so row 2 is the
        // viewer's own comment.
        comment(viewer, "My own remark");
        open(3);
        Dialog before = ShadowDialog.getLatestDialog();
        row(2).performClick();
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.can_not_replay_myself), ShadowToast.getTextOfLatestToast());
        // No new dialog may appear, and any newer one must not be showing.
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
    }
}
