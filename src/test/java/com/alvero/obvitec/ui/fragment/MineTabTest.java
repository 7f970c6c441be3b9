/*
 * Covers the Me tab and the screens it leads to. ask and answer call cloud functions as the given
 * user and assert a 200 code in the reply. myQaTab taps a count entry, builds the started
 * MyQaActivity, checks its layout and polls until the tab with the given target key lists question
 * ids. Tests that need data create it before logging in, so the screens load rows that already
 * exist. Each test that builds MainActivity first marks the first run as done, and the rest check
 * the unread dot, the can-be-asked switch, the contact sheet and the rate dialog.
 */
package com.alvero.obvitec.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs2.AppSettings;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.ui.MainActivity;
import com.alvero.obvitec.ui.fragment.qa.MyQaFragment;
import com.alvero.obvitec.ui.qa.MyQaActivity;
import com.alvero.obvitec.ui.qa.MyQuestionActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My Q&A's asked and answered tabs, the unread dot on the Me tab, and the "can be asked" switch. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private static String ask(QaServer.User user, String title) throws Exception {
        // Only a title is sent; the reply's result is the new question id.
        JSONObject reply = QaServer.call("question-ask", new JSONObject().put("title", title), user);
        assertEquals(reply.toString(), 200, reply.getInt("code"));
        return reply.getString("result");
    }

    private static void answer(QaServer.User user, String question) throws Exception {
        JSONObject reply = QaServer.call("question-answer",
                new JSONObject().put("targetId", question).put("targetType", 431).put("content", "<p>An answer</p>"), user);
        assertEquals(reply.toString(), 200, reply.getInt("code"));
    }

    /** Taps the Me tab's count entry, opens My Q&A as it is started and gives the question ids its tab lists. */
    private static List<String> myQaTab(MainActivity main, String entry, String type) {
        // entry is a view id name; the tap should start MyQaActivity, which is then built from
        // that same intent.
        AppDriver.tap(main.getWindow().getDecorView(), entry);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyQaActivity.class.getName(), intent.getComponent().getClassName());
        MyQaActivity activity = Robolectric.buildActivity(MyQaActivity.class, intent).setup().get();
        View name = activity.findViewById(com.obvitec.qa.R.id.tv_my_qa_user_name);
        View tabs = activity.findViewById(com.obvitec.qa.R.id.tl_my_qa);
        AppDriver.waitFor(() -> tabs.getHeight() > 0, 3000);
        // Waits up to 3 s for the tabs to get a height, then requires that the name is laid out
        // and that the tabs start at or below its bottom.
        assertTrue("the tabs are not below the name", name.getHeight() > 0 && tabs.getTop() >= name.getBottom());
        List<String> ids = new ArrayList<>();
        // Ids are cleared on each poll and refilled, so polls don't add duplicates; if several
        // fragments match, the last one's list is kept. Only fragments with a view and the
        // requested target key are read, only question entities count, and the wait ends once any
        // id is found, or after 15 s.
        assertTrue(type + " listed nothing", AppDriver.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyQaFragment && fragment.getView() != null
                        && type.equals(fragment.requireArguments().getString(MyQaFragment.EXTRA_TARGET_KEY))) {
                    RecyclerView list = fragment.requireView().findViewById(com.obvitec.qa.R.id.recycler_view);
                    ids.clear();
                    for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
                        if (item instanceof QaQuestionEntity) ids.add(((QaQuestionEntity) item).getObjectId());
                    }
                }
            }
            return !ids.isEmpty();
        }, 15000));
        return ids;
    }

    @Test
    public void myQaListsTheQuestionAskedAndTheQuestionAnswered() throws Exception {
        QaServer.User me = QaServer.signUp(QaServer.unique("mine"));
        QaServer.User other = QaServer.signUp(QaServer.unique("other"));
        String asked = ask(me, QaServer.unique("My own question "));
        String answered = ask(other, QaServer.unique("Someone else's question "));
        answer(me, answered);
        QaServer.logIn(me);
        AppSettings.getInstance().setShowFirstIntoApp(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(main.getWindow().getDecorView(), "Me");
        AppDriver.waitFor(() -> AppDriver.find(main.getWindow().getDecorView(), "favCountContainer") != null, 5000);

        // Each tab must list exactly one id: the question asked by me on the first tab, the one
        // answered by me on the second.
        assertEquals(List.of(asked), myQaTab(main, "favCountContainer", "isMyAsked"));
        assertEquals(List.of(answered), myQaTab(main, "fansCountContainer", "isMyAnswered"));
    }

    @Test
    public void meTabDotShowsUnreadNotificationsOnly() throws Exception {
        QaServer.User me = QaServer.signUp(QaServer.unique("dot"));
        QaServer.User other = QaServer.signUp(QaServer.unique("answerer"));
        // Another user answers my question, leaving me an unread notification.
        answer(other, ask(me, QaServer.unique("Question with an answer ")));
        QaServer.logIn(me);
        AppSettings.getInstance().setShowFirstIntoApp(true);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View dot = controller.get().findViewById(com.obvitec.qa.R.id.messageDot);
        assertTrue("no dot for an unread answer", AppDriver.waitFor(() -> dot.getVisibility() == View.VISIBLE, 15000));

        // Once read, the next resume hides it.
        JSONObject read = QaServer.call("inbox-read", new JSONObject().put("details",
                new JSONArray().put(new JSONObject().put("activityType", 72).put("srcTypes", new JSONArray()))), me);
        assertEquals(read.toString(), 200, read.getInt("code"));
        controller.pause().resume();
        assertTrue("dot stayed after reading", AppDriver.waitFor(() -> dot.getVisibility() == View.GONE, 15000));
    }

    @Test
    public void switchingCanBeAskedOffIsStoredOnTheServer() throws Exception {
        QaServer.User me = QaServer.signUp(QaServer.unique("askable"));
        QaServer.logIn(me);

        MyQuestionActivity activity = Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
        CompoundButton canBeAsked = activity.findViewById(com.obvitec.qa.R.id.switch_can_cansult);
        // The switch appears only once the config has loaded, up to 15 s.
        assertTrue("the switch never showed", AppDriver.waitFor(() -> canBeAsked.getVisibility() == View.VISIBLE, 15000));
        assertTrue("a new user can be asked", canBeAsked.isChecked());

        // The click turns the switch off; the server's qa config is polled until canBeAsked is
        // false.
        canBeAsked.performClick();
        assertTrue("not stored on the server", AppDriver.waitFor(() -> {
            try {
                return !QaServer.call("userConfig-get-qa", new JSONObject(), me).getJSONObject("result")
                        .getJSONObject("config").getBoolean("canBeAsked");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15000));
    }

    @Test
    public void theContactUsSheetClosesWhenTheScreenIsRebuilt() {
        AppSettings.getInstance().setShowFirstIntoApp(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.tap(controller.get().getWindow().getDecorView(), "Me");
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(controller.get().getWindow().getDecorView(), controller.get().getString(com.obvitec.qa.R.string.mine_page_item_contact_us));
        // Opening contact us adds a fragment tagged "FeedbackDialog"; after recreate, no fragment
        // with that tag may be restored.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("FeedbackDialog") != null);
        controller.recreate();
        AppDriver.waitFor(() -> false, 300);
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("FeedbackDialog"));
    }

    @Test
    public void rateUsOnTheMeTabOpensADialogWithItsTextAndButtons() {
        AppSettings.getInstance().setShowFirstIntoApp(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(main.getWindow().getDecorView(), "Me");
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(main.getWindow().getDecorView(), main.getString(com.obvitec.qa.R.string.mine_page_app_score));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        // Each of the three strings must be found in the dialog and laid out with a positive
        // height.
        for (int text : new int[]{com.obvitec.qa.R.string.review_moji_if_you_like, com.obvitec.qa.R.string.review_favorable_comment,
                com.obvitec.qa.R.string.review_feedback_comment}) {
            View view = AppDriver.find(shown, main.getString(text));
            assertTrue(main.getString(text), view != null && view.getHeight() > 0);
        }
    }
}
