/*
 * When invoked, overwrites the cached new-answer temp data for the activity's targetId with an
 * empty string, then hides llAnswerDraft and shows flWriteAnswer.
 */
package com.alvero.obvitec.ui.qa

import android.view.View
import app.prefs2.CachePreferences

class ShowEmptyStateAction(private val activity: QuestionDetailActivity) : () -> Unit {
    override fun invoke() {
        CachePreferences.getInstance().setNewAnswerTempData(this.activity.targetId, "")
        this.activity.binding.llAnswerDraft.visibility = View.GONE
        this.activity.binding.flWriteAnswer.visibility = View.VISIBLE
    }
}
