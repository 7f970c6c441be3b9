/*
 * Turns server answer results into Answer entities and stores them in Realm. Each public sync
 * method creates an empty list and hands RealmUtils.executeTransaction a lambda. The matching
 * private helper serializes each result to JSON with the shared Gson and parses that JSON back as
 * an Answer through parseAnswer. For every successful parse it adds the Answer to the list and
 * calls insertOrUpdate. Results that fail to parse are dropped without error, so the returned list
 * can be shorter than the input.
 */
package answer.sync;

import app.cloud.JsonUtils;
import app.realm2.RealmCacheManager;

import com.google.gson.Gson;
import com.zalveno.obvitec.core.model.Answer;
import com.alvero.obvitec.entities.AnswerDetailResult;
import com.alvero.obvitec.entities.AnswerListResultX;

import app.utils.RealmUtils;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public final class AnswerSaver {

    public static final AnswerSaver INSTANCE = new AnswerSaver();

    private AnswerSaver() {
    }

    /**
     * Returns null instead of throwing when Gson rejects the JSON, because any exception is
     * swallowed; every caller in this class checks for null before storing.
     */
    public final Answer parseAnswer(String banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Answer answer = null;
        try {
            answer = JsonUtils.gson.fromJson(banner, Answer.class);
        } catch (Exception e) {
        }
        return answer;
    }

    /**
     * The returned list holds at most one Answer, and is empty when the converted detail does not
     * parse.
     */
    public final List<Answer> syncAnswerDetail(RealmCacheManager mgr, final AnswerDetailResult answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Class<Answer> type = Answer.class;
        Gson gson = JsonUtils.gson;

        final List answerList = new ArrayList();
        RealmUtils.executeTransaction(mgr, type, null, realm -> saveAnswerDetail(gson, answer, answerList, realm));

        return answerList;
    }

    public final List<Answer> syncAnswerList(RealmCacheManager mgr, final List<AnswerListResultX> answerList) {
        Intrinsics.checkNotNullParameter(answerList, "answers");

        Class<Answer> type = Answer.class;
        Gson gson = JsonUtils.gson;

        final List answers = new ArrayList();
        RealmUtils.executeTransaction(mgr, type, null, realm -> saveAnswerList(answerList, gson, answers, realm));

        return answers;
    }

    /**
     * Same flow as syncAnswerList; its helper runs the same loop with its arguments in a different
     * order.
     */
    public final List<Answer> syncAnswers(RealmCacheManager mgr, final List<AnswerListResultX> answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");

        Class<Answer> type = Answer.class;
        Gson gson = JsonUtils.gson;

        final List answerList = new ArrayList();
        RealmUtils.executeTransaction(mgr, type, null, realm -> saveAnswers(answers, gson, answerList, realm));

        return answerList;
    }

    private static void saveAnswerDetail(Gson gson, AnswerDetailResult answer, List answerList, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        // Converting through JSON carries over only the fields whose Gson keys match between the
        // result type and Answer.
        final String banner = gson.toJson(answer);
        Intrinsics.checkNotNullExpressionValue(banner, "gson.toJson(answer)");
        final Answer answerEntity = AnswerSaver.INSTANCE.parseAnswer(banner);
        if (answerEntity != null) {
            // The list receives the parsed object itself, the same instance that is then passed to
            // insertOrUpdate.
            answerList.add(answerEntity);
            realm.insertOrUpdate(answerEntity);
        }
    }

    private static void saveAnswerList(List<AnswerListResultX> answers, Gson gson, List answerList, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        // An empty input list writes nothing and yields an empty result; an element that fails to
        // parse is skipped and the loop continues.
        for (AnswerListResultX it : answers) {
            final String banner = gson.toJson(it);
            Intrinsics.checkNotNullExpressionValue(banner, "gson.toJson(it)");
            final Answer answer = AnswerSaver.INSTANCE.parseAnswer(banner);
            if (answer != null) {
                answerList.add(answer);
                realm.insertOrUpdate(answer);
            }
        }
    }

    private static void saveAnswers(List<AnswerListResultX> answerList, Gson gson, List answers, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        for (AnswerListResultX it : answerList) {
            final String banner = gson.toJson(it);
            Intrinsics.checkNotNullExpressionValue(banner, "gson.toJson(it)");
            final Answer answer = AnswerSaver.INSTANCE.parseAnswer(banner);
            if (answer != null) {
                answers.add(answer);
                realm.insertOrUpdate(answer);
            }
        }
    }
}
