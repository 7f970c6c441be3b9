/*
 * A predicate over answer entities that accepts every answer, so a filter using it keeps all
 * items.
 */
package com.alvero.obvitec.ui.qa

import com.alvero.obvitec.entities.QuestionDetailAnswerEntity

internal object AlwaysTrueFilter : (QuestionDetailAnswerEntity) -> Boolean {
    override fun invoke(it: QuestionDetailAnswerEntity) = true
}
