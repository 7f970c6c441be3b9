/*
 * Shows a list of question and answer detail actions as rows, and runs the matching action when a
 * row is tapped. getView fills each row's title, text colour and icon from its action and attaches
 * a click listener that calls onMoreItemClick with this adapter. That method checks the runtime
 * types of the activity and view model before it acts, so a tap whose types don't match does
 * nothing. Report actions run inside LoginGuard's checkSessionThen before they reach the view
 * model, edit actions open QaEditActivity for a result, and share calls the optional onShareClick.
 */
package app.mine

import account.LoginGuard
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.obvitec.qa.R
import com.alvero.obvitec.ui.qa.AnswerDetailActivity
import com.alvero.obvitec.ui.qa.QaEditActivity
import com.alvero.obvitec.ui.qa.QaEditActivity.Companion.QuestionMode
import com.alvero.obvitec.ui.qa.QuestionDetailActivity
import app.theme.QaTheme
import viewmodel.AnswerDetailViewModel
import viewmodel.QuestionDetailViewModel

/**
 * T only carries data through to ArrayAdapter; getView casts each element to QuestionDetailAction,
 * so data must hold only those values or drawing a row throws ClassCastException.
 */
class QaMoreSettingsAdapter<T>(private val activity: Activity, private val layoutRes: Int, private val data: Array<T>, private val viewModel: ViewModel, private val onShareClick: (() -> Unit)? = null) : ArrayAdapter<T>(activity, layoutRes, data) {

    private val colorHelper = QaTheme()
    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Ready-made action arrays: a question seen by a reader, a question seen by its owner, and an
     * answer.
     */
    companion object MoreSettingGroups {
        fun questionReaderItems(): Array<QuestionDetailAction> {
            return arrayOf(QuestionDetailAction.REPORT_QUESTION, QuestionDetailAction.SHARE_QUESTION)
        }

        fun questionOwnerItems(): Array<QuestionDetailAction> {
            return arrayOf(QuestionDetailAction.EDIT_QUESTION, QuestionDetailAction.SHARE_QUESTION)
        }

        fun answerItems(): Array<QuestionDetailAction> {
            return arrayOf(QuestionDetailAction.REPORT_ANSWER)
        }
    }

    private fun onMoreItemClick(qaMoreSettings: QuestionDetailAction, adapter: QaMoreSettingsAdapter<*>, view: View) {
        when (qaMoreSettings) {
            QuestionDetailAction.REPORT_QUESTION -> {
                // Both type checks must pass or the tap is ignored; the smart casts also let the
                // activity be handed to LoginGuard.
                if (adapter.viewModel is QuestionDetailViewModel && adapter.activity is QuestionDetailActivity) {
                    // The report runs in the block given to checkSessionThen, so whether and when
                    // it runs is decided by LoginGuard.
                    LoginGuard.getInstance().checkSessionThen(adapter.activity) {
                        reportQuestion(adapter)
                    }
                }
            }

            QuestionDetailAction.REPORT_ANSWER -> {
                if (adapter.viewModel is AnswerDetailViewModel && adapter.activity is AnswerDetailActivity) {
                    LoginGuard.getInstance().checkSessionThen(adapter.activity) {
                        reportAnswer(adapter)
                    }
                }
            }

            QuestionDetailAction.EDIT_QUESTION -> {
                if (adapter.activity is QuestionDetailActivity) {
                    // 编辑问题
                    adapter.activity.run {
                        // The existing fields are passed so the editor opens prefilled; only the
                        // first attachment is sent, and every value is null if questionDetail is
                        // null. The activity gets the result under request code 1.
                        startActivityForResult(QaEditActivity.createIntent(this, QuestionMode.EditQuestion, questionDetail?.objectId, questionDetail?.title, questionDetail?.tagList, questionDetail?.content, questionDetail?.attachments?.getOrNull(0)), 1)
                    }
                }
            }

            QuestionDetailAction.EDIT_ANSWER -> {
                if (adapter.activity is AnswerDetailActivity) {
                    // 编辑回答
                    adapter.activity.run {
                        // Title and tag list are passed as null because only the answer content
                        // can be edited.
                        startActivityForResult(QaEditActivity.createIntent(this, QuestionMode.EditAnswer, detailContent?.objectId, null, null, detailContent?.content), 1)
                    }
                }
            }

            QuestionDetailAction.SHARE_QUESTION -> {
                // Share needs no type check; if no callback was given, the tap does nothing.
                onShareClick?.invoke()
            }

            else -> {}

        }
    }

    private fun reportQuestion(adapter: QaMoreSettingsAdapter<*>) {
        // The casts hold because onMoreItemClick checked both types first; questionDetail must be
        // non-null by now, or the !! throws NullPointerException.
        val questionViewModel = adapter.viewModel as QuestionDetailViewModel
        val entity = (adapter.activity as QuestionDetailActivity).questionDetail
        questionViewModel.reportQuestion(entity!!.objectId)
    }

    private fun reportAnswer(adapter: QaMoreSettingsAdapter<*>) {
        val answerViewModel = adapter.viewModel as AnswerDetailViewModel
        val entity = (adapter.activity as AnswerDetailActivity).detailContent
        answerViewModel.reportAnswer(entity!!.objectId)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused, and its listener is replaced on every bind, so a
        // reused row fires the action for its new position.
        val view = convertView ?: inflater.inflate(layoutRes, parent, false)
        val action = data[position] as QuestionDetailAction
        view.setOnClickListener { onMoreItemClick(action, this, it) }
        view.findViewById<TextView>(R.id.tv_question_detail_more).also {
            it.text = it.context.getString(action.titleRes)
            it.setTextColor(colorHelper.getTitleColor())
        }
        // The action's actionId is used directly as the drawable resource for the row icon.
        view.findViewById<ImageView>(R.id.iv_question_detail_more).setImageResource(action.actionId)
        return view
    }
}
