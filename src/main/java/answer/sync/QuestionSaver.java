/*
 * Stores one question detail in Realm as a Question, inside a transaction run by
 * RealmUtils.executeTransaction. It serializes the detail to JSON with the shared Gson and parses
 * that JSON back through parseQuestion. Nothing is returned to the caller.
 */
package answer.sync;

import app.cloud.JsonUtils;
import app.realm2.RealmCacheManager;

import com.google.gson.Gson;
import com.zalveno.obvitec.core.model.Question;
import com.alvero.obvitec.entities.QaDetailContentEntity;

import app.utils.RealmUtils;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

public final class QuestionSaver {

    public static final QuestionSaver INSTANCE = new QuestionSaver();

    private QuestionSaver() {
    }

    /**
     * Any parsing exception is swallowed and yields null.
     */
    public final Question parseQuestion(String banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Question question = null;
        try {
            question = JsonUtils.gson.fromJson(banner, Question.class);
        } catch (Exception e) {
        }
        return question;
    }

    public final void saveQaDetail(RealmCacheManager mgr, final QaDetailContentEntity qaDetailEntity) {
        Intrinsics.checkNotNullParameter(qaDetailEntity, "qaDetailEntity");

        Class<Question> type = Question.class;
        Gson gson = JsonUtils.gson;
        RealmUtils.executeTransaction(mgr, type, null, realm -> saveQuestion(gson, qaDetailEntity, realm));
    }

    private static void saveQuestion(Gson gson, QaDetailContentEntity qaDetailEntity, Realm realm) {
        Intrinsics.checkNotNullParameter(qaDetailEntity, "$qaDetailEntity");

        // Only fields whose Gson keys match between the detail entity and Question carry over.
        final String json = gson.toJson(qaDetailEntity);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(qaDetailEntity)");

        final Question question = QuestionSaver.INSTANCE.parseQuestion(json);
        // When parsing fails nothing is written and the caller gets no signal.
        if (question != null) {
            realm.insertOrUpdate(question);
        }
    }
}
