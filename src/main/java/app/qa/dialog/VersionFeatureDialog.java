/*
 * Shows this dialog once for each app version, comparing against a value kept in NormalSettings.
 * Both companion methods reduce the version name to a form with its last segment set to 0 and
 * store that form when it differs. Only showIfVersionChanged also shows the dialog. The show
 * override adds the fragment with commitAllowingStateLoss and falls back to the standard show if
 * that throws.
 */
package app.qa.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.NormalSettings;

import java.lang.reflect.Field;

import kotlin.text.StringsKt;
public final class VersionFeatureDialog extends DialogFragment {
    public static final VersionFeatureCompanion companion = new VersionFeatureCompanion(null);

    public static final class VersionFeatureCompanion {
        private VersionFeatureCompanion() {
        }

        public VersionFeatureCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Shows the feature dialog once per change of version name, ignoring its last segment,
         * as updateStoredVersion does. The new version is stored
         * before show(), so a show that fails is not retried for this version.
         */
        public final void showIfVersionChanged(FragmentManager manager) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            String version = AppUtils.getAppVersionName();
            Intrinsics.checkNotNullExpressionValue(version, "getAppVersionName()");
            // replaceAfterLast swaps everything after the last "." for "0", e.g. "3.2.5" becomes
            // "3.2.0"; a name with no "." is kept whole.
            String newVersion = StringsKt.replaceAfterLast(version, ".", "0", version);
            if (!Intrinsics.areEqual(newVersion, NormalSettings.getInstance().getLastFeatureVersion())) {
                NormalSettings.getInstance().setLastFeatureVersion(newVersion);
                new VersionFeatureDialog().show(manager, "ObviTecVersionFeatureDialog");
            }
        }

        /**
         * Records the current version form without showing anything, so a later
         * showIfVersionChanged stays silent until the version changes again.
         */
        public final void updateStoredVersion() {
            String version = AppUtils.getAppVersionName();
            Intrinsics.checkNotNullExpressionValue(version, "getAppVersionName()");
            String newVersion = version;
            String with = StringsKt.replaceAfterLast(newVersion, ".", "0", newVersion);
            if (!Intrinsics.areEqual(with, NormalSettings.getInstance().getLastFeatureVersion())) {
                NormalSettings.getInstance().setLastFeatureVersion(with);
            }
        }
    }

    /**
     * Sets the same two DialogFragment fields the library's show sets, then adds and commits
     * itself directly.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, Boolean.FALSE);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, Boolean.TRUE);
            FragmentTransaction beginTransaction = manager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
            beginTransaction.add(this, tag);
            // commitAllowingStateLoss does not throw when the manager's state is already saved,
            // where commit would.
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            try {
                super.show(manager, tag);
            } catch (Exception ignored) {
            }
        }
    }
}
