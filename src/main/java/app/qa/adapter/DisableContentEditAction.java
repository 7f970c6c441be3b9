/*
 * Callback handed to a QuestionWebView load; it switches contenteditable off on the web view of
 * the holder it was built for.
 */
package app.qa.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisableContentEditAction extends Lambda<Unit> implements Function0<Unit> {
    final AnswerDetailContentAdapter.AnswerContentHolder holder;

    DisableContentEditAction(AnswerDetailContentAdapter.AnswerContentHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        this.holder.getBinding().webView.setContenteditable(false);
    }
}
