/*
 * Adds 112 dp below the item whose position equals the last index of the answer list, so with a
 * count of 10 only position 9 gets the gap; the count comes from the list, not the adapter.
 */
package com.alvero.obvitec.ui.qa

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisplayUtils
import com.alvero.obvitec.entities.AnswerList

class LastItemSpacing(
    private val answerList: AnswerList,
    private val activity: QuestionDetailActivity
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        if (position == answerList.count - 1) {
            outRect.bottom = DisplayUtils.dpToPx(this.activity, 112f)
        }
    }
}
