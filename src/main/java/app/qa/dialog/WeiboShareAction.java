/*
 * Shares through ShareDialog2.doShare with mode 4 and a null scene, so doShare leaves the
 * message's scene unset, then dismisses.
 */
package app.qa.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class WeiboShareAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    WeiboShareAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        dialog.doShare(4, null);
        dialog.dismiss();
    }
}
