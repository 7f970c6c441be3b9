/*
 * A no-argument callback that passes false to setContenteditable on the bound wvQuestionDetail
 * view each time it is invoked.
 */
package com.alvero.obvitec.ui.qa

import app.binding.QuestionDetailBinding3

class DisableEditAction(private val binding: QuestionDetailBinding3) : () -> Unit {
    override fun invoke() = binding.wvQuestionDetail.setContenteditable(false)
}
