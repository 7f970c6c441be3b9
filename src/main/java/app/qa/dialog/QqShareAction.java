/*
 * Shares through ShareDialog2.doShare with mode 2 and scene 1, then dismisses the dialog; the
 * share result is not checked.
 */
package app.qa.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class QqShareAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    QqShareAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        dialog.doShare(2, 1);
        dialog.dismiss();
    }
}
