/*
 * Drives the Q&A view models against the test server. The tests cover asking a question and
 * finding it in the home list and by search, turning server error codes into the ask screen's
 * string resources, and a session deleted on the server logging the user out. Results arrive
 * asynchronously in LiveData, so each check first polls with AppDriver.waitFor for up to 15000 ms.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import account.CurrentUserManager;

import app.qa.QaEditAskRepository;
import app.qa.WordListRepository;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.entities.SearchResultQuestionItem;
import com.obvitec.qa.R;
import com.zalveno.obvitec.core.model.Question;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import viewmodel.HomeSearchViewModel;
import viewmodel.QaEditViewModel;
import viewmodel.QaQuestionViewModel;

/** The cloud layer (ParseCloudWrapper, CloudResponse, SessionListener) against the server, through the Q&A view models. */
@RunWith(RobolectricTestRunner.class)
public class CloudLayerTest {

    @Test
    public void askedQuestionIsListedOnTheHomeTabAndFoundBySearch() {
        QaServer.logIn(QaServer.signUp("asker"));
        // A unique word makes the search below match only this question, which is why one result
        // is expected.
        String word = QaServer.unique("w");
        String title = "How do I read " + word + "?";

        QaEditViewModel edit = new QaEditViewModel(new QaEditAskRepository(), new WordListRepository());
        edit.questionAsk(title, "<p>context</p>", null, Collections.emptyList(), null);
        assertTrue(AppDriver.waitFor(() -> edit.getAskResult().getValue() != null, 15000));
        assertTrue(edit.getAskResult().getValue().isSuccess());
        // getLastQuery() is taken as the new question's objectId and compared with the list and
        // search results.
        String id = edit.getLastQuery();

        QaQuestionViewModel home = new QaQuestionViewModel();
        home.loadQaList(5, true);
        assertTrue(AppDriver.waitFor(() -> home.getQuestions().getValue() != null, 15000));
        // getSecond() takes the question list out of the pair the home view model posts.
        List<QaQuestionEntity> latest = home.getQuestions().getValue().getSecond();
        assertTrue(latest.stream().anyMatch(q -> q.getObjectId().equals(id) && q.getTitle().equals(title)));

        HomeSearchViewModel search = new HomeSearchViewModel();
        // A non-blank keyword runs SearchEngineV2.searchQuestion in viewModelScope and posts its
        // result. Any earlier search job is cancelled first.
        search.loadSearchQuestion(word);
        assertTrue(AppDriver.waitFor(() -> search.getSearchQuestionData().getValue() != null, 15000));
        SearchResultQuestionItem found = search.getSearchQuestionData().getValue();
        assertEquals(1, found.getResult().size());
        Question question = found.getResult().get(0);
        assertEquals(id, question.getObjectId());
        assertEquals(title, question.getTitle());
    }

    @Test
    public void serverErrorCodesBecomeTheAskScreensMessages() {
        Context context = ApplicationProvider.getApplicationContext();
        QaServer.logIn(QaServer.signUp("asker"));
        QaEditViewModel edit = new QaEditViewModel(new QaEditAskRepository(), new WordListRepository());

        // An empty title is rejected. The server's code arrives unchanged, with the
        // publish-failure string as its message.
        edit.questionAsk("", "<p>no title</p>", null, Collections.emptyList(), null);
        assertTrue(AppDriver.waitFor(() -> edit.getAskResult().getValue() != null, 15000));
        CloudMessage empty = edit.getAskResult().getValue();
        assertEquals(100000001, empty.getCode());
        assertEquals(context.getString(R.string.qa_edit_page_publish_failure), empty.getMessage());

        String title = QaServer.unique("twice ");
        CloudMessage[] replies = new CloudMessage[2];
        // Asking with the same title twice should succeed the first time and be refused as a
        // repeated submit the second time.
        for (int i = 0; i < 2; i++) {
            // The wait compares object identity with the previous reply. It ends only when a new
            // CloudMessage instance is posted, even if the new reply equals the old one.
            CloudMessage before = edit.getAskResult().getValue();
            edit.questionAsk(title, "", null, Collections.emptyList(), null);
            assertTrue(AppDriver.waitFor(() -> edit.getAskResult().getValue() != before, 15000));
            replies[i] = edit.getAskResult().getValue();
        }
        assertTrue(replies[0].isSuccess());
        assertEquals(100000011, replies[1].getCode());
        assertEquals(context.getString(R.string.send_fail_repeated_submit), replies[1].getMessage());
    }

    @Test
    public void aSessionTheServerRejectsReachesTheSessionListener() throws Exception {
        QaServer.User user = QaServer.signUp("revoked");
        QaServer.logIn(user);
        QaQuestionViewModel mine = new QaQuestionViewModel();
        mine.loadCanBeAsked();
        // A first call made while the session is valid shows that loadCanBeAsked succeeds and the
        // user is logged in.
        assertTrue(AppDriver.waitFor(() -> mine.getCanBeAsked().getValue() != null, 15000));
        assertTrue(CurrentUserManager.INSTANCE.isLoggedIn());

        // Looks up the server's _Session row for this user's token, then deletes it, so the token
        // the app still holds is no longer valid on the server.
        String session = QaServer.find("_Session", new JSONObject().put("sessionToken", user.token))
                .getJSONObject(0).getString("objectId");
        QaServer.rest("DELETE", "/sessions/" + session, null, null, true);

        mine.loadCanBeAsked();
        // the app's session listener ends the login
        assertTrue(AppDriver.waitFor(() -> !CurrentUserManager.INSTANCE.isLoggedIn(), 15000));
        // The result of this wait is ignored; it only gives the value time to be cleared, and the
        // next line makes the assertion.
        AppDriver.waitFor(() -> mine.getCanBeAsked().getValue() == null, 5000);
        assertNull(mine.getCanBeAsked().getValue());
    }
}
