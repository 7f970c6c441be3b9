/*
 * Tests what the app keeps on the device. The first test seeds a question with two answers through
 * the test server, opens the question screen on it, and checks the Question and Answer rows
 * written to Realm. The second accepts the agreement on the splash, imitates a process restart by
 * flushing and dropping the cached SharedPreferences, and checks that the accepted state is still
 * read.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.prefs2.AppSettings;
import app.realm2.RealmCacheManager;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.ui.MainActivity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;
import com.zalveno.obvitec.core.model.Answer;
import com.zalveno.obvitec.core.model.Question;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import session.AppSession;

/** Local data: the Q&A rows the question screen saves in Realm, and settings kept over a restart. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Test
    public void theQuestionScreenSavesTheQuestionAndItsAnswersForTheCacheQueries() throws Exception {
        // Two accounts let the test tell the question's creator (asker) apart from the answers'
        // author (helper).
        QaServer.User asker = QaServer.signUp("asker");
        QaServer.User helper = QaServer.signUp("helper");
        String title = QaServer.unique("cached ");
        String id = QaServer.call("question-ask", new JSONObject().put("title", title).put("content", "<p>why</p>"), asker)
                .getString("result");
        for (String text : new String[]{"first answer", "second answer"}) {
            QaServer.call("question-answer", new JSONObject().put("targetId", id).put("content", text), helper);
        }

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionDetailActivity.class)
                .putExtra("question_detail_activity_intent_extra_key", id);
        // setup() runs the activity through create, start and resume. The Realm writes then happen
        // asynchronously, which is why the next check waits.
        Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup();

        RealmCacheManager data = AppSession.getInstance().getDataSource();
        Realm qaRealm = data.getRealmForClass(Answer.class, null);
        // waitFor polls for up to 15000 ms. Seeing two answer rows marks the cache as written
        // before the question row is read.
        assertTrue(AppDriver.waitFor(() -> qaRealm.where(Answer.class).equalTo("targetId", id).count() == 2, 15000));
        Question question = data.getRealmForClass(Question.class, null).where(Question.class).equalTo("objectId", id).findFirst();
        assertNotNull(question);
        assertEquals(title, question.getTitle());
        assertEquals(asker.id, question.getCreatedBy());
        // The stored answer count must match the two answers posted above.
        assertEquals(2, question.getAnsweredNum());
        List<String> answers = qaRealm.where(Answer.class).equalTo("targetId", id).findAll().stream()
                .map(a -> a.getContent() + " by " + a.getCreatedBy()).sorted().collect(Collectors.toList());
        assertEquals(List.of("first answer by " + helper.id, "second answer by " + helper.id), answers);
    }

    @Test
    public void theAgreementAcceptedOnTheSplashIsStillAcceptedAfterARestart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Before the agreement is accepted, the flag reads false.
        assertFalse(AppSettings.getInstance().isShowFirstIntoApp());
        // The launch goes through the splash with tv_agree and must end on MainActivity.
        assertTrue(AppDriver.launch("tv_agree") instanceof MainActivity);

        // A restart: pending writes reach their files, the process's open preferences are gone, and the app
        // opens them again at start (BaseApplication.initSdks).
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        // init reads the preferences back from their files, as a new process would.
        AppSettings.getInstance().init(app);

        assertTrue(AppSettings.getInstance().isShowFirstIntoApp());
        // This launch is given no view id, so it must reach MainActivity without the agreement
        // step.
        Activity next = AppDriver.launch();
        assertTrue(next instanceof MainActivity);
    }
}
