/*
 * Opens the dialog's share link, with ServerUrls.withPlatformParams applied, through
 * ShareUtils.openUrl, then dismisses the dialog.
 */
package app.qa.dialog;

import account.ServerUrls;

import app.ui.ShareUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class OpenBrowserAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    OpenBrowserAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        // getShareUrl picks either the article link or the per-type link.
        ShareUtils.openUrl(dialog.getContext(), ServerUrls.withPlatformParams(dialog.getShareUrl()));
        dialog.dismiss();
    }
}
