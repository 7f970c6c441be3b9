/*
 * Sends a question's web link through FacadeActivity and checks where it leads, then uses the
 * question screen's share sheet. setUp marks the first run as done, sets the splash field and has
 * a new user ask a question with a unique title. openLink returns the screen FacadeActivity
 * starts; openShareSheet builds that screen, waits for the question, opens the toolbar menu and
 * clicks the share row. It returns the entries of the sheet's second delegate. Tests check the
 * link target, the copied link, the chooser's text and the share record on the server.
 */
package com.alvero.obvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.test.core.app.ApplicationProvider;

import app.prefs2.AppSettings;
import app.qa.dialog.ShareDialog2;

import com.alvero.obvitec.entities.CommonShareHorRvEntity;
import com.alvero.obvitec.entities.ShareIconTextEntity;
import com.alvero.obvitec.ui.FacadeActivity;
import com.alvero.obvitec.ui.SplashActivity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Question links open the question; the share sheet copies the link, hands it to "more" and records the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private QaServer.User asker;
    private String qid;
    private String title;

    @Before
    public void setUp() throws Exception {
        // Marks the first run as done, the same state StartTest sees after the agreement is
        // accepted.
        AppSettings.getInstance().setShowFirstIntoApp(true);
        SplashActivity.splashShown = 1;
        asker = QaServer.signUp("asker");
        title = QaServer.unique("Shared question ");
        qid = QaServer.call("question-ask", new JSONObject().put("title", title).put("content", "<p>body</p>"), asker).getString("result");
    }

    /** Opens the question's link as the system does and returns the screen it leads to. */
    private Intent openLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.dictapp.example/question/" + qid));
        Robolectric.buildActivity(FacadeActivity.class, link).setup();
        // FacadeActivity starts the next screen, which is read from the application's shadow.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the question from its link, then the share sheet from the toolbar's "more" menu. */
    private List<ShareIconTextEntity> openShareSheet() throws Exception {
        Intent next = openLink();
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, next).setup().get();
        assertTrue("question loaded", AppDriver.waitFor(() -> detail.getQuestionDetail() != null, 15000));
        detail.binding.tbQuestionDetail.getRightImageView().performClick();
        // The popup is a Kotlin lazy property, so its delegate field is read by reflection and
        // getValue yields the popup.
        java.lang.reflect.Field field = QuestionDetailActivity.class.getDeclaredField("popupWindow$delegate");
        field.setAccessible(true);
        ListPopupWindow popup = (ListPopupWindow) ((kotlin.Lazy<?>) field.get(detail)).getValue();
        assertTrue(popup.isShowing());
        View share = null;
        // Each menu row is built with getView and searched for the share text; the loop stops at
        // the first match.
        for (int i = 0; i < popup.getListView().getAdapter().getCount() && share == null; i++) {
            View row = popup.getListView().getAdapter().getView(i, null, popup.getListView());
            share = AppDriver.find(row, app.getString(com.obvitec.qa.R.string.question_detail_page_share)) != null ? row : null;
        }
        assertNotNull("share in the menu", share);
        share.performClick();
        ShareDialog2 dialog = (ShareDialog2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Entry 0 of this list copies the link and entry 2 is "more", as the tests use them.
        return ((CommonShareHorRvEntity) dialog.getDelegateEntities().get(1)).getData();
    }

    @Test
    public void questionLinkOpensQuestionDetail() {
        Intent next = openLink();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(qid, next.getStringExtra("question_detail_activity_intent_extra_key"));
    }

    @Test
    public void copyLinkPutsTheShareUrlWithShareByOnTheClipboard() throws Exception {
        QaServer.User reader = QaServer.signUp("reader");
        QaServer.logIn(reader);
        // The callback takes one argument, passed as null.
        openShareSheet().get(0).getCallback().invoke(null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The reader who is logged in, not the asker, appears as shareBy.
        assertEquals("https://m.dictionary.example/question/" + qid + "?shareBy=" + reader.id,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void moreSendsTitleAndLinkAndTheServerRecordsTheShare() throws Exception {
        // No one is logged in here, unlike the copy test.
        openShareSheet().get(2).getCallback().invoke(null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Starts with the link, a space, then the title inside 「」.
        assertTrue(text, text.startsWith("https://m.dictionary.example/question/" + qid + " 「" + title + "」"));
        JSONObject where = new JSONObject().put("type", 23).put("targetId", qid).put("targetType", 431);
        // Polls for up to 10 s for exactly one matching row.
        assertTrue("share recorded", AppDriver.waitFor(() -> QaServer.find("Activity", where).length() == 1, 10000));
    }
}
