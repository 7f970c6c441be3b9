/*
 * Handles the generate-image share entry: it installs a ShareImagePlugin built from the dialog's
 * bundle and share type, opens the image-share screen, then dismisses the dialog.
 */
package app.qa.dialog;

import android.content.Context;

import com.alvero.hcbase.share.ui.MOJiShareImageActivity;

import share.ShareMedia;
import share.SharePlatforms;
import share.SharePluginManager;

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
        MOJiShareImageActivity.Companion companion = MOJiShareImageActivity.Companion;
        Context context = dialog.getContext();
        // The cast holds because ShareDialog2 builds this item only when its share context
        // implements ShareBundleProvider.
        SharePluginManager.setPlugin(new ShareImagePlugin(((ShareDialog2.ShareBundleProvider) dialog.getShareContext()).getBundle(), dialog.getShareType()));
        companion.start(context, new SharePlatforms(true), null, ShareMedia.IMAGE);
        dialog.dismiss();
    }
}
