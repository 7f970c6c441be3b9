/*
 * Holds one answer-rank object in static, process-wide state and treats it as expired three hours
 * after it was last stored.
 */
package app.qa.daily;

import com.alvero.obvitec.entities.QADailyAnswerRank;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class DailyAnswerCache {

    public static final DailyAnswerCache INSTANCE = new DailyAnswerCache();
    private static QADailyAnswerRank rank;
    private static long savedAt;

    private DailyAnswerCache() {
    }

    public final QADailyAnswerRank getRank() {
        // Expiry is lazy: a rank stored at time T is cleared and null is returned on any read from
        // T plus 10,800,000 ms.
        if (rank == null || System.currentTimeMillis() - savedAt >= TimeUnit.HOURS.toMillis(3)) {
            rank = null;
        }
        return rank;
    }

    public final void setRank(QADailyAnswerRank qaDailyAnswerRank) {
        // Null is rejected with an exception; each store restarts the three-hour window.
        Intrinsics.checkNotNullParameter(qaDailyAnswerRank, "qaDailyAnswerRank");
        rank = qaDailyAnswerRank;
        savedAt = System.currentTimeMillis();
    }
}
