/*
 * Shares through ShareDialog2.doShare with mode 0 and scene 1, then dismisses; the Moments entry
 * differs only by scene 2.
 */
package app.qa.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class WechatShareAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    WechatShareAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        dialog.doShare(0, 1);
        dialog.dismiss();
    }
}
