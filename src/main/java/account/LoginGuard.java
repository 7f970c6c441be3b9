package account;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.ActivityTransitionUtils;

/**
 * Runs an action that needs a logged-in user: at once when logged in, otherwise it opens the login
 * screen and runs the action once CurrentUserManager reports the login. Only the latest waiting
 * action is kept, so an abandoned login does not fire an old action later.
 */
public final class LoginGuard {
    private static final LoginGuard INSTANCE = new LoginGuard();

    private PendingAction pending;

    private LoginGuard() {
    }

    public static LoginGuard getInstance() {
        return INSTANCE;
    }

    public static LoginGuard getInstance2() {
        return INSTANCE;
    }

    public void requireLogin(Activity activity, Runnable action) {
        runIfLoggedIn(activity, -1, action);
    }

    public void runAfterLogin(Activity activity, Runnable action) {
        runIfLoggedIn(activity, -1, action);
    }

    public void checkSessionThen(Activity activity, Runnable action) {
        runIfLoggedIn(activity, -1, action);
    }

    public void loginThenRun(Activity activity, int requestCode, Runnable action) {
        runIfLoggedIn(activity, requestCode, action);
    }

    /**
     * @param requestCode passed to the login screen's start; below 0 it is started without
     *                    waiting for a result
     * @param action      may be null, then only the login screen is opened
     */
    public void runIfLoggedIn(Activity activity, int requestCode, Runnable action) {
        if (CurrentUserManager.INSTANCE.isLoggedIn()) {
            if (action != null) {
                action.run();
            }
            return;
        }
        synchronized (this) {
            if (pending != null) {
                CurrentUserManager.INSTANCE.removeAccountListener(pending);
                pending = null;
            }
            if (action != null) {
                pending = new PendingAction(action);
                CurrentUserManager.INSTANCE.addAccountListener(pending);
            }
        }
        ARouter.getInstance().build("/HCAccount/LoginActivity")
                .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
                .navigation(activity, requestCode);
    }

    private final class PendingAction implements CurrentUserManager.AccountListener {
        private final Runnable action;

        PendingAction(Runnable action) {
            this.action = action;
        }

        @Override
        public void onAccountLogin() {
            synchronized (LoginGuard.this) {
                if (pending != this) {
                    return;
                }
                pending = null;
            }
            CurrentUserManager.INSTANCE.removeAccountListener(this);
            action.run();
        }

        @Override
        public void onAccountLogout() {
        }

        @Override
        public void onRefreshAccountState() {
        }
    }
}
