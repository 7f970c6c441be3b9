/*
 * Hands the share link and the bracketed title to ShareUtils.shareText as one text, in the same
 * wording doShare uses for its message text.
 */
package app.qa.dialog;

import app.ui.ShareUtils;

import com.obvitec.qa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class MoreShareAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    MoreShareAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        dialog.dismiss();
        // getTitle gives the title already cut to 29 characters plus an ellipsis.
        String text = dialog.getShareUrl() + " 「" + dialog.getTitle() + "」 "
                + dialog.getContext().getString(R.string.share_please_copy_and_open_moji);
        ShareUtils.shareText(dialog.getContext(), text);
    }
}
