/*
 * Tests the Q&A home tab, the search screen and the daily leaderboard in Robolectric against a
 * live Q&A server. Each test first creates users, questions or answers through QaServer, then
 * starts the real activity and polls until its list shows the data. Helpers find the home fragment
 * inside MainActivity, switch its pager to the Latest page, and fetch that page's RecyclerView and
 * enclosing refresh layout fresh on each call. Rows are laid out on an oversized canvas so that
 * any position has a view to read. Answers a test creates are collected in the answers field and
 * marked deleted after each test.
 */
package com.alvero.obvitec.ui.fragment.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.prefs2.AppSettings;
import app.qa.daily.DailyAnswerCache;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.entities.DailyAnswerRankX1;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.entities.SearchResultEntity;
import com.alvero.obvitec.ui.MainActivity;
import com.alvero.obvitec.ui.SearchActivity;
import com.alvero.obvitec.ui.qa.QaLeaderBoardActivity;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Q&A home tab's latest list, the search screen and the daily leaderboard, against the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeQaTest {
    /**
     * Ids of answers posted by answer() during the current test; JUnit makes a new instance per
     * test method, so the list starts empty for each test.
     */
    private final List<String> answers = new ArrayList<>();

    @After
    public void removeAnswers() throws Exception {
        // Today's answers count for every later leaderboard: take this test's ones out again.
        for (String id : answers) {
            // Marks the answer deleted by setting its status field rather than removing the row;
            // only ids whose posting returned code 200 were recorded, so each PUT targets an
            // answer that exists.
            QaServer.rest("PUT", "/classes/Answer/" + id, new JSONObject().put("status", "deleted"), null, true);
        }
    }

    /**
     * Posts a question with the title also used as its paragraph content, fails the test unless
     * the reply code is 200, and returns the reply's result, which the tests compare with entity
     * object ids.
     */
    private static String ask(QaServer.User user, String title) throws Exception {
        JSONObject reply = QaServer.call("question-ask", new JSONObject().put("title", title).put("content", "<p>" + title + "</p>"), user);
        assertEquals(reply.toString(), 200, reply.getInt("code"));
        return reply.getString("result");
    }

    private static MainActivity startMain() {
        // Set before buildActivity so that the setting is already in place when setup() runs the
        // activity's create, start and resume calls.
        AppSettings.getInstance().setShowFirstIntoApp(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeQAFragment homeOf(MainActivity main) {
        // Takes the first HomeQAFragment among the activity's top-level fragments; the home tab
        // must already be attached when setup() returns.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeQAFragment) return (HomeQAFragment) fragment;
        }
        throw new AssertionError("MainActivity shows no Q&A home tab");
    }

    private static List<Object> items(RecyclerView recyclerView) {
        // Reads the entities behind the rows from the MultiTypeAdapter, not the views, so it works
        // for positions that are not laid out.
        return ((MultiTypeAdapter) recyclerView.getAdapter()).getItems();
    }

    /** The row view of an adapter position, laid out on a tall screen. */
    private static View rowAt(RecyclerView recyclerView, int position) {
        // Measuring at exactly 1080 by 8000 pixels lets the layout manager bind rows far down the
        // list; findViewByPosition returns null for any row it did not lay out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 8000);
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("no row at " + position);
        return row;
    }

    private static String text(View row, String idName) {
        return ((TextView) AppDriver.find(row, idName)).getText().toString();
    }

    private static int indexOf(List<Object> items, String questionId) {
        for (int i = 0; i < items.size(); i++) {
            // Items that are not QaQuestionEntity are skipped; -1 means the id is absent, which
            // callers check with ">= 0".
            if (items.get(i) instanceof QaQuestionEntity && questionId.equals(((QaQuestionEntity) items.get(i)).getObjectId())) return i;
        }
        return -1;
    }

    /** Shows the Latest tab. */
    private static void showLatest(HomeQAFragment home) {
        ViewPager2 pager = home.requireView().findViewById(com.obvitec.qa.R.id.vp2_qa_list_viewpager);
        // Jumps to page 2 without the smooth scroll, so the switch does not wait on a scroll
        // animation.
        pager.setCurrentItem(2, false);
    }

    /** The Latest tab's list as it stands (its page may be made anew), null before it exists. */
    private static RecyclerView latestList(HomeQAFragment home) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            // Pages are child fragments of the home fragment, and only the one whose FRAGMENT_TAG
            // argument is TAG_FRAGMENT_LATEST and whose view exists is taken.
            if (page instanceof HomeQAListFragment && page.getView() != null
                    && page.requireArguments().getInt(HomeQAFragment.FRAGMENT_TAG) == HomeQAFragment.TAG_FRAGMENT_LATEST) {
                // The RecyclerView is nested under rv_home_item_list, so it is found in two steps.
                return page.requireView().findViewById(com.obvitec.qa.R.id.rv_home_item_list).findViewById(com.obvitec.qa.R.id.recycler_view);
            }
        }
        return null;
    }

    private static List<Object> latestItems(HomeQAFragment home) {
        RecyclerView list = latestList(home);
        // Gives an empty list before the page or its adapter exists, so polling lambdas can call
        // size() with no null checks.
        return list == null || list.getAdapter() == null ? List.of() : items(list);
    }

    private static SmartRefreshLayout latestRefresh(HomeQAFragment home) {
        View view = latestList(home);
        while (!(view instanceof SmartRefreshLayout)) view = (View) view.getParent();
        return (SmartRefreshLayout) view;
    }

    /** Like AppDriver.waitFor, with the main looper's clock moving on, so that the list's animations run. */
    private static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock on by 50 ms per round, so posted and delayed
            // tasks such as list animations run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        // One last check after the deadline catches a condition met during the final round.
        return condition.getAsBoolean();
    }

    private static int liveQuestions() throws Exception {
        // Counts questions whose status is not "deleted"; count=1 with limit=0 asks for the total
        // without returning rows.
        String where = URLEncoder.encode("{\"status\":{\"$ne\":\"deleted\"}}", StandardCharsets.UTF_8);
        return QaServer.rest("GET", "/classes/Question?count=1&limit=0&where=" + where, null, null, true).getInt("count");
    }

    @Test
    public void latestTabLoadsPageAfterPageToTheEndWithNoRepeats() throws Exception {
        QaServer.User asker = QaServer.signUp(QaServer.unique("pages"));
        // more than two pages, the last one short
        int total;
        while ((total = liveQuestions()) <= 25 || total % 10 == 0) ask(asker, QaServer.unique("Paged question "));

        HomeQAFragment home = homeOf(startMain());
        showLatest(home);
        // The first page must hold at least 10 items before any further pages are requested.
        assertTrue("no first page", runUntil(() -> latestItems(home).size() >= 10, 15000));
        // Each autoLoadMore is the list reaching its end; it starts nothing once the last (short) page is in.
        while (true) {
            int before = latestItems(home).size();
            // Waits until the refresh layout is idle again, so that autoLoadMore is only tried
            // from the None state.
            assertTrue("stuck loading after " + before, runUntil(() -> latestRefresh(home).getState() == RefreshState.None, 5000));
            if (!latestRefresh(home).autoLoadMore()) break;
            assertTrue("no page after " + before, runUntil(() -> latestItems(home).size() > before, 15000));
        }
        Set<String> ids = new HashSet<>();
        // Every Latest item is cast to QaQuestionEntity; an item of another type fails the test.
        for (Object item : latestItems(home)) ids.add(((QaQuestionEntity) item).getObjectId());
        assertEquals("repeats", latestItems(home).size(), ids.size());
        // The list must hold every live question counted before MainActivity started.
        assertEquals(total, ids.size());
    }

    @Test
    public void editorsPicksCardShowsAPickedQuestionOnTheFirstLoad() throws Exception {
        QaServer.User asker = QaServer.signUp(QaServer.unique("pick"));
        String picked = ask(asker, QaServer.unique("Picked question "));
        // Reads the question with the highest priority; optInt treats a missing priority as 0.
        JSONObject top = QaServer.rest("GET", "/classes/Question?order=-priority&limit=1", null, null, true).getJSONArray("results").getJSONObject(0);
        // Gives the new question that priority plus one, so it sorts above all others. For
        // example, a top priority of 5 becomes 6.
        QaServer.rest("PUT", "/classes/Question/" + picked, new JSONObject().put("priority", top.optInt("priority") + 1), null, true);

        HomeQAFragment home = homeOf(startMain());
        assertTrue("the editor's picks card never showed the picked question", AppDriver.waitFor(() -> {
            // The card fragment at position 1 is the one this test reads as the editor's picks
            // card.
            Fragment card = home.findCardFragmentByPosition(1);
            // The card's list is found by type through firstList, since no id is used; a missing
            // card or view keeps the wait polling.
            RecyclerView cardList = card == null || card.getView() == null ? null : firstList(card.getView());
            return cardList != null && cardList.getAdapter() != null && indexOf(items(cardList), picked) >= 0;
        }, 15000));
    }

    private static RecyclerView firstList(View view) {
        // Depth-first, in child order, starting with the view itself; returns the first
        // RecyclerView found, or null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void latestTabListsServerQuestionsNewestFirst() throws Exception {
        QaServer.User asker = QaServer.signUp(QaServer.unique("home"));
        String older = ask(asker, QaServer.unique("Older home question "));
        String newer = ask(asker, QaServer.unique("Newer home question "));

        HomeQAFragment home = homeOf(startMain());
        showLatest(home);
        assertTrue("the latest tab did not list both questions",
                AppDriver.waitFor(() -> indexOf(latestItems(home), older) >= 0 && indexOf(latestItems(home), newer) >= 0, 15000));
        RecyclerView list = latestList(home);
        List<Object> items = items(list);
        // The newer question was asked second, so it must come at a lower index.
        assertTrue("newest first", indexOf(items, newer) < indexOf(items, older));
        // Comparing the bound row's title with the entity checks the view binding, not just the
        // adapter data.
        assertEquals(((QaQuestionEntity) items.get(indexOf(items, newer))).getTitle(), text(rowAt(list, indexOf(items, newer)), "tv_qa_title"));
    }

    @Test
    public void searchForATitleWordShowsThatQuestionOnly() throws Exception {
        QaServer.User asker = QaServer.signUp(QaServer.unique("search"));
        // The word is expected to appear in no other question, so the search must return exactly
        // one hit.
        String word = QaServer.unique("zq");
        String wanted = ask(asker, "How is " + word + " used");
        String other = ask(asker, QaServer.unique("Another question "));

        MainActivity main = startMain();
        AppDriver.tap(main.getWindow().getDecorView(), "v_search_toolbar");
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric only records the intent the tap fired, so the test checks its target and
        // builds SearchActivity from that same intent, extras included.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        EditText input = search.findViewById(com.obvitec.qa.R.id.et_search_input);
        // The search starts from the typed text alone; no submit button is tapped.
        input.setText(word);
        RecyclerView results = search.findViewById(com.obvitec.qa.R.id.moji_rv_home_search_result_container);
        List<String> found = new ArrayList<>();
        assertTrue("no search result", AppDriver.waitFor(() -> {
            // found is rebuilt on each poll, so it holds only the latest result list once the wait
            // ends.
            found.clear();
            for (Object item : items(results)) {
                if (item instanceof SearchResultEntity) found.add(((SearchResultEntity) item).getTargetId());
            }
            return !found.isEmpty();
        }, 15000));
        // Requires the wanted question as the only result; the next line also keeps the other
        // question out.
        assertEquals(List.of(wanted), found);
        assertFalse(found.contains(other));
        assertTrue(text(rowAt(results, 0), "tv_title").contains(word));
    }

    @Test
    public void leaderboardOrdersUsersByTodaysAnswerCount() throws Exception {
        QaServer.User asker = QaServer.signUp(QaServer.unique("rankq"));
        String question = ask(asker, QaServer.unique("Leaderboard question "));
        QaServer.User first = QaServer.signUp(QaServer.unique("rankA"));
        QaServer.User second = QaServer.signUp(QaServer.unique("rankB"));
        // Both must reach the top ten whatever other tests answered today.
        JSONObject top = QaServer.call("answer-daily-rank", new JSONObject().put("page", 1).put("limit", 1), null);
        int most = top.getJSONObject("result").getJSONArray("ranks").length() == 0 ? 0
                : top.getJSONObject("result").getJSONArray("ranks").getJSONObject(0).getInt("answeredNum");
        // first posts most+2 answers and second posts most+1, so first ranks above everyone and
        // second comes right after. For example, with most = 3 they post 5 and 4 answers.
        for (int i = 0; i < most + 2; i++) answer(first, question, i);
        for (int i = 0; i < most + 1; i++) answer(second, question, i);

        // A rank cached by an earlier test in this process would hide today's answers.
        Field cached = DailyAnswerCache.class.getDeclaredField("rank");
        cached.setAccessible(true);
        // Passing null as the receiver works only because rank is static; renaming that field in
        // DailyAnswerCache makes getDeclaredField throw here.
        cached.set(null, null);
        QaLeaderBoardActivity board = Robolectric.buildActivity(QaLeaderBoardActivity.class).setup().get();
        RecyclerView list = board.findViewById(com.obvitec.qa.R.id.recyclerView);
        assertTrue("the leaderboard stayed empty", AppDriver.waitFor(() -> !items(list).isEmpty(), 15000));
        List<String> order = new ArrayList<>();
        // Starts at Integer.MAX_VALUE so the first row always passes the non-increasing check.
        int previous = Integer.MAX_VALUE;
        for (Object item : items(list)) {
            DailyAnswerRankX1 rank = (DailyAnswerRankX1) item;
            assertTrue("counts descend", rank.getAnsweredNum() <= previous);
            previous = rank.getAnsweredNum();
            // Rank object ids are compared with user ids below, so each rank row stands for one
            // user.
            order.add(rank.getObjectId());
        }
        assertTrue(order.toString(), order.contains(first.id) && order.contains(second.id));
        assertTrue(order.indexOf(first.id) < order.indexOf(second.id));
        View row = rowAt(list, order.indexOf(first.id));
        assertEquals(first.name, text(row, "tv_name"));
        // The shown ranking is one-based: index 0 must read "1".
        assertEquals(String.valueOf(order.indexOf(first.id) + 1), text(row, "tv_ranking"));
        // contains() is used because the count may be shown with other words around it.
        assertTrue(text(row, "tv_ask_question_count").contains(String.valueOf(most + 2)));
    }

    private void answer(QaServer.User user, String question, int n) throws Exception {
        JSONObject reply = QaServer.call("question-answer",
                new JSONObject().put("targetId", question).put("targetType", 431).put("content", "<p>answer " + n + "</p>"), user);
        assertEquals(reply.toString(), 200, reply.getInt("code"));
        // The id is recorded only after code 200 is checked, so removeAnswers marks only answers
        // that were created.
        answers.add(reply.getString("result"));
    }
}
