/*
 * Lists the actions of a question detail menu. Each constant holds a title string resource and
 * overrides getActionId to fetch its icon from a new QaTheme on every call. The two report
 * constants share a title and an icon, and both edit constants share the edit icon.
 */
package app.mine;

import com.obvitec.qa.R;

import app.theme.QaTheme;

public enum QuestionDetailAction {
    EDIT_QUESTION(R.string.question_detail_page_edit_question) {
        @Override
        public int getActionId() {
            return new QaTheme().getEditIconRes();
        }
    },
    EDIT_ANSWER(R.string.question_detail_page_edit_answer) {
        @Override
        public int getActionId() {
            return new QaTheme().getEditIconRes();
        }
    },
    REPORT_QUESTION(R.string.question_detail_page_report) {
        @Override
        public int getActionId() {
            return new QaTheme().getReportIcon();
        }
    },
    REPORT_ANSWER(R.string.question_detail_page_report) {
        @Override
        public int getActionId() {
            return new QaTheme().getReportIcon();
        }
    },
    ALREADY_FAV_QUESTION(R.string.question_detail_page_already_fav) {
        @Override
        public int getActionId() {
            return new QaTheme().getCollectedIconRes();
        }
    },
    SHARE_QUESTION(R.string.question_detail_page_share) {
        @Override
        public int getActionId() {
            return new QaTheme().getShareIconId();
        }
    };

    private final int titleRes;

    QuestionDetailAction(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }


    /**
     * Each constant supplies its own body; the value comes from QaTheme, not from titleRes.
     */
    public abstract int getActionId();
}
