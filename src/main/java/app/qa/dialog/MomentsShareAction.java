/*
 * Shares through ShareDialog2.doShare with mode 0 and scene 2, the same mode as the WeChat entry
 * but a different scene, then dismisses the dialog.
 */
package app.qa.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class MomentsShareAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    MomentsShareAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        dialog.doShare(0, 2);
        dialog.dismiss();
    }
}
