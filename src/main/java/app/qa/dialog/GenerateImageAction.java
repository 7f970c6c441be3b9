package app.qa.dialog;

import android.content.Context;

import com.alvero.obvitec.ui.ShareImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class GenerateImageAction implements Function0<Unit> {
    private final ShareDialog2 dialog;

    GenerateImageAction(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        ShareImageActivity.Companion companion = ShareImageActivity.companion;
        Context context = dialog.getContext();
        // This cast needs shareContext to implement ShareBundleProvider. The dialog offers this
        // action only in that case.
        companion.start(context, ((ShareDialog2.ShareBundleProvider) dialog.getShareContext()).getBundle(), dialog.getShareType());
        dialog.dismiss();
    }
}
